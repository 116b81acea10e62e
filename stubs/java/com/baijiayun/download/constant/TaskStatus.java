// Stand-in for the Baijiayun download SDK's task states: New -> Downloading -> Pause / Finish / Error.
package com.baijiayun.download.constant;

public enum TaskStatus {
    New(0), Downloading(1), Pause(2), Finish(3), Error(4);

    private final int type;

    TaskStatus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static TaskStatus fromType(int type) {
        for (TaskStatus s : values()) {
            if (s.type == type) {
                return s;
            }
        }
        return New;
    }
}
