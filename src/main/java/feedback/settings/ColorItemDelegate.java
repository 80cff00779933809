package feedback.settings;

import android.view.View;

import app.actions.ColorStateUtils;

import databinding.AdapterItemColorBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.feature.preferences.ColorView;
import com.vanniktech.ui.TextIconView;

import java.util.List;

import design.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a row, the body chosen by kind. Kind 0: one preset colour cell of the colour picker screen
 * (adapter_item_color): the colour, a check mark when it is the current theme colour, and a click
 * that picks it (ColorPreferencePickerActivity.dispatchColorAction).
 */
public final class ColorItemDelegate implements Function1<List<?>, Unit> {
    public final AdapterDelegateViewHolder scope;
    public final AdapterItemColorBinding binding;
    public final ColorPreferencePickerActivity activity;
    public final int kind;

    public ColorItemDelegate(final AdapterDelegateViewHolder scope, final AdapterItemColorBinding binding, final ColorPreferencePickerActivity activity, final int kind) {
        this.scope = scope;
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(final List<?> payloads) {
        if (kind != 0) {
            throw new IllegalStateException("No row binding of kind " + kind);
        }
        final int color = ((Color) scope.getItem()).value;
        ((ColorView) binding.colorView).setColor_XxRhnUA(color);

        final TextIconView selectedView = (TextIconView) binding.selectedView;
        selectedView.setVisibility(color == activity.getTheming().color() ? View.VISIBLE : View.INVISIBLE);
        // The mark is drawn on the colour, so it takes whichever of black and white reads on it.
        ColorStateUtils.tintCompoundDrawables(selectedView, Color.isLight(color) ? Color.BLACK : Color.WHITE);

        binding.root.setOnClickListener(view -> activity.dispatchColorAction(color));
        return Unit.INSTANCE;
    }
}
