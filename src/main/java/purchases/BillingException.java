package purchases;

/**
 * A billing call that the store answered with a response code other than OK. code is the Play
 * Billing response code (1 USER_CANCELED, 7 ITEM_ALREADY_OWNED, ...) and debugMessage the store's
 * explanation, which may be blank.
 */
public final class BillingException extends RuntimeException {
    public final int code;
    public final String debugMessage;

    public BillingException(int code, String debugMessage, String message) {
        super(message + " (response code " + code + ": " + debugMessage + ")");
        this.code = code;
        this.debugMessage = debugMessage;
    }
}
