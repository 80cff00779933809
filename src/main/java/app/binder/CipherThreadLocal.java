/*
 * Gives each thread its own initial value, chosen by type: type 0 yields a Long zero, and any
 * other type yields an AES/GCM-SIV cipher from td2. The cipher is kept only when g72.a accepts it,
 * and null is stored otherwise.
 */
package app.binder;

import com.google.android.gms.internal.ads.g72;
import com.google.android.gms.internal.ads.td2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    public final int type;

    public CipherThreadLocal(int i10) {
        this.type = i10;
    }

    @Override
    public final Object initialValue() {
        switch (this.type) {
            case 0:
                return 0L;
            default:
                try {
                    Cipher cipher = (Cipher) td2.b.a.b_5("AES/GCM-SIV/NoPadding");
                    if (!g72.a(cipher)) {
                        cipher = null;
                    }
                    return cipher;
                } catch (GeneralSecurityException e10) {
                    // initialValue cannot throw checked exceptions, so a failure to obtain the
                    // cipher becomes an IllegalStateException.
                    throw new IllegalStateException(e10);
                }
        }
    }
}
