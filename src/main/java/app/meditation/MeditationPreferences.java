/*
 * Reads and writes the meditation timer's user settings through one SettingsStore, with each
 * setting wrapped in a delegate object created in the constructor. $$delegatedProperties holds
 * fifteen property references, and each accessor that uses one passes the entry at its own index,
 * so the array order and the indexes used below must stay in step. Some accessors skip getValue
 * and read the store by key directly. Two methods bump a stored counter on every call.
 * Construction also deletes a fixed list of other keys from the store.
 */
package app.meditation;

import design.Color;
import app.media.SoundChannel;
import app.nightmode.NightModeBehavior;
import app.settings.DelegatedBooleanSetting;
import app.settings.DelegatedIntSetting;
import app.settings.SettingDelegate;
import app.settings.DelegatedStringSetting;
import app.settings.SettingsStore;
import app.theme.ToolbarColor;
import com.vanniktech.feature.preferences.DoNotDisturbSetting;
import com.vanniktech.feature.preferences.NotificationMode;
import feedback.settings.DelegatedColorSetting;
import feedback.settings.DelegatedEnumSetting;
import feedback.settings.DelegatedSoundChannelSetting;
import feedback.settings.UuidPreference;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.UUID;

public final class MeditationPreferences implements CurrentMeditationSource {
    /**
     * Slot i describes the property whose accessor passes index i, from 0 for uuid to 14 for
     * actionClickCount. Each descriptor string names a JVM getter signature.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final UuidPreference uuidPreference;
    private final DelegatedBooleanSetting keepScreenOn;
    public final DelegatedBooleanSetting showRemaining;
    public final DelegatedBooleanSetting soundWhenStarting;
    public final DelegatedBooleanSetting doubleSoundAtEnd;
    private final DelegatedBooleanSetting vibrate;
    public final DelegatedIntSetting shouldPayForColoringInvocations;
    public final DelegatedStringSetting currentMeditationJson;
    public final DelegatedEnumSetting nightMode;
    public final DelegatedColorSetting color;
    public final DelegatedEnumSetting toolbarColor;
    private final DelegatedSoundChannelSetting soundChannel;
    public final DoNotDisturbSetting doNotDisturb;
    public final DelegatedBooleanSetting isOled;
    public final DelegatedIntSetting actionClickCount;

    static {
        KProperty[] kPropertyArr = new KProperty[15];
        PropertyReference1Impl uuidProperty = new PropertyReference1Impl(CallableReference.NO_RECEIVER, MeditationPreferences.class, "uuid", "getUuid()Ljava/lang/String;", 0);
        // Only the read-only uuid reference goes through Reflection.property1. The other fourteen
        // are mutable references stored directly.
        Reflection.property1(uuidProperty);
        kPropertyArr[0] = uuidProperty;
        kPropertyArr[1] = new MutablePropertyReference1Impl(MeditationPreferences.class, "keepScreenOn", "getKeepScreenOn()Z", 0);
        kPropertyArr[2] = new MutablePropertyReference1Impl(MeditationPreferences.class, "showRemaining", "getShowRemaining()Z", 0);
        kPropertyArr[3] = new MutablePropertyReference1Impl(MeditationPreferences.class, "soundWhenStarting", "getSoundWhenStarting()Z", 0);
        kPropertyArr[4] = new MutablePropertyReference1Impl(MeditationPreferences.class, "doubleSoundAtEnd", "getDoubleSoundAtEnd()Z", 0);
        kPropertyArr[5] = new MutablePropertyReference1Impl(MeditationPreferences.class, "vibrate", "getVibrate()Z", 0);
        kPropertyArr[6] = new MutablePropertyReference1Impl(MeditationPreferences.class, "shouldPayForColoringInvocations", "getShouldPayForColoringInvocations()I", 0);
        kPropertyArr[7] = new MutablePropertyReference1Impl(MeditationPreferences.class, "currentMeditationJson", "getCurrentMeditationJson()Ljava/lang/String;", 0);
        kPropertyArr[8] = new MutablePropertyReference1Impl(MeditationPreferences.class, "nightMode", "getNightMode()Lcom/vanniktech/ui/theming/night/NightModeBehavior;", 0);
        kPropertyArr[9] = new MutablePropertyReference1Impl(MeditationPreferences.class, "color", "getColor-HUFiIu0()Lcom/vanniktech/ui/Color;", 0);
        kPropertyArr[10] = new MutablePropertyReference1Impl(MeditationPreferences.class, "toolbarColor", "getToolbarColor()Lcom/vanniktech/ui/theming/ToolbarColor;", 0);
        kPropertyArr[11] = new MutablePropertyReference1Impl(MeditationPreferences.class, "soundChannel", "getSoundChannel()Lcom/vanniktech/media/SoundChannel;", 0);
        kPropertyArr[12] = new MutablePropertyReference1Impl(MeditationPreferences.class, "doNotDisturb", "getDoNotDisturb()Lcom/vanniktech/feature/preferences/DoNotDisturb;", 0);
        kPropertyArr[13] = new MutablePropertyReference1Impl(MeditationPreferences.class, "isOled", "isOled()Z", 0);
        kPropertyArr[14] = new MutablePropertyReference1Impl(MeditationPreferences.class, "actionClickCount", "getActionClickCount()I", 0);
        $$delegatedProperties = kPropertyArr;
    }

    /**
     * Requires a non-null store, and every delegate below is bound to that same store.
     */
    public MeditationPreferences(SettingsStore settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.uuidPreference = new UuidPreference(settings);
        this.keepScreenOn = androidx.lifecycle.k_2.e(settings, "preferenceKeepScreenOn", true);
        this.showRemaining = androidx.lifecycle.k_2.e(settings, "showRemaining", true);
        this.soundWhenStarting = androidx.lifecycle.k_2.e(settings, "soundWhenStarting", true);
        this.doubleSoundAtEnd = androidx.lifecycle.k_2.e(settings, "doubleSoundAtEnd", false);
        this.vibrate = androidx.lifecycle.k_2.e(settings, "vibrate", false);
        this.shouldPayForColoringInvocations = new DelegatedIntSetting(settings, "should-pay-for-coloring-invocations", 0);
        this.currentMeditationJson = new DelegatedStringSetting(settings);
        NightModeBehavior nightModeDefault = NightModeBehavior.YES;
        EnumEntries entries = NightModeBehavior.ENTRIES;
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.nightMode = new DelegatedEnumSetting<>(settings, "preferenceNightMode2", entries, nightModeDefault);
        this.color = new DelegatedColorSetting(settings);
        ToolbarColor toolbarColorDefault = ToolbarColor.COLOR_BACKGROUND_PRIMARY;
        EnumEntries entries2 = ToolbarColor.ENTRIES;
        Intrinsics.checkNotNullParameter(entries2, "entries");
        this.toolbarColor = new DelegatedEnumSetting<>(settings, "preferenceToolbarColor", entries2, toolbarColorDefault);
        this.soundChannel = new DelegatedSoundChannelSetting(settings);
        this.doNotDisturb = new DoNotDisturbSetting(settings);
        this.isOled = androidx.lifecycle.k_2.e(settings, "preferenceIsOled", true);
        this.actionClickCount = new DelegatedIntSetting(settings, "pref-opened-calendar-count", 1);
        // Each construction deletes these twelve keys. None of them is a key read by the accessors
        // in this class that name their key (uuid, color, preferenceDoNotDisturb,
        // preferenceSoundChannel).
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
        settings.remove("pref-now-available-on-ios-dismissed");
        settings.remove("pref-now-available-on-ios-first-appearance");
    }

    @Override
    public final String getUuid() {
        // The property is only null-checked. The value comes straight from the store under the key
        // uuid.
        KProperty<Object> property = $$delegatedProperties[0];
        UuidPreference uuidPreference = this.uuidPreference;
        uuidPreference.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        SettingsStore settings = uuidPreference.settings;
        String uuid = settings.getStringOrNull("uuid");
        // On the first call with no stored id, a random UUID string is generated and saved, so
        // later calls return that same string for as long as the store keeps it.
        if (uuid == null) {
            UUID randomUuid = UUID.randomUUID();
            Intrinsics.checkNotNullExpressionValue(randomUuid, "randomUUID(...)");
            uuid = randomUuid.toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            settings.putString("uuid", uuid);
        }
        return uuid;
    }

    public final Color getColor() {
        KProperty<Object> property = $$delegatedProperties[9];
        DelegatedColorSetting colorSetting = this.color;
        colorSetting.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        // Reads the raw int under the key color. A null or 0 gives a null Color, and any other int
        // is wrapped, so a Color whose value is 0 reads back as null. setColor writes 0 for null,
        // so a null round-trips.
        Integer value = colorSetting.settings.getIntOrNull("color");
        Color result = null;
        if (value != null) {
            int intValue = value.intValue();
            Color.Companion.getClass();
            // 0 means no color was stored
            if (intValue == 0) {
                value = null;
            }
            if (value != null) {
                int colorValue = value;
                result = new Color(colorValue);
            }
        }
        return result;
    }

    public final CurrentMeditation getCurrentMeditation() {
        Object fallback = null;
        Object result;
        try {
            // A null stored string returns null without decoding.
            String str = (String) this.currentMeditationJson.getValue(this, $$delegatedProperties[7]);
            if (str != null) {
                // Decodes with the shared instance in LazyHolder.lazyValue and CurrentMeditation's
                // serializer. The matching encode is in setCurrentMeditation.
                result = (CurrentMeditation) LazyHolder.lazyValue.decodeFromString(CurrentMeditation.Companion.serializer(), str);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            // Any Throwable from reading or decoding becomes a Result failure, and the return maps
            // a failure to null, so callers see a bad stored value the same way as an absent one.
            result = ResultKt.createFailure(th);
        }
        return (CurrentMeditation) (!(result instanceof Result.Failure) ? result : fallback);
    }

    public final NotificationMode getDoNotDisturb() {
        KProperty<Object> property = $$delegatedProperties[12];
        DoNotDisturbSetting doNotDisturbSetting = this.doNotDisturb;
        doNotDisturbSetting.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        NotificationMode.Companion companion = NotificationMode.Companion;
        // The int under preferenceDoNotDisturb may be null. NotificationMode.Companion.fromValue
        // resolves it together with the setting's defaultValue.
        Integer value = doNotDisturbSetting.settings.getIntOrNull("preferenceDoNotDisturb");
        companion.getClass();
        return NotificationMode.Companion.fromValue(value, doNotDisturbSetting.defaultValue);
    }

    public final boolean getDoubleSoundAtEnd() {
        // Delegated getters like this one pass this object and the property at their own index to
        // getValue, then cast the Object result to the expected type.
        return ((Boolean) this.doubleSoundAtEnd.getValue(this, $$delegatedProperties[4])).booleanValue();
    }

    public final NightModeBehavior getNightMode() {
        return (NightModeBehavior) this.nightMode.getValue(this, $$delegatedProperties[8]);
    }

    public final boolean shouldPayForColoring() {
        KProperty<Object>[] properties = $$delegatedProperties;
        KProperty<Object> property = properties[6];
        SettingDelegate setting = this.shouldPayForColoringInvocations;
        // Each call adds 1 to the stored count, re-reads it and compares it with 10. Starting from
        // a stored 0, the first ten calls return false and the eleventh and later calls return
        // true.
        int count = ((Number) setting.getValue(this, property)).intValue();
        setting.setValue(properties[6], count + 1);
        return ((Number) setting.getValue(this, properties[6])).intValue() > 10;
    }

    public final boolean getShowRemaining() {
        return ((Boolean) this.showRemaining.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    public final SoundChannel getSoundChannel() {
        KProperty<Object> property = $$delegatedProperties[11];
        DelegatedSoundChannelSetting soundChannelSetting = this.soundChannel;
        soundChannelSetting.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        SoundChannel.Companion companion = SoundChannel.Companion;
        // An absent int, or one that fromValue maps to null, falls back to the setting's
        // defaultValue.
        Integer value = soundChannelSetting.settings.getIntOrNull("preferenceSoundChannel");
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

    public final void setColor(Color color) {
        KProperty<Object> property = $$delegatedProperties[9];
        DelegatedColorSetting colorSetting = this.color;
        colorSetting.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        // A null color is stored as 0, the same value getColor treats as no color.
        colorSetting.settings.putInt("color", color != null ? color.value : 0);
    }

    public final void setCurrentMeditation(CurrentMeditation currentMeditation) {
        String str;
        if (currentMeditation != null) {
            // A non-null meditation is encoded to JSON. A null meditation passes a null string to
            // the setter, and getCurrentMeditation returns null whenever it reads a null string.
            str = LazyHolder.lazyValue.encodeToString(CurrentMeditation.Companion.serializer(), currentMeditation);
        } else {
            str = null;
        }
        this.currentMeditationJson.setValue($$delegatedProperties[7], str);
    }

    public final boolean getKeepScreenOn() {
        return ((Boolean) this.keepScreenOn.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    /**
     * Stores the toolbar colour the user picked; getToolbarColor returns it from then on.
     */
    public final void setToolbarColor(ToolbarColor toolbarColor) {
        Intrinsics.checkNotNullParameter(toolbarColor, "toolbarColor");
        this.toolbarColor.setValue($$delegatedProperties[10], toolbarColor);
    }

    public final boolean isEveryOtherToolbarTap() {
        KProperty<Object>[] properties = $$delegatedProperties;
        KProperty<Object> property = properties[14];
        SettingDelegate setting = this.actionClickCount;
        // Stores the count plus one but answers from the value read before the increment. With a
        // stored 0, successive calls return true, false, true as the count becomes 1, 2, 3.
        int count = ((Number) setting.getValue(this, property)).intValue();
        setting.setValue(properties[14], count + 1);
        return count % 2 == 0;
    }
}
