// Stand-in for the Baijiayun live SDK's answer-sheet record; the app only passes it through.
package com.baijiayun.livecore.models;

public class LPAnswerModel {
}
