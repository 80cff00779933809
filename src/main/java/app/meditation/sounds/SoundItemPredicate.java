/*
 * Item-type check for `soundDelegate`: it returns true exactly when the item is a `Sound`, and it
 * does not look at the list or the position.
 */
package app.meditation.sounds;

import com.vanniktech.feature.meditationtimer.Sound;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SoundItemPredicate extends Lambda implements Function3 {
    public SoundItemPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The list must not be null, and the position is unboxed (a null position throws) but not
        // otherwise used.
        List list = (List) obj2;
        ((Number) obj3).intValue();

        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof Sound);
    }
}
