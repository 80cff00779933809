package purchases;

/**
 * An owned product as the purchases query reports it: its sku and the response code of the query
 * that found it (0 OK; 7 ITEM_ALREADY_OWNED also means owned).
 */
public final class PurchaseState {
    private final String sku;
    private final int responseCode;

    public PurchaseState(String sku, int responseCode) {
        this.sku = sku;
        this.responseCode = responseCode;
    }

    public String sku() {
        return sku;
    }

    public int responseCode() {
        return responseCode;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PurchaseState && sku.equals(((PurchaseState) other).sku) && responseCode == ((PurchaseState) other).responseCode);
    }

    @Override
    public int hashCode() {
        return sku.hashCode() * 31 + responseCode;
    }

    @Override
    public String toString() {
        return "PurchaseState(sku=" + sku + ", responseCode=" + responseCode + ")";
    }
}
