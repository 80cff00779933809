/*
 * Bundles four single-argument mapping functions selected by kind: an adapter item's type key, the
 * first phase duration of a meditation configuration, a constant true for any Integer, and the
 * text of a CharSequence.
 */
package adapter.locales;

import kotlin.collections.CollectionsKt;

import app.meditation.MeditationConfiguration;
import app.meditation.MeditationEntryPhase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LocalesMapper implements Function1 {
    public final int kind;

    public LocalesMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    AdapterItem item = (AdapterItem) o;
                    // This key tells list item kinds apart, e.g. "header", "footer" or a locale's
                    // text from LocaleTranslationItem.
                    return item.getType();
                }
            case 1:
                {
                    MeditationConfiguration configuration = (MeditationConfiguration) o;
                    Intrinsics.checkNotNullParameter(configuration, "it");
                    MeditationEntryPhase phase = CollectionsKt.firstOrNull(configuration.phases);
                    // Gives the returned phase's duration as a boxed Long, or null when
                    // CollectionsKt.firstOrNull returns null.
                    return phase != null ? Long.valueOf(phase.duration) : null;
                }
            case 2:
                {
                    ((Integer) o).intValue();
                    return Boolean.TRUE;
                }
            default:
                {
                    CharSequence sequence = (CharSequence) o;
                    Intrinsics.checkNotNullParameter(sequence, "it");
                    return sequence.toString();
                }
        }
    }
}
