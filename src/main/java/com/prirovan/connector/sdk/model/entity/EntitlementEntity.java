/*
 * Entitlement entity type whose Retrieve enum builds a "store_id=<value>" fragment; for example,
 * initValue("7") gives "store_id=7". The value lives on the shared enum constant, so the latest
 * call wins.
 */
package com.prirovan.connector.sdk.model.entity;

import com.prirovan.connector.sdk.util.ModelPrinter;

public class EntitlementEntity<T extends Enum<T>> extends ManagerEntity<T> {

    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }

    public enum Retrieve {
        STORE_ID;

        public String key = "store_id";

        public String value;

        Retrieve() {
        }

        public Retrieve initValue(String value) {
            this.value = String.format(key + "=%s", value);
            return this;
        }

        public String getValue() {
            return this.value;
        }
    }
}
