// Stand-in for the SingSound evaluation SDK's listener with live feedback: while a session whose
// request has "feedback":1 records, onRealTimeEval gets result.realtime_details (one entry per
// reference word: "char", "dp_type" 0 = read so far, 1 = not yet read/missed).
package com.xs.impl;

import org.json.JSONObject;

public interface OnRealTimeResultListener extends ResultListener {
    void onRealTimeEval(JSONObject result);
}
