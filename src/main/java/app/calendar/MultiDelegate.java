/*
 * Small callbacks chosen by kind, each returning a different result type: holder setup for a year
 * cell, a test for an unnamed configuration, a QuickAmount's text, and a SelectionItem's id.
 */
package app.calendar;

import android.view.View;

import com.vanniktech.ui.PrimaryTextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import app.selection.SelectionItem;
import kotlin.jvm.functions.Function1;
import holders.TaggedBinding;
import app.meditation.MeditationConfiguration;
import kotlin.jvm.internal.Intrinsics;
import app.actions.QuickAmount;

public final class MultiDelegate implements Function1 {
    public final int kind;

    public MultiDelegate(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewHolder adapterDelegate;
        switch (this.kind) {
            case 0:
                adapterDelegate = (AdapterDelegateViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                View view = adapterDelegate.itemView;
                // The whole item view is the text view; a null view throws with the message
                // rootView.
                if (view == null) throw new NullPointerException("rootView");
                TaggedBinding binding = new TaggedBinding((PrimaryTextView) view, 11, (PrimaryTextView) view);
                // DialogDelegate kind 0 puts the bound item's year into this text view on each
                // bind.
                DialogDelegate dialogDelegate = new DialogDelegate(binding, 0, adapterDelegate);
                adapterDelegate.bind(dialogDelegate);
                return Unit.INSTANCE;
            case 1:
                MeditationConfiguration configuration = (MeditationConfiguration)obj;
                Intrinsics.checkNotNullParameter(configuration, "it");
                // True only when the configuration has no name.
                return Boolean.valueOf(configuration.name == null);
            case 2:
                // Returns the QuickAmount's own toString text.
                return ((QuickAmount)obj).toString();
            default:
                SelectionItem item = (SelectionItem)obj;
                return item.id;
        }
    }
}
