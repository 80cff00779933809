package app.meditation;

import app.actions.ColorUtils;
import app.actions.Colors;
import app.media.SoundChannel;
import app.nightmode.NightModeBehavior;
import app.settings.DelegatedBooleanSetting;
import app.settings.DelegatedIntSetting;
import app.settings.DelegatedSetting;
import app.settings.DelegatedStringSetting;
import app.settings.SettingsStore;
import app.theme.ToolbarColor;
import com.vanniktech.feature.preferences.DoNotDisturbSetting;
import com.vanniktech.feature.preferences.NotificationMode;
import feedback.settings.DelegatedColorSetting;
import feedback.settings.DelegatedEnumSetting;
import feedback.settings.DelegatedSoundChannelSetting;
import feedback.settings.SettingsDefaults;
import feedback.settings.UuidPreference;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

/**
 * Typed access to meditation settings in a SettingsStore. Each accessor passes its fixed slot in
 * $$delegatedProperties to the delegate.
 */
public final class MeditationPreferences implements CurrentMeditationSource {
    public static final zb.h_2<Object>[] $$delegatedProperties;
    public final UuidPreference uuidPreference;
    public final DelegatedBooleanSetting keepScreenOn;
    public final DelegatedBooleanSetting showRemaining;
    public final DelegatedBooleanSetting soundWhenStarting;
    public final DelegatedBooleanSetting doubleSoundAtEnd;
    public final DelegatedBooleanSetting vibrate;
    public final DelegatedIntSetting shouldPayForColoringInvocations;
    public final DelegatedStringSetting currentMeditationJson;
    public final DelegatedEnumSetting nightMode;
    public final DelegatedColorSetting color;
    public final DelegatedEnumSetting toolbarColor;
    public final DelegatedSoundChannelSetting soundChannel;
    public final DoNotDisturbSetting doNotDisturb;
    public final DelegatedBooleanSetting isOled;
    public final DelegatedIntSetting actionClickCount;

    static {
        // The getters read slots by index: 0 uuid, 2 showRemaining, 3 soundWhenStarting, 4
        // doubleSoundAtEnd, 5 vibrate, 6 coloring counter, 7 current meditation JSON, 8 night
        // mode, 9 color, 10 toolbar color, 11 sound channel, 12 do not disturb, 13 isOled, 14
        // action click count. Reordering entries silently pairs getters with the wrong property.
        zb.h_2[] kPropertyArr = new zb.h_2[15];
        vb.s_2 uuidProperty = new vb.s_2(vb.b_2.a_2.w, MeditationPreferences.class, "uuid", "getUuid()Ljava/lang/String;", 0);
        vb.a0_2.a.getClass();
        kPropertyArr[0] = uuidProperty;
        kPropertyArr[1] = new vb.n_2(MeditationPreferences.class, "keepScreenOn", "getKeepScreenOn()Z");
        kPropertyArr[2] = new vb.n_2(MeditationPreferences.class, "showRemaining", "getShowRemaining()Z");
        kPropertyArr[3] = new vb.n_2(MeditationPreferences.class, "soundWhenStarting", "getSoundWhenStarting()Z");
        kPropertyArr[4] = new vb.n_2(MeditationPreferences.class, "doubleSoundAtEnd", "getDoubleSoundAtEnd()Z");
        kPropertyArr[5] = new vb.n_2(MeditationPreferences.class, "vibrate", "getVibrate()Z");
        kPropertyArr[6] = new vb.n_2(MeditationPreferences.class, "shouldPayForColoringInvocations", "getShouldPayForColoringInvocations()I");
        kPropertyArr[7] = new vb.n_2(MeditationPreferences.class, "currentMeditationJson", "getCurrentMeditationJson()Ljava/lang/String;");
        kPropertyArr[8] = new vb.n_2(MeditationPreferences.class, "nightMode", "getNightMode()Lcom/vanniktech/ui/theming/night/NightModeBehavior;");
        kPropertyArr[9] = new vb.n_2(MeditationPreferences.class, "color", "getColor-HUFiIu0()Lcom/vanniktech/ui/Color;");
        kPropertyArr[10] = new vb.n_2(MeditationPreferences.class, "toolbarColor", "getToolbarColor()Lcom/vanniktech/ui/theming/ToolbarColor;");
        kPropertyArr[11] = new vb.n_2(MeditationPreferences.class, "soundChannel", "getSoundChannel()Lcom/vanniktech/media/SoundChannel;");
        kPropertyArr[12] = new vb.n_2(MeditationPreferences.class, "doNotDisturb", "getDoNotDisturb()Lcom/vanniktech/feature/preferences/DoNotDisturb;");
        kPropertyArr[13] = new vb.n_2(MeditationPreferences.class, "isOled", "isOled()Z");
        kPropertyArr[14] = new vb.n_2(MeditationPreferences.class, "actionClickCount", "getActionClickCount()I");
        $$delegatedProperties = kPropertyArr;
    }

    public MeditationPreferences(SettingsStore settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.uuidPreference = new UuidPreference(settings);
        this.keepScreenOn = androidx.lifecycle.k_2.e(settings, "preferenceKeepScreenOn", true);
        this.showRemaining = androidx.lifecycle.k_2.e(settings, "showRemaining", true);
        this.soundWhenStarting = androidx.lifecycle.k_2.e(settings, "soundWhenStarting", true);
        this.doubleSoundAtEnd = androidx.lifecycle.k_2.e(settings, "doubleSoundAtEnd", false);
        this.vibrate = androidx.lifecycle.k_2.e(settings, "vibrate", false);
        // Counts calls to shouldPayForColoring and starts at 0 when the key is unset.
        this.shouldPayForColoringInvocations = new DelegatedIntSetting(settings, "should-pay-for-coloring-invocations", 0);
        this.currentMeditationJson = new DelegatedStringSetting(settings);
        NightModeBehavior nightModeDefault = NightModeBehavior.YES;
        ob.a_2 entries = NightModeBehavior.ENTRIES;
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.nightMode = new DelegatedEnumSetting<>(settings, "preferenceNightMode2", entries, nightModeDefault);
        this.color = new DelegatedColorSetting(settings);
        ToolbarColor toolbarColorDefault = ToolbarColor.COLOR_BACKGROUND_PRIMARY;
        ob.a_2 entries2 = ToolbarColor.ENTRIES;
        Intrinsics.checkNotNullParameter(entries2, "entries");
        this.toolbarColor = new DelegatedEnumSetting<>(settings, "preferenceToolbarColor", entries2, toolbarColorDefault);
        SoundChannel.Companion companion = SoundChannel.Companion;
        this.soundChannel = new DelegatedSoundChannelSetting(settings);
        NotificationMode.Companion companion2 = NotificationMode.Companion;
        this.doNotDisturb = new DoNotDisturbSetting(settings);
        this.isOled = androidx.lifecycle.k_2.e(settings, "preferenceIsOled", true);
        // The field name and the stored key differ. The key must stay as written, or existing
        // counts are lost.
        this.actionClickCount = new DelegatedIntSetting(settings, "pref-opened-calendar-count", 1);
        // Every construction deletes these keys, so whatever was stored under them is dropped.
        // None of these names can be reused for a new setting.
        settings.remove("last-meditation-session-pre-time");
        settings.remove("last-meditation-session-pre-time-frequency");
        settings.remove("last-meditation-session-sound");
        settings.remove("last-meditation-session-time");
        settings.remove("last-meditation-session-time-frequency");
        settings.remove("meditation-configuration");
        settings.remove("meditation-session-state");
        settings.remove("meditationEntry");
        settings.remove("preferenceShowConfigurations");
        settings.remove("preferenceShowHistory");
        oc.k_2 defaultTime = SettingsDefaults.DEFAULT_TIME;
        settings.remove("pref-now-available-on-ios-dismissed");
        settings.remove("pref-now-available-on-ios-first-appearance");
    }

    /**
     * Generates a random UUID on the first read and persists it. Every later read returns that
     * same stored string.
     */
    @Override
    public final String getUuid() {
        zb.h_2<Object> property = $$delegatedProperties[0];
        UuidPreference uuidPreference = this.uuidPreference;
        uuidPreference.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        SettingsStore settings = uuidPreference.settings;
        String uuid = settings.getString("uuid");
        if (uuid == null) {
            UUID randomUuid = UUID.randomUUID();
            Intrinsics.checkNotNullExpressionValue(randomUuid, "randomUUID(...)");
            uuid = randomUuid.toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            settings.putString("uuid", uuid);
        }
        return uuid;
    }

    /**
     * Returns null both when "color" is unset and when it holds 0. Any other int is wrapped as-is.
     */
    public final ColorUtils getColor() {
        zb.h_2<Object> property = $$delegatedProperties[9];
        DelegatedColorSetting colorSetting = this.color;
        colorSetting.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        Integer value = colorSetting.settings.getInt("color");
        ColorUtils result = null;
        if (value != null) {
            int intValue = value.intValue();
            ColorUtils.Companion.getClass();
            // 0 means no color was stored
            if (intValue == 0) {
                value = null;
            }
            if (value != null) {
                int colorValue = value;
                yb.e_2 bounds = Colors.bounds;
                result = new ColorUtils(colorValue);
            }
        }
        return result;
    }

    /**
     * Returns null when nothing is stored. It also returns null when decoding throws, for example
     * on malformed or incompatible JSON, because the Throwable is caught and wrapped and a wrapped
     * failure yields the null fallback.
     */
    public final CurrentMeditation getCurrentMeditation() {
        Object fallback = null;
        Object result;
        try {
            String str = (String) this.currentMeditationJson.getValue(this, $$delegatedProperties[7]);
            if (str != null) {
                result = (CurrentMeditation) LazyHolder.lazyValue.a(CurrentMeditation.Companion.serializer(), str);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = hb.k_2.a(th);
        }
        return (CurrentMeditation) (!(result instanceof hb.j_2.a_2) ? result : fallback);
    }

    public final NotificationMode getDoNotDisturb() {
        zb.h_2<Object> property = $$delegatedProperties[12];
        DoNotDisturbSetting doNotDisturbSetting = this.doNotDisturb;
        doNotDisturbSetting.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        NotificationMode.Companion companion = NotificationMode.Companion;
        // The stored int is null when the key is unset. fromValue then receives the setting's own
        // default to fall back on.
        Integer value = doNotDisturbSetting.settings.getInt("preferenceDoNotDisturb");
        companion.getClass();
        return NotificationMode.Companion.fromValue(value, doNotDisturbSetting.defaultValue);
    }

    public final boolean getDoubleSoundAtEnd() {
        return ((Boolean) this.doubleSoundAtEnd.getValue(this, $$delegatedProperties[4])).booleanValue();
    }

    public final NightModeBehavior getNightMode() {
        return (NightModeBehavior) this.nightMode.getValue(this, $$delegatedProperties[8]);
    }

    /**
     * Each call increments the counter before comparing, so merely asking counts as a use.
     * Example: stored 10 becomes 11 and returns true, which means calls from the 11th onward
     * return true.
     */
    public final boolean shouldPayForColoring() {
        zb.h_2<Object>[] properties = $$delegatedProperties;
        zb.h_2<Object> property = properties[6];
        DelegatedSetting setting = this.shouldPayForColoringInvocations;
        int count = ((Number) setting.getValue(this, property)).intValue();
        setting.setValue(properties[6], count + 1);
        return ((Number) setting.getValue(this, properties[6])).intValue() > 10;
    }

    public final boolean getShowRemaining() {
        return ((Boolean) this.showRemaining.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    /**
     * A missing or unrecognized stored value falls back to the setting's default channel.
     */
    public final SoundChannel getSoundChannel() {
        zb.h_2<Object> property = $$delegatedProperties[11];
        DelegatedSoundChannelSetting soundChannelSetting = this.soundChannel;
        soundChannelSetting.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        SoundChannel.Companion companion = SoundChannel.Companion;
        Integer value = soundChannelSetting.settings.getInt("preferenceSoundChannel");
        companion.getClass();
        SoundChannel channel = SoundChannel.Companion.fromValue(value);
        return channel == null ? soundChannelSetting.defaultValue : channel;
    }

    public final boolean getSoundWhenStarting() {
        return ((Boolean) this.soundWhenStarting.getValue(this, $$delegatedProperties[3])).booleanValue();
    }

    public final ToolbarColor getToolbarColor() {
        return (ToolbarColor) this.toolbarColor.getValue(this, $$delegatedProperties[10]);
    }

    public final boolean getVibrate() {
        return ((Boolean) this.vibrate.getValue(this, $$delegatedProperties[5])).booleanValue();
    }

    public final boolean isOled() {
        return ((Boolean) this.isOled.getValue(this, $$delegatedProperties[13])).booleanValue();
    }

    /**
     * Stores the raw int. A stored 0 reads back from getColor as null.
     */
    public final void setColor(ColorUtils color) {
        zb.h_2<Object> property = $$delegatedProperties[9];
        DelegatedColorSetting colorSetting = this.color;
        colorSetting.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        colorSetting.settings.putInt("color", color.value);
    }

    /**
     * Passing null writes null and so clears the stored session.
     */
    public final void setCurrentMeditation(CurrentMeditation currentMeditation) {
        String str;
        if (currentMeditation != null) {
            str = LazyHolder.lazyValue.b(CurrentMeditation.Companion.serializer(), currentMeditation);
        } else {
            str = null;
        }
        this.currentMeditationJson.setValue($$delegatedProperties[7], str);
    }

    /**
     * Tests the count before incrementing it. With the default of 1, the first call sees 1 and
     * returns false, the second sees 2 and returns true, and so on alternately.
     */
    public final boolean isEveryOtherToolbarTap() {
        zb.h_2<Object>[] properties = $$delegatedProperties;
        zb.h_2<Object> property = properties[14];
        DelegatedSetting setting = this.actionClickCount;
        int count = ((Number) setting.getValue(this, property)).intValue();
        setting.setValue(properties[14], count + 1);
        return count % 2 == 0;
    }
}
