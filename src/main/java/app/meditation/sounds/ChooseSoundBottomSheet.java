/*
 * Shows a bottom sheet where the user picks a meditation sound from a built-in grid or from a list
 * of stored custom sounds, and publishes the chosen sound through the single-value `result`
 * subject when Save is tapped. `onCreateDialog` builds the view binding, reads the sound list and
 * the current selection from the fragment arguments, fills both adapters and wires the button
 * clicks. `selectSound` and `refreshCustomSounds` are then called from item listeners to move the
 * selection, redraw the affected rows and reload custom sounds. Both methods rely on state set up
 * in `onCreateDialog`, such as `binding`, so they only work after the dialog exists. Click
 * subscriptions are kept in `disposables` and cleared when the view is destroyed.
 */
package app.meditation.sounds;

import app.actions.ContextExtensionsKt;
import app.actions.FullyExpandedShowListener;
import app.actions.HostActivity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.action.CallbackWrapper;
import app.action.ConvertFunction;
import app.action.MultiStepBillingHandler;
import app.action.SwitchedSubscriber;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.RecyclerView;

import databinding.MeditationTimerBottomSheetChooseSoundBinding;

import app.ads.CustomSoundCallback;
import app.ads.ViewTransform;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.meditation.CustomSound;

import app.rx.RxUtils;

import app.common.BarStyleFactory;
import app.common.SystemBarsKt;

import app.io.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.subjects.SingleSubject;

public final class ChooseSoundBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Null until `onCreateDialog` assigns it; every read checks for null and throws an
     * uninitialized-property exception instead of a plain NullPointerException.
     */
    public MeditationTimerBottomSheetChooseSoundBinding binding;
    /**
     * Initialised from the "arg-selected-sound" argument and replaced on each `selectSound` call.
     */
    public Sound selectedSound;
    /**
     * Receives the sound when Save is tapped, or an error from the save stream; as a
     * `SingleSubject` it keeps only the first terminal event.
     */
    public final SingleSubject<Sound> result = SingleSubject.create();
    /**
     * Built lazily with thread-safety mode NONE, which means no locking, so it should only be read
     * from one thread, here the main thread.
     */
    public final Lazy soundAdapter;
    /**
     * Position of `selectedSound` in the built-in adapter list, or -1 when the selection is not in
     * that list, for example a custom sound.
     */
    public int selectedIndex;
    /**
     * Handles adapter items that `SoundItemPredicate` accepts (instances of `Sound`), inflating
     * rows through `SoundViewFactory`.
     */
    public final DslListAdapterDelegate soundDelegate;
    public final Lazy customSoundAdapter;
    /**
     * Counterpart of `soundDelegate` for `CustomSound` items, matched by `CustomSoundPredicate`
     * and inflated by `CustomSoundViewFactory`.
     */
    public final DslListAdapterDelegate customSoundDelegate;

    /**
     * Holds the click subscriptions made in `onCreateDialog` so they can be released together in
     * `onDestroyView`.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Adapters are created only on first use, while the delegates are built immediately. This is
     * safe because constructing a delegate does not touch the view.
     */
    public ChooseSoundBottomSheet() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.soundAdapter = AppUtils.createStrategy(mode, new DeferredValueSupplier(0, this));
        // Stays -1 until `onCreateDialog` finds the preselected sound.
        selectedIndex = -1;

        this.soundDelegate = new DslListAdapterDelegate<>(
                R.layout.meditation_timer_adapter_item_choose_sound,
                new SoundItemPredicate(
                        3
                ),
                new ViewTransform(
                        2,
                        this
                ),
                SoundViewFactory.INSTANCE
        );

        this.customSoundAdapter = AppUtils.createStrategy(mode, new LazyListProvider(this));

        this.customSoundDelegate = new DslListAdapterDelegate<>(
                R.layout.meditation_timer_adapter_item_custom_sound,
                new CustomSoundPredicate(
                        3
                ),
                new MultiStepBillingHandler(
                        2,
                        this
                ),
                CustomSoundViewFactory.INSTANCE
        );
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // `clear` disposes the current subscriptions but leaves the container usable, so a dialog
        // built again for this fragment can add new ones.
        this.disposables.clear();
    }

    /**
     * Inflates the layout and checks each required child view in a fixed order. It then builds the
     * binding, colours the sheet and navigation bar, subscribes to the Save and custom-sound
     * clicks, and fills both lists. It requires arguments containing a `Sound` under
     * "arg-selected-sound"; without one it throws IllegalArgumentException.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        final HostActivity context = ContextExtensionsKt.findActivity(requireContext());

        // A null parent is passed because the root is attached later by `dialog.setContentView`.
        View inflate = View.inflate(context, R.layout.meditation_timer_bottom_sheet_choose_sound, null);
        // `i` always holds the id currently being looked up, so if a lookup fails the exception at
        // the end names that view; for example, a missing save button leaves `i` at `R.id.save`.
        int i = R.id.customSound;
        OutlineButton outlineButton = (OutlineButton) AppUtils.findViewByIdRecursive(inflate, R.id.customSound);
        if (outlineButton != null) {
            i = R.id.customSoundRecyclerView;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, R.id.customSoundRecyclerView);
            if (recyclerView != null) {
                i = R.id.header;
                // The header is only checked for presence and is not kept in the binding.
                if (((PrimaryTextView) AppUtils.findViewByIdRecursive(inflate, R.id.header)) != null) {
                    i = R.id.save;
                    Button button = (Button) AppUtils.findViewByIdRecursive(inflate, R.id.save);
                    if (button != null) {
                        i = R.id.soundRecyclerView;
                        RecyclerView recyclerView2 = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, R.id.soundRecyclerView);
                        if (recyclerView2 != null) {
                            this.binding = new MeditationTimerBottomSheetChooseSoundBinding((LinearLayout) inflate, outlineButton, recyclerView, button, recyclerView2);

                            // One colour from the bar style is used for both the sheet background
                            // and the navigation bar so the two match.
                            final int navigationBarColor = MeditationTimerSoundKt.getAppComponent(context).resolveBarStyle(context).getBackgroundColor();
                            MeditationTimerBottomSheetChooseSoundBinding rootBinding = this.binding;
                            // `binding` was assigned just above, so this check and the similar
                            // ones below cannot fail within this method.
                            if (rootBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            rootBinding.root.setBackgroundColor(navigationBarColor);
                            MeditationTimerBottomSheetChooseSoundBinding contentBinding = this.binding;
                            if (contentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dialog.setContentView(contentBinding.root);

                            // The cast holds because `BottomSheetDialogFragment.onCreateDialog`
                            // creates a `BottomSheetDialog`.
                            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                            SystemBarsKt.applyNavigationBarColor(bottomSheetDialog, context, navigationBarColor);

                            MeditationTimerBottomSheetChooseSoundBinding saveBinding = this.binding;
                            if (saveBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Button button2 = saveBinding.save;
                            Intrinsics.checkNotNullExpressionValue(button2, "save");

                            Observable onClickObservable = RxView.clicks(button2);
                            CallbackWrapper callbackWrapper = new CallbackWrapper(2, new CustomSoundCallback(3, this));
                            // Each Save click is mapped to a value that `SuccessReference` later
                            // casts to `Sound`.
                            Observable saveClicks = onClickObservable.map(callbackWrapper);

                            // Next values go through `SwitchedSubscriber` to `SuccessReference`
                            // (`result.onSuccess`) and errors go through `ConvertFunction` to
                            // `ErrorReference` (`result.onError`). The completion and subscribe
                            // hooks are empty defaults.
                            LambdaObserver observer = new LambdaObserver<>(new SwitchedSubscriber(
                                    2,
                                    new SuccessReference(
                                            1,
                                            this.result,
                                            SingleSubject.class,
                                            "onSuccess",
                                            "onSuccess(Ljava/lang/Object;)V",
                                            0
                                    )), new ConvertFunction(
                                    2,
                                    new ErrorReference(
                                            1,
                                            this.result,
                                            SingleSubject.class,
                                            "onError",
                                            "onError(Ljava/lang/Throwable;)V",
                                            0
                                    )
                            ), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            saveClicks.subscribe(observer);
                            // Registered in `disposables` so that `onDestroyView` stops the Save
                            // listener.
                            RxUtils.add(this.disposables, observer);

                            MeditationTimerBottomSheetChooseSoundBinding layoutBinding = this.binding;
                            if (layoutBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // For a vertical staggered grid the span count is the number of
                            // columns, read from an integer resource.
                            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(context.getResources().getInteger(R.integer.meditation_timer_sound_row), StaggeredGridLayoutManager.VERTICAL);

                            layoutBinding.soundRecyclerView.setLayoutManager(layoutManager);
                            MeditationTimerBottomSheetChooseSoundBinding adapterBinding = this.binding;
                            if (adapterBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            adapterBinding.soundRecyclerView.setAdapter((AsyncListDifferDelegationAdapter) this.soundAdapter.getValue());

                            // `requireArguments` throws IllegalStateException if the fragment was
                            // created without arguments.
                            Bundle arguments = requireArguments();
                            ArrayList<Sound> parcelableArrayList = arguments.getParcelableArrayList("arg-sounds");
                            // A missing "arg-sounds" list is treated as an empty list, which
                            // leaves the grid empty and sets `selectedIndex` to -1.
                            List<Sound> sounds = parcelableArrayList != null ? parcelableArrayList : (List) EmptyList.INSTANCE;
                            Parcelable parcelable = arguments.getParcelable("arg-selected-sound");

                            // If the value is missing or is not a `Sound`, it becomes null and the
                            // next check rejects it.
                            Sound sound = parcelable instanceof Sound ? (Sound) parcelable : null;

                            if (sound == null) {
                                throw new IllegalArgumentException("missing sound".toString());
                            }
                            this.selectedSound = sound;

                            ((AsyncListDifferDelegationAdapter) this.soundAdapter.getValue()).setItems(sounds);

                            // Linear search for the preselected sound using `equals`. For sounds
                            // [A, B, C] with B selected the loop stops at index 1; if there is no
                            // match it runs off the end and sets -1. `selectSound`, in contrast,
                            // matches on `identifier`.
                            Iterator<Sound> iterator = sounds.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                Sound item = iterator.next();
                                Sound current = this.selectedSound;
                                if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("selectedSound");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(item, current)) {
                                    break;
                                }
                                index++;
                            }
                            this.selectedIndex = index;

                            MeditationTimerBottomSheetChooseSoundBinding buttonBinding = this.binding;
                            if (buttonBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            OutlineButton outlineButton2 = buttonBinding.customSound;
                            Intrinsics.checkNotNullExpressionValue(outlineButton2, "customSound");
                            // Clicks on the custom-sound button go to `DialogResultHandler`, which
                            // is given the host activity; the subscription is kept in
                            // `disposables`.
                            RxUtils.add(this.disposables, RxUtils.subscribe(RxView.clicks(outlineButton2), new DialogResultHandler(this, 0, context)));

                            // Custom sounds are loaded here to set the initial visibility below;
                            // `refreshCustomSounds` loads and applies them again in the same way.
                            List<CustomSound> customSounds = MeditationTimerSoundKt.getAppComponent(context).loadSounds();
                            ((AsyncListDifferDelegationAdapter) this.customSoundAdapter.getValue()).setItems(customSounds);
                            refreshCustomSounds();

                            MeditationTimerBottomSheetChooseSoundBinding visibilityBinding = this.binding;
                            if (visibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView customSoundRecyclerView = visibilityBinding.customSoundRecyclerView;
                            Intrinsics.checkNotNullExpressionValue(customSoundRecyclerView, "customSoundRecyclerView");
                            androidx.lifecycle.k_2.C(customSoundRecyclerView, !customSounds.isEmpty());

                            MeditationTimerBottomSheetChooseSoundBinding customAdapterBinding = this.binding;
                            if (customAdapterBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            customAdapterBinding.customSoundRecyclerView.setAdapter((AsyncListDifferDelegationAdapter) this.customSoundAdapter.getValue());
                            // The show listener is attached last, once the content and adapters
                            // are in place.
                            bottomSheetDialog.setOnShowListener(new FullyExpandedShowListener(bottomSheetDialog));
                            return dialog;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; `getResourceName(i)` puts the missing view's
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Moves the highlight to `sound` and plays it. The old built-in row is redrawn, the new index
     * is found by identifier, the new row is redrawn, and the custom list is fully refreshed each
     * time because its selection is not tracked by index.
     */
    public final void selectSound(final Sound sound) {
        Intrinsics.checkNotNullParameter(sound, "sound");

        int i = this.selectedIndex;

        final Lazy adapter = this.soundAdapter;

        // Redraws the previously selected row so it can lose its highlight; this is skipped when
        // nothing in the built-in list was selected.
        if (i >= 0) {
            androidx.recyclerview.widget.RecyclerView.Adapter value = (AsyncListDifferDelegationAdapter) adapter.getValue();
            // A range of length 1 with a null payload is the same as
            // `notifyItemChanged(selectedIndex)`.
            value.notifyItemRangeChanged(this.selectedIndex, 1, null);
        }
        ((AsyncListDifferDelegationAdapter) this.customSoundAdapter.getValue()).notifyDataSetChanged();

        final List items = ((AsyncListDifferDelegationAdapter) adapter.getValue()).getItems();
        Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
        Iterator it = items.iterator();

        int selectedIndex2 = 0;

        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Matches on `identifier` rather than object equality. A sound built from a picked
                // file usually has no match here, so the search ends at -1 and no built-in row is
                // highlighted.
                if (Intrinsics.areEqual(((Sound) next).identifier, sound.identifier)) {
                    break;
                } else {
                    selectedIndex2++;
                }
            } else {
                selectedIndex2 = -1;
                break;
            }
        }

        this.selectedIndex = selectedIndex2;
        // State is updated before the new row is redrawn, so the bind code sees the new selection.
        this.selectedSound = sound;
        if (this.selectedIndex >= 0) {
            androidx.recyclerview.widget.RecyclerView.Adapter value = (AsyncListDifferDelegationAdapter) adapter.getValue();
            value.notifyItemRangeChanged(this.selectedIndex, 1, null);
        }
        ((AsyncListDifferDelegationAdapter) this.customSoundAdapter.getValue()).notifyDataSetChanged();
        // `getContext` is null once the fragment is detached; in that case the state still changes
        // but no sound plays.
        Context context = getContext();

        if (context != null) {
            MeditationTimerSoundKt.playSound(context, sound);
        }
    }

    /**
     * Reloads stored custom sounds into the custom adapter and updates that list's view to match
     * whether it is empty. It is called after a deletion and after a file is picked.
     * `requireActivity` throws if the fragment is not attached, and a null `binding` throws, so it
     * only works while the dialog view exists.
     */
    public final void refreshCustomSounds() {
        List<CustomSound> customSounds = MeditationTimerSoundKt.getAppComponent(requireActivity()).loadSounds();

        ((AsyncListDifferDelegationAdapter) this.customSoundAdapter.getValue()).setItems(customSounds);
        ((AsyncListDifferDelegationAdapter) this.customSoundAdapter.getValue()).notifyDataSetChanged();
        MeditationTimerBottomSheetChooseSoundBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = currentBinding.customSoundRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "customSoundRecyclerView");

        // The flag passed is true only when at least one custom sound is stored.
        androidx.lifecycle.k_2.C(recyclerView, !customSounds.isEmpty());
    }
}
