/*
 * Stand-in for the OpenVPN core (ics-openvpn, de.blinkt.openvpn), which no registry serves and which
 * needs a native openvpn binary and a VPN device: only the members this app calls. It parses a
 * client config into a profile, keeps profiles, and reports connection states to its listeners.
 */
package de.blinkt.openvpn.core;

/** How far a connection has got. */
public enum ConnectionStatus {
    LEVEL_CONNECTED,
    LEVEL_VPNPAUSED,
    LEVEL_CONNECTING_SERVER_REPLIED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_NONETWORK,
    LEVEL_NOTCONNECTED,
    LEVEL_START,
    LEVEL_AUTH_FAILED,
    LEVEL_WAITING_FOR_USER_INPUT,
    UNKNOWN_LEVEL
}
