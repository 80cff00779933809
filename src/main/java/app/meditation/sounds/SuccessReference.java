/*
 * Function reference bound to a `SingleSubject` receiver that passes each `Sound` it is given to
 * `onSuccess`. `ChooseSoundBottomSheet` uses it for Save clicks; because the subject accepts only
 * one terminal event, only the first save reaches subscribers.
 */
package app.meditation.sounds;

import com.vanniktech.feature.meditationtimer.Sound;

import io.reactivex.rxjava3.subjects.SingleSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessReference extends FunctionReferenceImpl implements Function1 {
    public SuccessReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Sound sound = (Sound) obj;
        // A null sound is rejected before it reaches the subject.
        Intrinsics.checkNotNullParameter(sound, "p0");
        ((SingleSubject) this.receiver).onSuccess(sound);
        return Unit.INSTANCE;
    }
}
