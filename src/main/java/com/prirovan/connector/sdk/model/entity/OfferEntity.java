/*
 * Offer entity type whose Offer enum turns each parameter into a "key=value" fragment.
 */
package com.prirovan.connector.sdk.model.entity;

import com.prirovan.connector.sdk.util.ModelPrinter;

public class OfferEntity<T extends Enum<T>> extends ManagerEntity<T> {

    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }

    public enum Offer {
        REFERRER("referrer"), ORIGIN("origin"), MODE("mode"), STORE("store"),
        DEVICE_CLASS("device_class"), OS_TYPE("os_type"), APP_ID("app_id"),
        OWNED_OFFER_ID("owned_offer_ID");

        public String key;

        public String value;

        Offer(String key) {
            this.key = key;
        }

        /**
         * Writes to the shared enum constant; for example, ORIGIN.initValue("app") stores
         * "origin=app". A later call on the same constant overwrites that value for every reader.
         */
        public Offer initValue(String value) {
            this.value = String.format(key + "=%s", value);
            return this;
        }

        public String getValue() {
            return this.value;
        }
    }
}
