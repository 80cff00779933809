/*
 * Holder that keeps a single f0_2 reference in field a.
 */
package i7;

import m7.f0_2;

public final class f_2 {

    public final f0_2 a;

    public f_2(f0_2 a) {
        super();
        this.a = a;
    }
}
