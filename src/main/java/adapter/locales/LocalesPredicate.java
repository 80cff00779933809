/*
 * Collects six single-argument callbacks chosen by kind: a view-holder setup that binds nothing,
 * an emitter of the "meditationPhase" key, a test for a configuration without a name, a Sound's
 * identifier, a no-op for an Event, and a test of whether an Integer equals 6. Every kind above 4
 * takes the last branch.
 */
package adapter.locales;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.vanniktech.feature.meditationtimer.Sound;

import com.google.firebase.events.Event;

import kotlin.Unit;

import app.meditation.MeditationConfiguration;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LocalesPredicate implements Function1 {
    public final int kind;

    public LocalesPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) o;
                    Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                    // No views are bound here, so the holder only has to be non-null.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 emit = (Function1) o;
                    Intrinsics.checkNotNullParameter(emit, "emit");
                    emit.invoke("meditationPhase");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MeditationConfiguration configuration = (MeditationConfiguration) o;
                    Intrinsics.checkNotNullParameter(configuration, "it");
                    // Returns a boxed Boolean; a configuration with an empty, non-null name still
                    // gives false.
                    return configuration.name == null;
                }
            case 3:
                {
                    Sound option = (Sound) o;
                    return option.identifier;
                }
            case 4:
                Intrinsics.checkNotNullParameter((Event) o, "it");
                return Unit.INSTANCE;
            default:
                {
                    Integer value = (Integer) o;
                    Intrinsics.checkNotNullParameter(value, "it");
                    return value.intValue() == 6;
                }
        }
    }
}
