package i7;

import com.google.android.gms.internal.ads.po0;

import g7.u_2;

import java.util.ArrayList;

import m7.y0;

public final class b_2 {
    public volatile l7.b_2 b;

    public final ArrayList c;

    public volatile k7.a_2 a;

    public b_2(d8.a_2<d7.a_2> analyticsProvider) {
        this.b = new l7.c_2();
        this.a = new po0();
        this.c = new ArrayList();
        // The callback gets this instance only after all fields are assigned.
        y0 callback = new y0(this);
        ((u_2) analyticsProvider).a(callback);
    }
}
