package com.vanniktech.feature.preferences;

import app.actions.HostActivity;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Implemented by the Application: what happens when a colour is picked on the colour picker
 * screen.
 */
public interface ColorPreferencePickerDelegate {
    /** Applies {@code color} (0: the default colour); the disposable ends what it started. */
    Disposable selectColor(HostActivity activity, int color);
}
