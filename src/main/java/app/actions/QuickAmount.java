/*
 * Value type pairing display text with a payload built from a Duration; equality and hashing cover
 * both fields.
 */
package app.actions;

import java.util.Objects;

import kotlin.time.Duration;

public final class QuickAmount {
    /**
     * Typed as Object, although the constructor only accepts a Duration.
     */
    public final Object data;
    public final String text;

    public QuickAmount(Duration data, String text) {
        this.text = text;
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickAmount)) {
            return false;
        }
        QuickAmount quickAmount = (QuickAmount) obj;
        if (!Objects.equals(this.text, quickAmount.text)) {
            return false;
        }
        if (Objects.equals(this.data, quickAmount.data)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the hash codes as text * 31 + data; e.g. text hash 2 and data hash 5 give 67.
        return this.data.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "QuickAmount(text=" + this.text + ", data=" + this.data + ")";
    }
}
