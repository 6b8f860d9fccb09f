/*
 * Opt-in entity type with two parameter enums, Modify and Retrieve, each pairing a fixed key with
 * a value set through initValue.
 */
package com.prirovan.connector.sdk.model.entity;

import com.prirovan.connector.sdk.util.ModelPrinter;

public class OptInEntity<T extends Enum<T>> extends ManagerEntity<T> {


    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }

    public enum Modify {
        SERVICE_ID("service_id"),
        OPT_IN_ID("optin_id"),
        VALID_FROM("valid_from"),
        VALID_TO("valid_to");

        public String key;

        public String value;

        Modify(String key) {
            this.key = key;
        }

        /**
         * Converts by string concatenation, so 5L becomes "5" and a null Long becomes the text
         * "null".
         */
        public Modify initValue(Long value) {
            return initValue("" + value);
        }

        public Modify initValue(String value) {
            // The value is kept raw, without a key prefix, and the key is read separately through
            // getKey.
            this.value = value;
            return this;
        }

        public String getKey() {
            return this.key;
        }

        public String getValue() {
            return this.value;
        }
    }

    public enum Retrieve {
        LEVEL("level"),
        SERVICE_ID("service_id"),
        OPT_IN_ID("optin_id"),
        ACTIVATION_STATE("activation_state");

        public String key;

        public String value;

        Retrieve(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        /**
         * Stores on the shared constant, as Modify does, so the last value set is what every
         * reader sees.
         */
        public Retrieve initValue(String value) {
            this.value = value;
            return this;
        }
    }
}
