/*
 * Swaps two entries of the view's phase editor by position, working on a copy of the list, and
 * installs a new editor built from the swapped list. The old list is left untouched.
 */
package app.meditation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import com.vanniktech.feature.meditationtimer.MeditationEntryPhaseEditor;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SwapItemsAction implements Function2 {
    public final MeditationTimerConfigurationView view;

    public SwapItemsAction(MeditationTimerConfigurationView meditationTimerConfigurationView) {
        this.view = meditationTimerConfigurationView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both positions arrive boxed, and a null position fails when it is unboxed here.
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        Intrinsics.checkNotNullParameter(this.view, "this$0");
        MeditationEntryPhaseEditor editor = this.view.editor;
        if (editor != null) {
            List list = editor.entries;
            Intrinsics.checkNotNullParameter(list, "<this>");
            // Writes go to this mutable copy, so the editor's own list is never changed.
            List arrayList = CollectionsKt.toMutableList((Collection) list);
            // Both positions are checked against the original list before anything is written. For
            // example, with 3 entries, swapping 0 and 3 throws IllegalStateException with
            // toPosition=3, size=3.
            Object fromItem = CollectionsKt.getOrNull(list, intValue);
            if (fromItem != null) {
                Object toItem = CollectionsKt.getOrNull(list, intValue2);
                if (toItem != null) {
                    // Swapping a position with itself yields a list with the same contents.
                    arrayList.set(intValue, toItem);
                    arrayList.set(intValue2, fromItem);
                    // The view receives an immutable copy wrapped in a new editor instance.
                    this.view.setEditor(MeditationEntryPhaseEditor.withEntries(editor, CollectionsKt.toList(arrayList)));
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(("Invalid toPosition=" + intValue2 + ", size=" + list.size()).toString());
            }
            throw new IllegalStateException(("Invalid fromPosition=" + intValue + ", size=" + list.size()).toString());
        }
        // Reached when the editor was never assigned. This helper always throws, so the trailing
        // throw only satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("editor");
        throw null;
    }
}
