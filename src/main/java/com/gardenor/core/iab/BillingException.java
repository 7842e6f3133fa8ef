package com.gardenor.core.iab;

/** A store response code other than OK. */
public class BillingException extends Exception {
    private final int mResponseCode;

    public BillingException(int responseCode) {
        super(errorValue(responseCode));
        mResponseCode = responseCode;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    /** Readable name of a store response code or of an EasyInAppBilling error code (100 and up). */
    public static String errorValue(int code) {
        switch (code) {
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            case 100: return "FAILED_LOAD_PURCHASES";
            case 101: return "FAILED_TO_INITIALIZE_PURCHASE";
            case 102: return "INVALID_SIGNATURE";
            case 103: return "LOST_CONTEXT";
            case 104: return "INVALID_MERCHANT_ID";
            case 110: return "OTHER_ERROR";
            case 111: return "CONSUME_FAILED";
            case 112: return "SKU_DETAILS_FAILED";
            default: return "UNKNOWN_" + code;
        }
    }
}
