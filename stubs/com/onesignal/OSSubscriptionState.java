// Stand-in for the OneSignal push SDK: the user's subscription choice; never subscribed to a push
// service, since none is reached.
package com.onesignal;

public class OSSubscriptionState {

    private final boolean userSubscriptionSetting;

    OSSubscriptionState(boolean userSubscriptionSetting) {
        this.userSubscriptionSetting = userSubscriptionSetting;
    }

    public boolean getSubscribed() {
        return false;
    }

    public boolean getUserSubscriptionSetting() {
        return userSubscriptionSetting;
    }

    public String getUserId() {
        return null;
    }

    public String getPushToken() {
        return null;
    }
}
