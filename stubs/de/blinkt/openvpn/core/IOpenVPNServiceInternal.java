/*
 * Stand-in for the OpenVPN core (ics-openvpn, de.blinkt.openvpn), which no registry serves and which
 * needs a native openvpn binary and a VPN device: only the members this app calls. It parses a
 * client config into a profile, keeps profiles, and reports connection states to its listeners.
 */
package de.blinkt.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

/** What a bound client may ask of the VPN service. */
public interface IOpenVPNServiceInternal {

    boolean stopVPN(boolean replaceConnection) throws RemoteException;

    abstract class Stub extends Binder implements IOpenVPNServiceInternal {

        /** The service behind the binder, or null when there is none. */
        public static IOpenVPNServiceInternal asInterface(IBinder binder) {
            if (binder instanceof IOpenVPNServiceInternal) {
                return (IOpenVPNServiceInternal) binder;
            }
            return null;
        }
    }
}
