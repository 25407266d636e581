/*
 * Stand-in for the OpenVPN core (ics-openvpn, de.blinkt.openvpn), which no registry serves and which
 * needs a native openvpn binary and a VPN device: only the members this app calls. It parses a
 * client config into a profile, keeps profiles, and reports connection states to its listeners.
 */
package de.blinkt.openvpn;

import java.util.UUID;

/** One VPN connection: the server from the config and the credentials. */
public class VpnProfile {

    public String mName;
    public String mUsername;
    public String mPassword;
    public String mServerName;
    public String mServerPort = "1194";
    public boolean mUseUdp = true;

    private UUID mUuid;

    public VpnProfile(String name) {
        this(name, UUID.randomUUID());
    }

    public VpnProfile(String name, UUID uuid) {
        mName = name;
        mUuid = uuid;
    }

    public UUID getUUID() {
        return mUuid;
    }

    public String getUUIDString() {
        return mUuid.toString();
    }
}
