package com.prirovan.connector.sdk.model;

import com.prirovan.connector.sdk.logging.C1Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds the per-request header settings; getActiveHeaders builds a fresh map on each call, so
 * toggles and fields changed later apply to the next request.
 */
public class C1ConnectorHttpHeader {
    public static final String C1_HEADER_PREFIX = "X-C1-";

    public C1ConnectorUserAgent userAgent = new C1ConnectorUserAgent();

    public Map<String, String> customFields;

    public boolean isUserAgentEnabled = true;

    public boolean areCustomFieldsEnabled = true;

    public boolean isRequestIdEnable = true;

    /**
     * Ensures the provided custom field has the {@link #C1_HEADER_PREFIX X-C1- prefix}, while
     * accounting for the fact the header name could already have the prefix on it.
     *
     * @param customFieldName the custom field key name
     * @return the custom field with the C1 prefix
     */
    public static String withC1Prefix(String customFieldName) {
        // A name that already starts with X-C1- is returned unchanged, so "Foo" and "X-C1-Foo"
        // both yield "X-C1-Foo". The check is case-sensitive and throws on a null name.
        return !customFieldName.startsWith(C1_HEADER_PREFIX) ? C1_HEADER_PREFIX + customFieldName : customFieldName;
    }

    /**
     * Constructs the header fields that will go in the outgoing request.
     *
     * @return map of header names to header values
     */

    public Map<String, String> getActiveHeaders() {
        HashMap<String, String> headers = new HashMap<>();

        if (isRequestIdEnable) {
            // Each call draws a new random UUID, so two requests built from the same settings
            // never share a request id.
            UUID uuid = UUID.randomUUID();
            headers.put("X-C1-Request-Id", uuid.toString());
        }

        if (isUserAgentEnabled && userAgent != null) {
            // create a string containing all active user agent values as "key:value" pairs
            Map<String, String> activeUserAgentFields = userAgent.getAllActiveFields();
            // When every user agent field is null the map is empty, and no User-Agent header is
            // sent rather than an empty one.
            if (!activeUserAgentFields.isEmpty()) {

                List<String> activeFields = new ArrayList<>();
                for (Map.Entry<String, String> activeUserAgentField : activeUserAgentFields.entrySet()) {
                    activeFields.add(activeUserAgentField.getKey() + ":" + activeUserAgentField.getValue());
                }


                // The separator is empty for the first entry only, giving for example "app:Foo,
                // version:1.2" with no leading or trailing comma. The order follows HashMap
                // iteration and is not fixed.
                StringBuilder header = new StringBuilder();
                String separator = "";
                for (String activeField : activeFields) {
                    header.append(separator).append(activeField);
                    separator = ", ";
                }

                String userAgentValue = header.toString();
                headers.put("User-Agent", userAgentValue);
            }
        }

        // Custom fields are added last, so the reserved check below sees only the request id and
        // User-Agent entries already in the map.
        if (areCustomFieldsEnabled && customFields != null) {
            // Prefix the custom fields and add them to the header.
            for (Map.Entry<String, String> customField : customFields.entrySet()) {

                // Names already present in the header are reserved and cannot be used.
                // If such a name was added to `customFields`, then we don't want the
                // SDK to fail, but we do want to not put that value in the header.
                if(headers.containsKey(customField.getKey())) {
                    C1Logger.warn("Ignoring redundant HTTP header field '" + customField.getKey() + "' with value '" + customField.getValue() + "'." + " Reason: reserved header name.");
                    continue;
                }

                // Format the field names
                String correctlyFormattedKey = withC1Prefix(customField.getKey());

                // If two raw keys prefix to the same name, as with "A" and "X-C1-A", the entry
                // iterated last wins.
                headers.put(correctlyFormattedKey, customField.getValue());
            }
        }
        return headers;
    }

    /**
     * Gets the custom fields that are injected into the HTTP header.
     *
     * @return map key of name, value of value
     */
    public Map<String, String> getCustomFields() {
        return customFields;
    }

    /**
     * Gets the user agent object being user.
     *
     * @return user agent object
     */
    public C1ConnectorUserAgent getUserAgent() {
        return userAgent;
    }

    /**
     * Gets whether custom fields are enabled and consequently being added to the SDK.
     *
     * @return true if custom fields are being added to the outgoing http header, false otherwise
     */
    public boolean isAreCustomFieldsEnabled() {
        return areCustomFieldsEnabled;
    }

    public boolean isRequestIdEnable() {
        return isRequestIdEnable;
    }

    /**
     * Gets whether the user agent info is enabled and thus being sent out as part of the HTTP
     * header.
     *
     * @return true if user agent is being added to the outgoing http header, false otherwise
     */
    public boolean isUserAgentEnabled() {
        return isUserAgentEnabled;
    }

    /**
     * Set whether custom fields should be injected into the HTTP header.
     *
     * @param areCustomFieldsEnabled true to enable them, false to disable them
     */
    public void setAreCustomFieldsEnabled(boolean areCustomFieldsEnabled) {
        this.areCustomFieldsEnabled = areCustomFieldsEnabled;
    }

    /**
     * Set the custom fields that should be injected into the HTTP header.
     *
     * @param customFields map of custom fields, or null for none
     */
    public void setCustomFields(Map<String, String> customFields) {
        this.customFields = customFields;
    }

    public void setRequestIdEnable(boolean requestIdEnable) {
        isRequestIdEnable = requestIdEnable;
    }

    /**
     * Set the user agent that should be injected into the HTTP header.
     *
     * @param userAgent user agent, or null for none
     */
    public void setUserAgent(C1ConnectorUserAgent userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Set whether the user agent should be injected into the HTTP header.
     *
     * @param userAgentEnabled true to enable it, false to disable it
     */
    public void setUserAgentEnabled(boolean userAgentEnabled) {
        isUserAgentEnabled = userAgentEnabled;
    }

}
