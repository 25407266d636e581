package com.zenmemex.android.module_base.model.feedback;

import com.google.gson.annotations.SerializedName;

/**
 * A feedback message from the settings screen.
 */
public class Feedback {

    private Long id;

    @SerializedName("user_name")
    private String userName;

    private String contact;

    private String message;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
