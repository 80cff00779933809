/*
 * Plays three roles, chosen by kind. It maps a SQL cursor row through a three-argument mapper,
 * rebuilds the meditation editor's entry list so that the entry bound to a view holder carries a
 * newly picked sound, or enables a text view and animates its colors. The constructor's first and
 * third arguments are cast to a different type in each branch. The kind given at construction must
 * therefore match what was stored, or the casts throw ClassCastException on the first invoke.
 */
package app.meditation;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;

import app.actions.AnimationHelper;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.databinding.TextViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import app.cash.sqldelight.db.SqlCursor;
import app.theme.ThemeColors;
import com.vanniktech.feature.meditationtimer.MeditationEntryPhaseEditor;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.ui.PrimaryTextView;

import java.util.ArrayList;

/**
 * Kind 0 maps a query row, kind 1 applies a chosen sound to one editor entry, and any other kind
 * styles a text view for an enabled flag. The types of $mapper and second change with kind.
 */
public final class BindingLambda implements Function1 {
  public final int kind;

  public final Object $mapper;

  public final Object second;

  public BindingLambda(Object mapper, int kind, Object second) {
    super();
    this.kind = kind;
    this.$mapper = mapper;
    this.second = second;
  }

  @Override
  public final Object invoke(Object item) {
    switch (kind) {
      case 0:
        {
          Function3 mapper;
          SqlCursor cursorStatement;

          mapper = (Function3) this.$mapper;
          cursorStatement = (SqlCursor) item;

          // The cursor's column 0 (id) and column 2 (phases) must be non-null, because
          // checkNotNull throws on a null there. Column 1 (name) is passed to the mapper even when
          // it is null.
          String id = cursorStatement.getString(0);
          Intrinsics.checkNotNull(id);
          String name = cursorStatement.getString(1);
          String phases = cursorStatement.getString(2);
          Intrinsics.checkNotNull(phases);

          // The phases text is decoded by PhasesCodec before the mapper runs, and whatever the
          // mapper returns becomes the result of invoke.
          return mapper.invoke(id, name, PhasesCodec.decodePhases(phases));
        }
      case 1:
        {
          MeditationTimerConfigurationView meditationView;
          MeditationEntryPhaseEditor newEditor;
          AdapterDelegateViewHolder scope;
          EntryState thisEntry;
          ArrayList newEntries;
          Iterable<EntryState> oldEntries;
          Sound sound;

          meditationView = (MeditationTimerConfigurationView) this.$mapper;
          scope = (AdapterDelegateViewHolder) this.second;
          sound = (Sound) item;

          newEditor = meditationView.editor;

          // The holder's bound item is the entry the picked sound belongs to, and it is matched
          // against the editor's entries by id alone.
          thisEntry = (EntryState) scope.getItem();
          Intrinsics.checkNotNull(sound);

          oldEntries = newEditor.entries;
          // The list is presized to the old entry count when that is a collection, and to 10
          // otherwise.
          newEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldEntries, 10));

          // Only the entry bound to this view gets the new sound.
          for (EntryState newEntry : oldEntries) {
            if (Intrinsics.areEqual(newEntry.id, thisEntry.id)) {
              // The replacement is built from thisEntry, the holder's item, rather than from the
              // loop element. Its frequency phase receives the new sound. Entries with other ids
              // are kept unchanged, so the order and the count of entries both stay the same.
              newEntry =
                  EntryState.copy(
                      thisEntry,
                      MeditationEntryFrequencyPhase.copy$default(
                          thisEntry.meditationEntryFrequencyPhase, 0, 0L, sound, 3),
                      false,
                      5);
            }
            newEntries.add(newEntry);
          }
          // The editor is replaced through setEditor with a copy that holds the new list, instead
          // of changing the old entries in place.
          meditationView.setEditor(
              MeditationEntryPhaseEditor.withEntries(newEditor, newEntries));
          return Unit.INSTANCE;
        }
      default:
        {
          TextViewBinding binding;
          ThemeColors theming;
          Boolean enabled;
          PrimaryTextView view;
          int accentColor;
          int nightPair;
          ObjectAnimator anim;

          binding = (TextViewBinding) this.$mapper;
          theming = (ThemeColors) this.second;
          enabled = (Boolean) item;

          // Unboxing here throws NullPointerException if the item is a null Boolean.
          boolean booleanValue = enabled;
          view = binding.textView;
          view.setEnabled(booleanValue);

          accentColor = theming.getAccentColor();
          // When enabled, the background fades to the plain accent color. Otherwise it fades to
          // the faded variant of that accent color.
          AnimationHelper.animateBackgroundColor(
              view,
              !Intrinsics.areEqual(enabled, Boolean.TRUE)
                  ? theming.fadedColor(accentColor)
                  : accentColor);

          nightPair = theming.accentPair().color(theming.night);
          // ArgbEvaluator blends each color channel separately. Animating the packed int directly
          // would pass through unrelated colors.
          anim =
              ObjectAnimator.ofObject(
                  view, "textColor", new ArgbEvaluator(),
                  Integer.valueOf(view.getCurrentTextColor()), Integer.valueOf(nightPair));
          // The text color moves from its current value to the accent pair's color for the theme's
          // night setting over 300 ms.
          anim.setDuration(300L);
          anim.start();
          return Unit.INSTANCE;
        }
    }
  }
}
