package app.calendar;

import android.view.View;

import com.vanniktech.ui.PrimaryTextView;

import adapters.AdapterDelegateScope;
import core.VoidResult;
import app.selection.SelectionDialogFragment;
import dialogs.SelectionItem;
import functions.Mapper;
import holders.TaggedBinding;
import app.meditation.MeditationConfiguration;
import runtime.Checks;
import app.actions.QuickAmount;

/**
 * Kind picks the behaviour. 0 binds a year cell, 1 tests for an unnamed configuration, 2 renders a
 * quick amount as text, and any other kind returns a selection item's value.
 */
public final class MultiDelegate implements Mapper {
    public final int kind;

    public MultiDelegate(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateScope adapterDelegate;
        switch (this.kind) {
            case 0:
                adapterDelegate = (AdapterDelegateScope) obj;
                Checks.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                View view = adapterDelegate.itemView;
                if (view == null) throw new NullPointerException("rootView");
                // The item view is the text view itself, so it fills both slots of the binding.
                TaggedBinding binding = new TaggedBinding((PrimaryTextView) view, 11, (PrimaryTextView) view);
                DialogDelegate dialogDelegate = new DialogDelegate(binding, 0, adapterDelegate);
                adapterDelegate.bind(dialogDelegate);
                return VoidResult.INSTANCE;
            case 1:
                MeditationConfiguration configuration = (MeditationConfiguration)obj;
                Checks.checkNotNullParameter(configuration, "it");
                // True only when the configuration has no name.
                return Boolean.valueOf(configuration.name == null);
            case 2:
                return ((QuickAmount)obj).toString();
            default:
                SelectionItem item = (SelectionItem)obj;
                int i = SelectionDialogFragment.DEFAULT_REQUEST_CODE;
                return item.value;
        }
    }
}
