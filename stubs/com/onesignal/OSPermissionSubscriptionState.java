// Stand-in for the OneSignal push SDK: the permission and subscription state of this device. With
// no push service there is no player id and no push token.
package com.onesignal;

public class OSPermissionSubscriptionState {

    private final OSPermissionState permissionStatus = new OSPermissionState();

    private final OSSubscriptionState subscriptionStatus;

    OSPermissionSubscriptionState(boolean userSubscribed) {
        subscriptionStatus = new OSSubscriptionState(userSubscribed);
    }

    public OSPermissionState getPermissionStatus() {
        return permissionStatus;
    }

    public OSSubscriptionState getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
