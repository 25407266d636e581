/*
 * Stand-in for the OpenVPN core (ics-openvpn, de.blinkt.openvpn), which no registry serves and which
 * needs a native openvpn binary and a VPN device: only the members this app calls. It parses a
 * client config into a profile, keeps profiles, and reports connection states to its listeners.
 */
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.net.InetAddress;
import java.net.UnknownHostException;

import de.blinkt.openvpn.VpnProfile;

/**
 * The VPN service: started with a profile it looks up the profile's server and reports the
 * connection; a bound client can stop it. No tunnel is built (there is no VPN device here).
 */
public class OpenVPNService extends Service {

    public static final String EXTRA_PROFILE_UUID = "de.blinkt.openvpn.profileUUID";

    private VpnProfile mProfile;

    private final IOpenVPNServiceInternal.Stub mBinder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            if (mProfile == null) {
                return false;
            }
            mProfile = null;
            VpnStatus.updateStateString("NOPROCESS", "Disconnected", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            if (!replaceConnection) {
                stopSelf();
            }
            return true;
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent == null ? null : intent.getStringExtra(EXTRA_PROFILE_UUID);
        VpnProfile profile = ProfileManager.get(this, uuid);
        if (profile == null) {
            VpnStatus.updateStateString("NOPROCESS", "No profile " + uuid, 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        VpnStatus.updateStateString("RESOLVE", profile.mServerName, 0, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        try {
            InetAddress server = InetAddress.getByName(profile.mServerName);
            mProfile = profile;
            ProfileManager.setConnectedVpnProfile(this, profile);
            VpnStatus.updateStateString("CONNECTED", server.getHostAddress() + ":" + profile.mServerPort
                    + (profile.mUseUdp ? " udp" : " tcp"), 0, ConnectionStatus.LEVEL_CONNECTED);
            VpnStatus.setConnectedVPN(profile.getUUIDString());
        } catch (UnknownHostException e) {
            VpnStatus.updateStateString("NOPROCESS", "Unknown host " + profile.mServerName, 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
