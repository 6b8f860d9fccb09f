package com.prirovan.connector.sdk.model.entity;

/**
 * Base of the entities of the user management calls.
 */
public class ManagerEntity<T extends Enum<T>> {

    /**
     * The account states a user can be set to; the value is what the backend takes.
     */
    public enum UserState {
        ACTIVATE("activate"),
        DEACTIVATE("deactivate");

        public String value;

        UserState(String value) {
            this.value = value;
        }

        /**
         * This is the lowercase string the backend takes, e.g. DEACTIVATE gives "deactivate", not
         * the constant's name.
         */
        public String getValue() {
            return value;
        }
    }
}
