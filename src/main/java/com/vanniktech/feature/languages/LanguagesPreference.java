/*
 * Settings entry for the app's languages, with a fixed key and a title from a string resource.
 * Clicks go to a UriUploadTask built with the context and this preference.
 */
package com.vanniktech.feature.languages;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;

import app.scheduler.UriUploadTask;

public final class LanguagesPreference extends VanniktechPreference {
    public String language;

    public LanguagesPreference(Context context) {
        this(context, null);
    }

    public LanguagesPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setKey("preferenceLanguages");
        // Setting persistence to false means the preference stores no value, so the entry acts
        // only as a click target.
        this.setPersistent(false);
        this.setTitle(context.getString(com.vanniktech.meditationtimer.R.string.feature_languages_title));
        this.setOnPreferenceClickListener(new UriUploadTask(context, this));
    }
}
