/*
 * Stand-in for the OpenVPN core (ics-openvpn, de.blinkt.openvpn), which no registry serves and which
 * needs a native openvpn binary and a VPN device: only the members this app calls. It parses a
 * client config into a profile, keeps profiles, and reports connection states to its listeners.
 */
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import de.blinkt.openvpn.VpnProfile;

/** Keeps the VPN profiles, in memory and in the app's preferences. */
public class ProfileManager {

    private static final String PREFS = "VPNList";
    private static final String KEY_LIST = "vpnlist";
    private static final String KEY_CONNECTED = "lastConnectedProfile";

    private static ProfileManager instance;

    private final Map<String, VpnProfile> profiles = new HashMap<>();

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileManager();
        }
        return instance;
    }

    public void addProfile(VpnProfile profile) {
        profiles.put(profile.getUUIDString(), profile);
    }

    public void saveProfile(Context context, VpnProfile profile) {
        prefs(context).edit().putString(profile.getUUIDString(),
                profile.mName + "\n" + profile.mServerName + "\n" + profile.mServerPort + "\n" + profile.mUseUdp).apply();
    }

    public void saveProfileList(Context context) {
        prefs(context).edit().putStringSet(KEY_LIST, new HashSet<>(profiles.keySet())).apply();
    }

    /** The profile with this id, from memory or from the saved ones; null when there is none. */
    public static VpnProfile get(Context context, String uuid) {
        VpnProfile profile = getInstance(context).profiles.get(uuid);
        if (profile == null && uuid != null) {
            String saved = prefs(context).getString(uuid, null);
            if (saved != null) {
                String[] fields = saved.split("\n", -1);
                profile = new VpnProfile(fields[0], UUID.fromString(uuid));
                profile.mServerName = fields[1];
                profile.mServerPort = fields[2];
                profile.mUseUdp = Boolean.parseBoolean(fields[3]);
                getInstance(context).addProfile(profile);
            }
        }
        return profile;
    }

    static void setConnectedVpnProfile(Context context, VpnProfile profile) {
        prefs(context).edit().putString(KEY_CONNECTED, profile.getUUIDString()).apply();
    }

    public static void setConntectedVpnProfileDisconnected(Context context) {
        prefs(context).edit().remove(KEY_CONNECTED).apply();
    }
}
