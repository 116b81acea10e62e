// Stand-in for the Baijiayun download SDK's record of one download: room/session, source URL,
// target file, byte counts and state.
package com.baijiayun.download;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.constant.TaskStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadModel {
    public String identity;
    public long roomId;
    public long sessionId;
    public String token;
    public String extraInfo;
    public String url;
    public String targetFolder;
    public String targetName;
    public VideoDefinition definition;
    public long downloadLength;
    public long totalLength;
    public TaskStatus status = TaskStatus.New;

    public String getTargetPath() {
        return targetFolder + (targetFolder.endsWith("/") ? "" : "/") + targetName;
    }

    JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("identity", identity);
        o.put("roomId", roomId);
        o.put("sessionId", sessionId);
        o.put("token", token);
        o.put("extraInfo", extraInfo);
        o.put("url", url);
        o.put("targetFolder", targetFolder);
        o.put("targetName", targetName);
        o.put("definition", definition == null ? null : definition.name());
        o.put("downloadLength", downloadLength);
        o.put("totalLength", totalLength);
        o.put("status", status.getType());
        return o;
    }

    static DownloadModel fromJson(JSONObject o) {
        DownloadModel m = new DownloadModel();
        m.identity = o.optString("identity", null);
        m.roomId = o.optLong("roomId");
        m.sessionId = o.optLong("sessionId");
        m.token = o.optString("token", null);
        m.extraInfo = o.optString("extraInfo", null);
        m.url = o.isNull("url") ? null : o.optString("url", null);
        m.targetFolder = o.optString("targetFolder", null);
        m.targetName = o.optString("targetName", null);
        String def = o.isNull("definition") ? null : o.optString("definition", null);
        m.definition = def == null ? null : VideoDefinition.valueOf(def);
        m.downloadLength = o.optLong("downloadLength");
        m.totalLength = o.optLong("totalLength");
        m.status = TaskStatus.fromType(o.optInt("status"));
        return m;
    }
}
