package com.zenmemex.android.module_base.model.invite_friend;


/**
 * An invitation code a user hands to friends.
 */
public class InvitationCode {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
