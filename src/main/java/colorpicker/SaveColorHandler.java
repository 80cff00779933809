package colorpicker;

import com.google.android.gms.internal.ads.ColorPickerItemBinding;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.ui.view.ColorPickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on the save button of the free colour picker row (adapter_item_color_picker_custom; wired
 * by app.callbacks.ErrorCallback kind 2): picks the colour the picker shows at that moment
 * (ColorPreferencePickerActivity.dispatchColorAction).
 */
public final class SaveColorHandler implements Function1<Object, Unit> {
    public final ColorPreferencePickerActivity activity;
    public final ColorPickerItemBinding binding;

    public SaveColorHandler(final ColorPreferencePickerActivity activity, final ColorPickerItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Unit invoke(final Object click) {
        final ColorPickerView colorPickerView = (ColorPickerView) binding.x;
        activity.dispatchColorAction(colorPickerView.getColor());
        return Unit.INSTANCE;
    }
}
