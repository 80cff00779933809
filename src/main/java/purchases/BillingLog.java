package purchases;

/**
 * Where the billing connection writes what happens with the store.
 */
public interface BillingLog {
    void log(String message);
}
