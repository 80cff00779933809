package app.listeners;

import android.view.View;

import adapter.locales.LocaleTranslationItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.Locale;

/**
 * Click on a list row, the action chosen by kind. Kind 1: a row of the languages screen; the app
 * switches to the clicked translation's language (b5.b_2.o: the application locales).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final AdapterDelegateViewHolder holder;

    public ItemClickListener(final int kind, final AdapterDelegateViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        if (kind != 1) {
            throw new IllegalStateException("No click action of kind " + kind);
        }
        // The item is read at click time, so a recycled row switches to what it shows now.
        final LocaleTranslationItem item = (LocaleTranslationItem) holder.getItem();
        b5.b_2.o(Locale.forLanguageTag(item.localeTranslation.locale.toString()));
    }
}
