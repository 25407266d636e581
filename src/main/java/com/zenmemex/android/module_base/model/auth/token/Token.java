package com.zenmemex.android.module_base.model.auth.token;

import com.zenmemex.android.module_base.model.auth.User;
import com.zenmemex.android.module_base.model.device.Device;
import java.util.List;

/**
 * The answer of a login: the access token, the user and the devices bound to the account.
 */
public class Token {

    private String token;

    private User user;

    private List<Device> devices;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }
}
