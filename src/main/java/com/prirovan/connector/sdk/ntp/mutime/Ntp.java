package com.prirovan.connector.sdk.ntp.mutime;

import com.prirovan.connector.sdk.logging.C1Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks NTP servers for the time and keeps the best answer in MuTime.
 */
public final class Ntp {

    private Ntp() {
    }

    /**
     * The addresses of all hosts; hosts that do not resolve are left out. Fails when none resolves.
     */
    public static InetAddress[] resolveMultipleNtpHosts(int timeoutMs, String[] hosts) throws UnknownHostException {
        // A host may resolve to several addresses; each one is asked separately later.
        List<InetAddress> addresses = new ArrayList<>();
        for (String host : hosts) {
            try {
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    addresses.add(address);
                }
            } catch (UnknownHostException e) {
                C1Logger.verbose("[resolveMultipleNtpHosts] cannot resolve " + host);
            }
        }
        // One resolving host is enough; the rest are only logged.
        if (addresses.isEmpty()) {
            throw new UnknownHostException("no NTP host resolved");
        }
        return addresses.toArray(new InetAddress[0]);
    }

    /**
     * Sends one request to each address and keeps the answer with the shortest round trip. True
     * when at least one server answered validly.
     */
    public static boolean performNtpAlgorithm(int timeoutMs, InetAddress[] addresses) {
        // With no addresses, or no valid answer, false is returned and MuTime keeps what it had.
        TimeData best = null;
        for (InetAddress address : addresses) {
            try {
                TimeData timeData = new SntpRequest(address.getHostAddress())
                        .connectionTimeout(timeoutMs)
                        .send();
                // The absolute value is compared, so a negative round trip does not count as the
                // best one.
                if (best == null || Math.abs(timeData.roundTripDelay) < Math.abs(best.roundTripDelay)) {
                    best = timeData;
                }
            } catch (Exception e) {
                // Any failure of one server, timeouts included, only skips that server.
                C1Logger.verbose("[performNtpAlgorithm] " + address + ": " + e.getMessage());
            }
        }
        if (best == null) {
            return false;
        }
        MuTime.persist(best);
        return true;
    }
}
