package com.vanniktech.feature.preferences;

import app.actions.HostActivity;
import app.theme.ToolbarColor;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Implemented by the Application: the stored toolbar colour and what happens when another one is
 * picked.
 */
public interface ToolbarColorPreferenceDelegate {
    ToolbarColor toolbarColor();

    /** Stores {@code toolbarColor} and shows it; the disposable ends what it started. */
    Disposable onToolbarColorSelected(HostActivity activity, ToolbarColor toolbarColor);
}
