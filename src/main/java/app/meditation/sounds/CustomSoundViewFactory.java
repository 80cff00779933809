/*
 * Row factory shared through `INSTANCE` by `customSoundDelegate`: given a parent and a layout id,
 * it inflates that layout for the parent without attaching it.
 */
package app.meditation.sounds;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.calendar.ViewUtils;

public final class CustomSoundViewFactory extends Lambda implements Function2 {
    public static final CustomSoundViewFactory INSTANCE = new CustomSoundViewFactory(2);

    public CustomSoundViewFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewGroup parent = (ViewGroup) obj;

        // The layout id arrives boxed as the second argument. `false` is passed last, because the
        // RecyclerView attaches item views itself.
        View view = ViewUtils.inflateView(parent, "parent", ((Number) obj2).intValue(), parent, false);

        // A null inflation result throws, with a message recording the expression it came from.
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
        return view;
    }
}
