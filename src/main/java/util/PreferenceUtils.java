package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import app.actions.ColorStateUtils;
import app.media.SoundChannel;
import app.theme.ThemeColors;

import com.google.android.gms.internal.ads.ib0;

import common.SoundChannelOption;

/**
 * Helpers of the settings rows.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /**
     * Colours a bound settings row from the theme: the title in the text colour (the surface colour
     * while the row is disabled), the summary in the surface colour, the icon in the neutral colour
     * and a check box (CheckBoxPreference's widget) from the theme.
     */
    public static void applyColors(final ThemeColors colors, final PreferenceViewHolder holder) {
        final View title = holder.findViewById(android.R.id.title);
        if (title instanceof TextView) {
            ((TextView) title).setTextColor(ColorStateUtils.colorStateList(android.R.attr.state_enabled, colors.getTextColor(), colors.getSurfaceColor()));
        }

        final View summary = holder.findViewById(android.R.id.summary);
        if (summary instanceof TextView) {
            ((TextView) summary).setTextColor(colors.getSurfaceColor());
        }

        final View icon = holder.findViewById(android.R.id.icon);
        if (icon instanceof ImageView) {
            ((ImageView) icon).setImageTintList(ColorStateList.valueOf(colors.getNeutralColor()));
        }

        final View checkbox = holder.findViewById(android.R.id.checkbox);
        if (checkbox instanceof CompoundButton) {
            ib0.j((CompoundButton) checkbox, colors);
        }
    }

    /** The summary of the sound channel row: the name of the channel. */
    public static String soundChannelSummary(final Context context, final SoundChannel soundChannel) {
        return SoundChannelOption.titleOf(context, soundChannel);
    }
}
