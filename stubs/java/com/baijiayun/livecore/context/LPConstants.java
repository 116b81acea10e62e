// Stand-in for the Baijiayun live SDK's constants: the roles of people in a live room.
package com.baijiayun.livecore.context;

public class LPConstants {
    public enum LPUserType {
        Student, Teacher, Assistant
    }
}
