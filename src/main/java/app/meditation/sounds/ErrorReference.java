/*
 * Function reference bound to a `SingleSubject` receiver that forwards each error it is given to
 * `onError` on that subject. `ChooseSoundBottomSheet` uses it to pass Save-stream errors to its
 * `result`.
 */
package app.meditation.sounds;

import io.reactivex.rxjava3.subjects.SingleSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorReference extends FunctionReferenceImpl implements Function1 {
    public ErrorReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable is rejected before it can reach the subject.
        Intrinsics.checkNotNullParameter(th, "p0");
        ((SingleSubject) this.receiver).onError(th);
        return Unit.INSTANCE;
    }
}
