// Stand-in for the OneSignal push SDK: notifications are permitted on the device.
package com.onesignal;

public class OSPermissionState {

    public boolean getEnabled() {
        return true;
    }
}
