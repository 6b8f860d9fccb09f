package com.prirovan.connector.sdk.ntp.mutime;

import android.os.SystemClock;

import com.prirovan.connector.sdk.logging.C1Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Locale;

/**
 * Class for sending and evaluating SNTP requests to NTP servers.
 */
public final class SntpRequest {

    // config
    public String host;
    /**
     * Limits in milliseconds. Responses whose root delay or dispersion is above them are rejected.
     */
    public float maxRootDelay = 100;
    public float maxRootDispersion = 100;
    /**
     * A response is rejected when the absolute round-trip delay in milliseconds reaches this
     * value.
     */
    public int maxServerResponseDelay = 200;
    public int connectionTimeoutMs = 30 * 1000;

    // variables
    public NtpSocketIo io = new NtpSocketIo();
    public NtpSocketIo.ResponseListener listener;

    /**
     * Creates SntpRequest for specific host. Decorate it with configuration methods and then send
     * request using {@link #send()} method.
     * @param host {@link String} with the given host.
     */
    public SntpRequest(String host) {
        this(host, null);
    }

    /**
     * Same as {@link #SntpRequest(String)}, but the given listener receives the response of the request.
     * @param host {@link String} with the given host.
     * @param listener {@link NtpSocketIo.ResponseListener} instance.
     */
    public SntpRequest(String host, NtpSocketIo.ResponseListener listener) {
        this.host = host;
        this.listener = listener;
    }

    /**
     * Sets limit of maximum root delay.
     * <p>
     * <strong>NB</strong>: Default recommended value is <code>100</code> milliseconds.
     * @param millis {@code float} time in milliseconds.
     * @return {@code this}
     * @see #serverResponseDelayMax(int)
     */
    public SntpRequest rootDelayMax(float millis) {
        if (millis > maxRootDelay) {
            String message = String.format(Locale.getDefault(), "The recommended max rootDelay value is %f. You are setting it at %f", maxRootDelay, millis);
            C1Logger.warn("[rootDelayMax]: " + message);
        }
        maxRootDelay = millis;
        return this;
    }

    /**
     * Sets limit of maximum root dispersion.
     * <p>
     * <strong>NB</strong>: Default recommended value is <code>100</code> milliseconds.
     * @param millis {@code float} time in milliseconds.
     * @return {@code this}
     * @see #serverResponseDelayMax(int)
     */
    public SntpRequest rootDispersionMax(float millis) {
        if (millis > maxRootDispersion) {
            String message = String.format(Locale.getDefault(), "The recommended max rootDispersion value is %f. You are setting it at %f", maxRootDispersion, millis);
            C1Logger.warn("[rootDispersionMax]: " + message);
        }
        maxRootDispersion = millis;
        return this;
    }

    /**
     * Sets limit of maximum server response delay.
     * @param millis time in milliseconds.
     * @return {@code this}
     */
    public SntpRequest serverResponseDelayMax(int millis) {
        maxServerResponseDelay = millis;
        return this;
    }

    /**
     * Sets the socket timeout used while waiting for the server response.
     * @param millis int - time in milliseconds.
     * @return {@code this}
     * @see #serverResponseDelayMax(int)
     */
    public SntpRequest connectionTimeout(int millis) {
        connectionTimeoutMs = millis;
        return this;
    }

    /**
     * Method in which request is processed and sent. After response from server - that response is evaluated and
     * passed to the {@link NtpSocketIo.ResponseListener}, if one is set.
     */
    public TimeData send() throws IOException {
        TimeData result;
        try {
            InetAddress address = InetAddress.getByName(this.host);
            byte[] buffer = new byte[48];
            // NTP uses UDP port 123 with a 48-byte header.
            DatagramPacket request = new DatagramPacket(buffer, 48, address, 123);
            // version 3, client mode
            buffer[0] = 27;
            (io.socket = new DatagramSocket()).setSoTimeout(this.connectionTimeoutMs);
            long requestTime = System.currentTimeMillis();
            // Wall-clock time feeds systemClockOffset. elapsedRealtime feeds uptimeOffset, which
            // stays valid when the user changes the clock.
            long requestTicks = SystemClock.elapsedRealtime();
            io.writeTimeStamp(buffer, requestTime);
            io.socket.send(request);
            // The response reuses the request buffer, so every read below sees server data.
            DatagramPacket response = new DatagramPacket(buffer, 48);
            io.socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = System.currentTimeMillis();
            // NTP header offsets: 32 is the server receive timestamp and 40 is the server transmit
            // timestamp.
            long receiveTime = io.readTimeStamp(buffer, 32);
            long transmitTime = io.readTimeStamp(buffer, 40);

            // 16.16 fixed point seconds converted to milliseconds
            double rootDelay = io.read32(buffer, 4) / 65.536;
            // Example: a read32 value of 6554 gives 6554 / 65.536 ≈ 100.0 ms, which is exactly the
            // default limit.
            if (rootDelay > this.maxRootDelay) {
                throw new InvalidNtpResponseException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                        "root_delay", (float) rootDelay, this.maxRootDelay);
            }
            double rootDispersion = io.read32(buffer, 8) / 65.536;
            if (rootDispersion > this.maxRootDispersion) {
                throw new InvalidNtpResponseException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                        "root_dispersion", (float) rootDispersion, this.maxRootDispersion);
            }
            // The low 3 bits are the mode. Only 4 (server) and 5 (broadcast) are accepted.
            byte mode = (byte) (buffer[0] & 7);
            if (mode != 4 && mode != 5) {
                throw new InvalidNtpResponseException("untrusted mode value for MuTime: " + (int) mode);
            }
            // Stratum 0 (unspecified) and values above 15 (unsynchronized) are rejected.
            int stratum = buffer[1] & 0xff;
            if (stratum < 1 || stratum > 15) {
                throw new InvalidNtpResponseException("untrusted stratum value for MuTime: " + stratum);
            }
            // Leap indicator 3 means the server clock is not synchronized.
            byte leap = (byte) (buffer[0] >> 6 & 3);
            if (leap == 3) {
                throw new InvalidNtpResponseException("unsynchronized server responded for MuTime");
            }
            // Example: request 1000, server receive 1040, server transmit 1050, response 1120 give
            // 120 − 10 = 110 ms.
            long roundTripDelay = responseTime - requestTime - (transmitTime - receiveTime);
            long absRoundTripDelay = Math.abs(roundTripDelay);
            if (absRoundTripDelay >= this.maxServerResponseDelay) {
                throw new InvalidNtpResponseException("%s too large for comfort; %d [actual] >= %d [max]",
                        "server_response_delay", absRoundTripDelay, this.maxServerResponseDelay);
            }
            // Rejects any exchange that took 10 s or more, even though the default socket timeout
            // allows 30 s.
            long requestAge = Math.abs(requestTime - System.currentTimeMillis());
            if (requestAge >= 10000L) {
                throw new InvalidNtpResponseException("Request was sent more than 10 seconds ago " + requestAge);
            }
            // With the numbers above: (1050 − 1120 + 1040 − 1000) / 2 = −15, so the server is 15
            // ms behind the device.
            long systemClockOffset = (transmitTime - responseTime + (receiveTime - requestTime)) / 2L;
            // Same formula against elapsedRealtime, so server time = elapsedRealtime +
            // uptimeOffset.
            long uptimeOffset = (transmitTime - responseTicks + (receiveTime - requestTicks)) / 2L;
            result = new TimeData.Builder()
                .systemClockOffset(systemClockOffset)
                .uptimeOffset(uptimeOffset)
                .roundTripDelay(roundTripDelay)
                .build();
        } catch (Exception requestException) {
            C1Logger.verbose("[requestTime] SNTP request failed for " + this.host + ": " + requestException.getMessage());
            // The failure is rethrown after logging, so the listener is called only on success.
            throw requestException;
        } finally {
            // The socket is closed on both success and failure, before the listener runs.
            cancel();
        }
        if (listener != null) {
            listener.onResponse(result);
        }
        return (result);
    }

    /**
     * Closes the socket of the request.
     */
    public void cancel() {
        io.close();
    }
}
