package com.prirovan.connector.sdk.model.entity;

/**
 * The master data of a user.
 */
public class UserMasterEntity<T extends Enum<T>> extends ManagerEntity<T> {

    /**
     * One master data field: its key and, once set, its value.
     */
    public static class Data {
        public String key;
        public String value;

        /**
         * Neither argument is checked; a null value is kept as null and getValue returns it.
         */
        public Data(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
