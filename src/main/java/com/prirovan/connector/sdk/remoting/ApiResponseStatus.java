/*
 * Maps the API's status string to an enum value. Only the exact lowercase string "error" gives
 * ERROR; null, "ok" and any other string, including "ERROR", give OK.
 */
package com.prirovan.connector.sdk.remoting;

public enum ApiResponseStatus {
    /**
     * success
     */
    OK,
    /**
     * Error occurred
     */
    ERROR;

    public static ApiResponseStatus matchResponseStatus(String status) {
        if (status == null) {
            return OK;
        }

        switch (status) {
            case "error":
                return ERROR;
            case "ok":
                return OK;
            default:
                return OK;
        }
    }
}
