/*
 * Stand-in for the OpenVPN core (ics-openvpn, de.blinkt.openvpn), which no registry serves and which
 * needs a native openvpn binary and a VPN device: only the members this app calls. It parses a
 * client config into a profile, keeps profiles, and reports connection states to its listeners.
 */
package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.core.ConnectionStatus;

/**
 * Starts the profile named by the shortcut extra: hands it to the VPN service and closes. (The
 * real one first asks the user to allow the VPN; there is no VPN device here to ask for.)
 */
public class LaunchVPN extends Activity {

    public static final String EXTRA_KEY = "de.blinkt.openvpn.shortcutProfileUUID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (Intent.ACTION_MAIN.equals(intent.getAction()) || "de.blinkt.openvpn.start".equals(intent.getAction())) {
            String uuid = intent.getStringExtra(EXTRA_KEY);
            VpnProfile profile = ProfileManager.get(this, uuid);
            if (profile == null) {
                VpnStatus.updateStateString("NOPROCESS", "No profile " + uuid, 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            } else {
                Intent start = new Intent(this, OpenVPNService.class);
                start.putExtra(OpenVPNService.EXTRA_PROFILE_UUID, profile.getUUIDString());
                startService(start);
            }
        }
        finish();
    }
}
