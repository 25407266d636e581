// Stand-in for the OneSignal push SDK (3.x API): keeps the device's tags and subscription choice
// on this device only; nothing is sent anywhere and no push arrives.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {

    private static final Map<String, String> tags = new HashMap<>();

    private static boolean userSubscribed = true;

    public static synchronized void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static synchronized void deleteTag(String key) {
        tags.remove(key);
    }

    /** The tags this device holds, as the push service would hold them. */
    public static synchronized Map<String, String> getTags() {
        return new HashMap<>(tags);
    }

    public static synchronized void setSubscription(boolean enable) {
        userSubscribed = enable;
    }

    public static synchronized OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(userSubscribed);
    }
}
