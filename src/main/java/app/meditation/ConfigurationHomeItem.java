/*
 * Wraps a meditation configuration as a list item whose label is the configuration's id, copied
 * into its own field at construction. Equality and hashing use both the configuration and the id.
 */
package app.meditation;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationHomeItem implements Labeled {
    public final MeditationConfiguration configuration;
    public final String id;

    public ConfigurationHomeItem(MeditationConfiguration meditationConfiguration) {
        // The id is read before the null check, so a null configuration fails on this line rather
        // than at the named check.
        String str = meditationConfiguration.id;
        Intrinsics.checkNotNullParameter(meditationConfiguration, "meditationConfiguration");
        Intrinsics.checkNotNullParameter(str, "id");
        this.configuration = meditationConfiguration;
        this.id = str;
    }

    @Override // app.meditation.Labeled
    public String label() {
        return this.id;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConfigurationHomeItem)) {
            return false;
        }
        ConfigurationHomeItem configurationHomeItem = (ConfigurationHomeItem) object;
        return Intrinsics.areEqual(this.configuration, configurationHomeItem.configuration) && Intrinsics.areEqual(this.id, configurationHomeItem.id);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Adds the id hash to 31 times the configuration hash, which stays consistent with equals.
        return this.id.hashCode() + (this.configuration.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "MeditationTimerHomeItemMeditationConfiguration(meditationConfiguration=" + this.configuration + ", id=" + this.id + ")";
    }
}
