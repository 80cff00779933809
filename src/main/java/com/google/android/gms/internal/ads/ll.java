/*
 * A Runnable whose run picks one of five actions by the int w, using x and y as that action's
 * operands. The two constructors differ in which argument lands in x and which in y, so callers
 * must pick the one matching their operand order.
 */
package com.google.android.gms.internal.ads;

import android.content.ComponentName;

import java.util.concurrent.Future;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class ll implements Runnable {

    public final int w;
    public final Object x;
    public final Object y;

    /**
     * First argument goes to x and last to y.
     */
    public ll(Object o, int i, Object obj1) {
        this.w = i;
        this.x = o;
        this.y = obj1;
    }

    @Override
    public final void run() {
        switch (this.w) {
            case 0:
                // Cancellation flows one way: when x reports cancelled, the Future in y is
                // cancelled with interruption allowed; otherwise the run does nothing.
                if (((q80) this.x).isCancelled()) {
                    ((Future) this.y).cancel(true);
                    return;
                }
                return;
            case 1:
                gq1 task = (gq1) this.x;
                String str = (String) this.y;
                task.c.b(str);
                return;
            case 2:
                ((l5.u5_2) this.y).G((Boolean) this.x, true);
                return;
            case 3:
                l5.q6_2.C(((l5.p6_2) this.y).y, (ComponentName) this.x);
                return;
            // Any w outside 0 to 3 lands here, so y must be an o5.s_2 and x a Task. The listener
            // is read and called while holding owner.x's monitor, and a null listener makes the
            // run a no-op.
            default:
                o5.s_2 owner = (o5.s_2) this.y;
                synchronized (owner.x) {
                    OnSuccessListener listener = ((o5.s_2) this.y).y;
                    if (listener != null) {
                        listener.onSuccess(((Task) this.x).getResult());
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * First argument goes to y and second to x, the reverse of the other constructor.
     */
    public ll(Object obj, Object obj1, int i) {
        this.w = i;
        this.y = obj;
        this.x = obj1;
    }
}
