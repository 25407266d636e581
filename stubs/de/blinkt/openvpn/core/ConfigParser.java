/*
 * Stand-in for the OpenVPN core (ics-openvpn, de.blinkt.openvpn), which no registry serves and which
 * needs a native openvpn binary and a VPN device: only the members this app calls. It parses a
 * client config into a profile, keeps profiles, and reports connection states to its listeners.
 */
package de.blinkt.openvpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.blinkt.openvpn.VpnProfile;

/**
 * Reads an OpenVPN client config: one option a line ("remote host port [proto]", "proto udp|tcp",
 * ...), comments after # or ;, and inline blocks such as &lt;ca&gt;...&lt;/ca&gt;.
 */
public class ConfigParser {

    private final Map<String, List<List<String>>> options = new LinkedHashMap<>();

    public void parseConfig(Reader reader) throws IOException, ConfigParseError {
        BufferedReader br = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
        String line;
        int lineNo = 0;
        while ((line = br.readLine()) != null) {
            lineNo++;
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("<") && line.endsWith(">") && !line.startsWith("</")) {
                String tag = line.substring(1, line.length() - 1);
                StringBuilder body = new StringBuilder();
                String inner;
                while (true) {
                    inner = br.readLine();
                    lineNo++;
                    if (inner == null) {
                        throw new ConfigParseError("No closing </" + tag + "> for the block at line " + lineNo);
                    }
                    if (inner.trim().equals("</" + tag + ">")) {
                        break;
                    }
                    body.append(inner).append('\n');
                }
                add(tag, List.of(tag, body.toString()));
                continue;
            }
            List<String> args = new ArrayList<>();
            for (String word : line.split("\\s+")) {
                if (word.startsWith("#") || word.startsWith(";")) {
                    break;
                }
                args.add(word);
            }
            add(args.get(0), args);
        }
    }

    private void add(String option, List<String> args) {
        options.computeIfAbsent(option, k -> new ArrayList<>()).add(args);
    }

    /**
     * The profile the config describes; the first "remote" is its server.
     */
    public VpnProfile convertProfile() throws ConfigParseError {
        List<List<String>> remotes = options.get("remote");
        if (remotes == null || remotes.get(0).size() < 2) {
            throw new ConfigParseError("The config names no remote server");
        }
        List<String> remote = remotes.get(0);
        VpnProfile profile = new VpnProfile("converted Profile");
        profile.mServerName = remote.get(1);
        if (remote.size() > 2) {
            profile.mServerPort = remote.get(2);
        }
        String proto = remote.size() > 3 ? remote.get(3) : last("proto");
        if (proto != null) {
            profile.mUseUdp = !proto.startsWith("tcp");
        }
        return profile;
    }

    private String last(String option) {
        List<List<String>> values = options.get(option);
        if (values == null) {
            return null;
        }
        List<String> args = values.get(values.size() - 1);
        return args.size() > 1 ? args.get(1) : null;
    }

    public static class ConfigParseError extends Exception {
        public ConfigParseError(String reason) {
            super(reason);
        }
    }
}
