/*
 * Describes one tracking event whose parameters, keyed by the Event enum, are turned into a JSON
 * object; ModelContext appends that object to its saved list. getParams walks every Event constant
 * and rejects the call when a mandatory one has no entry in the inherited mParamMap. It renames a
 * few keys, parses the scaled coordinates as integers and finally adds the app id. Event.initValue
 * converts typed input, including Action, Entitlement and PaymentType values, to the string kept
 * on each constant. Bean fields such as count and status are not read by getParams.
 */
package com.prirovan.connector.sdk.model.entity;

import android.text.TextUtils;

import com.prirovan.connector.sdk.exception.PreferencesException;
import com.prirovan.connector.sdk.util.ModelPrinter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The entity which contains all data necessary to send specific tracking events.
 */
public class TrackEntity<T extends Enum<T>> extends Entity<T>  {

    public Long count;

    public String info;

    public Long maxCount;

    /**
     * Starts empty, so the single-argument getParams emits "appid":"" unless the two-argument form
     * ran earlier on this instance.
     */
    public String appId = "";

    /**
     * List of product IDs.
     */
    public JSONArray productIds;

    public String status;

    public String templateId;

    public String templateSet;

    public String trackingId;

    public String type;

    public String userStatus;

    @Override
    public JSONObject getParams(Class<T> obj) throws PreferencesException {

        JSONObject parameters = new JSONObject();

        // Goes in declaration order, so the first missing mandatory constant is the one reported;
        // URL is checked before ACTION, for example.
        for (Event parameter : Event.values()) {

            if(parameter.isMandatory() && !this.mParamMap.containsKey(parameter)) {
                // The reported name is the lower-cased constant name, such as "content_id", not
                // the renamed JSON key.
                throw new PreferencesException(PreferencesException.Occasion.MANDATORY,
                        parameter.toString().toLowerCase(), null);
            }
            try {
                String parameterName = parameter.toString().toLowerCase();
                // Three keys differ from the lower-cased constant name: URL becomes "_u", REFERRER
                // becomes "_r" and TEASER_URL becomes "url". Every other key is the constant name
                // lower-cased; for example, SESSION_ID gives "session_id".
                if (parameter.equals(Event.URL)) {
                    parameterName = "_u";
                }
                if (parameter.equals(Event.REFERRER)) {
                    parameterName = "_r";
                }
                if (parameter.equals(Event.TEASER_URL)) {
                    parameterName = "url";
                }
                // Coordinates are stored as scaled integers (see Event#initValue(double))
                if (parameter.equals(Event.LATITUDE) || parameter.equals(Event.LONGITUDE)) {
                    // A missing or empty coordinate is left out. A value that is not an integer
                    // string, such as "48.5", is written as 0 instead of failing the call.
                    if (!TextUtils.isEmpty(this.mParamMap.get(parameter))) {
                        try {
                            parameters.put(parameterName, Integer.parseInt(this.mParamMap.get(parameter)));
                        } catch (NumberFormatException numberFormatException) {
                            parameters.put(parameterName, 0);
                        }
                    }
                } else {
                    // Android's JSONObject removes a key when given a null value, so optional
                    // parameters with no entry are absent from the output.
                    parameters.put(parameterName, this.mParamMap.get(parameter));
                }
            } catch (JSONException e) {
                // Any JSON error is reported with the same MANDATORY occasion as a missing
                // parameter.
                throw new PreferencesException(PreferencesException.Occasion.MANDATORY,
                        parameter.toString().toLowerCase(), null);
            }
        }
        try {
            // Added after the loop, with an empty string when no app id was set.
            parameters.put("appid", appId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parameters;
    }

    /**
     * Stores the app id on the entity before building, so it also applies to later single-argument
     * calls; ModelContext passes its connector app id here.
     */
    public JSONObject getParams(Class<T> obj, String appId) throws PreferencesException {
        this.appId = appId;

        return getParams(obj);
    }

    public Long getCount() {
        return count;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns the max count
     *
     * @return the max count
     */
    public Long getMaxCount() {
        return maxCount;
    }

    /**
     * Returns the product IDs
     *
     * @return the product IDs
     */
    public JSONArray getProductIds() {

        return productIds;
    }

    public String getStatus() {
        return status;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateSet() {
        return templateSet;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getType() {
        return type;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMaxCount(Long maxCount) {
        this.maxCount = maxCount;
    }

    public void setProductIds(JSONArray productIds) {
        this.productIds = productIds;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateSet(String templateSet) {
        this.templateSet = templateSet;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }

    /**
     * All valid event params
     */
    public enum Event {
        /**
         * The boolean marks a parameter as mandatory. URL, ACTION, ORIGIN, CONTENT_ID, CMS_ID,
         * DOC_TYPE and CHANNEL must have an entry, or getParams throws.
         */
        URL(true),
        REFERRER(false),
        ACTION(true),
        ORIGIN(true),
        CONTENT_ID(true),
        CMS_ID(true),
        DOC_TYPE(true),
        CHANNEL(true),
        SUBCHANNEL(false),
        SUBSUBCHANNEL(false),
        HEADING(false),
        KICKER(false),
        KID(false),
        WID(false),
        CONVERSION(false),
        ENTITLEMENT(false),
        ENTITLEMENTID(false),
        ADSTATE(false),
        ACCESSTYPE(false),
        SITE(false),
        TAG(false),
        SESSION_ID(false),
        LATITUDE(false),
        LONGITUDE(false),
        ELEMENTID(false),
        STOREID(false),
        ABTESTID(false),
        ABTESTVARIANTID(false),
        PAYMENTTYPE(false),
        GLOBALVARIANT(false),
        LENGTH(false),
        AUTOPLAY(false),
        POSITION(false),
        OFFERIDS(false),
        VARIANTIDS(false),
        DISRUPTERIDS(false),
        BUTTON(false),
        ERRORIDS(false),
        LOGINTYPE(false),
        OFFERID(false),
        PATH(false),
        POSITION_X(false),
        POSITION_Y(false),
        STORE(false),
        TEASER_URL(false),
        VARIANTID(false),
        VOUCHERCODE(false);


        public String value;

        public boolean mandatory;

        Event(boolean mandatory) {
            this.mandatory = mandatory;
        }

        /**
         * Every initValue variant writes to the enum constant itself, which the whole process
         * shares, and returns it for chaining; the latest call on a constant replaces its value.
         */
        public Event initValue(String value) {
            this.value = value;
            return this;
        }

        public Event initValue(double value) {
            // Coordinates are scaled by 10000 and truncated toward zero: 48.5 gives "485000" and
            // -0.12345 gives "-1234". Coordinates within ±180 stay within ±1800000, well inside
            // int range. Other constants keep the plain decimal text, so 2.0 gives "2.0".
            if (this == Event.LONGITUDE || this == Event.LATITUDE) {
                this.value = String.valueOf((int) (value * 10000));
            } else {
                return initValue(String.valueOf(value));
            }
            return this;
        }

        public Event initValue(boolean value) {
            return initValue(String.valueOf(value));
        }

        public Event initValue(int value) {
            return initValue(String.valueOf(value));
        }

        public Event initValue(List<String> strings) {
            // Joins with commas and no spaces, so ["a", "b"] gives "a,b"; an empty list gives an
            // empty string.
            return initValue(TextUtils.join(",", strings));
        }

        /**
         * Only takes effect on {@link #ACTION}.
         */
        public Event initValue(Action action) {
            // ACTION.initValue(Action.PAGE_VIEW) stores "pageview"; on any other constant the
            // previous value stays.
            if (this == ACTION) {
                this.value = action.getValue();
            }
            return this;
        }

        /**
         * Only takes effect on {@link #ENTITLEMENT}.
         */
        public Event initValue(Entitlement entitlement) {
            if (this == ENTITLEMENT) {
                this.value = entitlement.getValue();
            }
            return this;
        }

        /**
         * Only takes effect on {@link #PAYMENTTYPE}.
         */
        public Event initValue(PaymentType type) {
            if (this == PAYMENTTYPE) {
                this.value = type.getValue();
            }
            return this;
        }

        public String getValue() {
            return value;
        }

        public boolean isMandatory() {
            return mandatory;
        }
    }

    /**
     * Strings that Event.initValue(Action) stores. Most are the constant name lower-cased without
     * underscores, such as "pageview" for PAGE_VIEW, but the app lifecycle actions and
     * TEASER_CLICK keep their underscores.
     */
    public enum Action {

        APP_START("app_start"),
        APP_STOP("app_stop"),
        APP_FOREGROUND("app_foreground"),
        APP_BACKGROUND("app_background"),
        PAGE_VIEW("pageview"),
        PAGE_COMPLETE("pagecomplete"),
        VIDEO_START("videostart"),
        VIDEO_CONTENT_START("videocontentstart"),
        VIDEO_END("videoend"),
        VIDEO_POSITION("videoposition"),
        REGISTRATION_PAGE_SUBMIT("registrationpagesubmit"),
        REGISTRATION_PAGE_LOGIN("registrationpagelogin"),
        LOGIN_PAGE_SUBMIT("loginpagesubmit"),
        LOGIN_PAGE_EXTERNAL_LOGIN("loginpageexternallogin"),
        OFFER_PAGE_SUBMIT("offerpagesubmit"),
        PAYWALL_BUY("paywallbuy"),
        PAYWALL_VOUCHER_SUBMIT("paywallvouchersubmit"),
        PAYWALL_VOUCHER_ERROR("paywallvouchererror"),
        PAYWALL_USER_PRINT_SUBSCRIPTION("paywalluseprintsubscription"),
        PAYWALL_PRINT_SUBSCRIPTION_SUBMIT("paywallprintsubscriptionsubmit"),
        PAYWALL_BANK_CONNECTION("paywallbankconnection"),
        PAYWALL_BANK_CONNECTION_SUBMIT("paywallbankconnectionsubmit"),
        TEASER_CLICK("teaser_click"),
        PURCHASE_COMPLETE("purchasecomplete"),
        AD_CLICK("adclick"),
        AD_IMPRESSION("adimpression");

        public String value;

        Action(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Values for the ENTITLEMENT parameter, applied through Event.initValue(Entitlement).
     */
    public enum Entitlement {
        FREE("free"),
        PAID("paid"),
        METERED("metered");

        public String value;

        Entitlement(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Values for the PAYMENTTYPE parameter, applied through Event.initValue(PaymentType).
     */
    public enum PaymentType {
        BANK_TRANSFER("bank_transfer"),
        SEPA_DEBIT("sepa_debit"),
        ACCOUNT_DEBIT("account_debit"),
        CREDIT_CARD("credit_card"),
        INVOICE_EMAIL("invoice_email");

        public String value;

        PaymentType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Stream states, each with its lower-case string from getValue.
     */
    public enum StreamStatus {
        ACTIVE("active"), CREATED("created"), INACTIVE("inactive"), UNKNOWN_DEVICE("unknown_device"), UNKNOWN("unknown");

        public String value;

        StreamStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
