package billing;

/**
 * In-app billing cannot be used on this device: the store could not be reached or does not offer
 * what the app needs. reason is the store's answer.
 */
public final class BillingUnsupportedException extends RuntimeException {
    public final Throwable reason;

    public BillingUnsupportedException(Throwable reason) {
        super("Billing is not supported", reason);
        this.reason = reason;
    }
}
