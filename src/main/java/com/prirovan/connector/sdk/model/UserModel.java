/*
 * Reads and writes user, session and sign-in values as entries in a key-value store, one fixed key
 * per value. Every accessor casts the store to InitStatusTracker, so the BillingManager passed in
 * must be of that type or each call fails with ClassCastException; ModelContext supplies one.
 * deleteExceptTrackingId clears the session-related keys and keeps identifiers such as the
 * tracking and device ids.
 */
package com.prirovan.connector.sdk.model;

import storage.BillingManager;
import storage.InitStatusTracker;

import com.prirovan.connector.sdk.util.ModelPrinter;

public class UserModel {

    public BillingManager<String, String> storage;

    public UserModel(BillingManager<String, String> storage) {
        this.storage = storage;
    }

    /**
     * Five keys are removed, one call each. Every other key here keeps its value, including
     * tracking_id, device_id, jwt, service_id, google_client_id and the apple_* entries.
     */
    public void deleteExceptTrackingId() {
        delete("user_id");
        delete("login_ticket");
        delete("session_id");
        delete("session_service_id");
        delete("service_ticket");
    }

    /**
     * Forwards all keys in one remove call; with no arguments an empty array is passed.
     */
    public void delete(String... keys) {
        ((InitStatusTracker) this.storage).remove(keys);
    }

    public String getAppleAccessToken() {
        // The stored value is cast to String, so anything else under this key throws
        // ClassCastException.
        return (String) ((InitStatusTracker) this.storage).get("apple_access_token");
    }

    public String getAppleIdToken() {
        return (String) ((InitStatusTracker) this.storage).get("apple_id_token");
    }

    public String getAppleRefreshToken() {
        return (String) ((InitStatusTracker) this.storage).get("apple_refresh_token");
    }

    public String getAppleUserFirstName() {
        // A null from the store becomes an empty string here; apart from the last name, the other
        // getters pass the stored result through unchanged.
        String firstName = (String) ((InitStatusTracker) this.storage).get("apple_user_first_name");
        return firstName == null ? "" : firstName;
    }

    public String getAppleUserLastName() {
        // Same null-to-empty rule as the first name.
        String lastName = (String) ((InitStatusTracker) this.storage).get("apple_user_last_name");
        return lastName == null ? "" : lastName;
    }

    public String getAppleUserMail() {
        return (String) ((InitStatusTracker) this.storage).get("apple_user_mail");
    }

    public String getDeviceId() {
        return (String) ((InitStatusTracker) this.storage).get("device_id");
    }

    public String getGoogleClientId() {
        return (String) ((InitStatusTracker) this.storage).get("google_client_id");
    }

    public String getJwt() {
        return (String) ((InitStatusTracker) this.storage).get("jwt");
    }

    public String getLoginTicket() {
        return (String) ((InitStatusTracker) this.storage).get("login_ticket");
    }

    public String getServiceId() {
        return (String) ((InitStatusTracker) this.storage).get("service_id");
    }

    public String getServiceTicket() {
        return (String) ((InitStatusTracker) this.storage).get("service_ticket");
    }

    public String getSessionId() {
        return (String) ((InitStatusTracker) this.storage).get("session_id");
    }

    public String getSessionServiceId() {
        return (String) ((InitStatusTracker) this.storage).get("session_service_id");
    }

    public String getTrackingId() {
        return (String) ((InitStatusTracker) this.storage).get("tracking_id");
    }

    public String getUserId() {
        return (String) ((InitStatusTracker) this.storage).get("user_id");
    }

    /**
     * Each setter writes one key through InitStatusTracker.put with the value as given, and the
     * matching getter reads that same key.
     */
    public void setAppleAccessToken(final String token) {
        ((InitStatusTracker) this.storage).put("apple_access_token", token);
    }

    public void setAppleIdToken(String token) {
        ((InitStatusTracker) this.storage).put("apple_id_token", token);
    }

    public void setAppleRefreshToken(final String token) {
        ((InitStatusTracker) this.storage).put("apple_refresh_token", token);
    }

    public void setAppleUserFirstName(final String firstName) {
        ((InitStatusTracker) this.storage).put("apple_user_first_name", firstName);
    }

    public void setAppleUserLastName(final String lastName) {
        ((InitStatusTracker) this.storage).put("apple_user_last_name", lastName);
    }

    public void setAppleUserMail(final String mail) {
        ((InitStatusTracker) this.storage).put("apple_user_mail", mail);
    }

    public void setDeviceId(final String deviceId) {
        ((InitStatusTracker) this.storage).put("device_id", deviceId);
    }

    public void setGoogleClientId(final String id) {
        ((InitStatusTracker) this.storage).put("google_client_id", id);
    }

    public void setJwt(final String jwt) {
        ((InitStatusTracker) this.storage).put("jwt", jwt);
    }

    /**
     * Also reached through ModelContext.setLoginTicket, and cleared again by
     * deleteExceptTrackingId.
     */
    public void setLoginTicket(final String loginTicket) {
        ((InitStatusTracker) this.storage).put("login_ticket", loginTicket);
    }

    public void setServiceId(String id) {
        ((InitStatusTracker) this.storage).put("service_id", id);
    }

    public void setServiceTicket(final String serviceTicket) {
        ((InitStatusTracker) this.storage).put("service_ticket", serviceTicket);
    }

    /**
     * Cleared by deleteExceptTrackingId together with the tickets.
     */
    public void setSessionId(final String value) {
        ((InitStatusTracker) this.storage).put("session_id", value);

    }

    public void setSessionServiceId(final String value) {
        ((InitStatusTracker) this.storage).put("session_service_id", value);
    }

    /**
     * Unlike the session keys, this value survives deleteExceptTrackingId.
     */
    public void setTrackingId(final String value) {
        ((InitStatusTracker) this.storage).put("tracking_id", value);
    }

    public void setUserId(final String value) {
        ((InitStatusTracker) this.storage).put("user_id", value);
    }

    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }
}
