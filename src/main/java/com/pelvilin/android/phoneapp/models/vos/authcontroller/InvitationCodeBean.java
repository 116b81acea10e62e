/*
 * Holds a student flag, an optional invite-code id and an intercept flag, and combines them into
 * one binding decision.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

public class InvitationCodeBean {

    private int studentFlg;

    private Integer inviteCodeId;

    private boolean isIntercept;

    public int getStudentFlg() {
        return studentFlg;
    }

    public void setStudentFlg(int studentFlg) {
        this.studentFlg = studentFlg;
    }

    public Integer getInviteCodeId() {
        return inviteCodeId;
    }

    public void setInviteCodeId(Integer inviteCodeId) {
        this.inviteCodeId = inviteCodeId;
    }

    public boolean isIntercept() {
        return isIntercept;
    }

    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }

    /**
     * 在 isIntercept 为 true，studentFlg 为 0 且没有绑定过邀请码时需要绑定邀请码。
     * @return 是否需要绑定邀请码
     */
    public boolean needBindInvitationCode() {
        // The null test must come first because comparing with 0 unboxes inviteCodeId and would
        // throw NullPointerException; for example true, 0 and null gives true, while true, 0 and 5
        // gives false.
        return isIntercept && studentFlg == 0 && (inviteCodeId == null || inviteCodeId == 0);
    }
}
