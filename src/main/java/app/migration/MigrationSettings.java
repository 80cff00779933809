/*
 * AutoValue-backed value type holding a key, label, name, path, a registration strategy, and
 * creation and expiry timestamps. Concrete instances come from the generated
 * AutoValue_MigrationSettings class and its Builder.
 */
package app.migration;

import com.google.auto.value.AutoValue;
import com.google.firebase.installations.local.PersistedInstallation;

@AutoValue
public abstract class MigrationSettings {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    // Builds a default entry; the result is not kept.
    AutoValue_MigrationSettings.Builder builder = new AutoValue_MigrationSettings.Builder();
    builder.createdAt = 0L;
    builder.strategy(PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION);
    builder.expiresAt = 0L;
    // This runs during class initialization, so an exception thrown by build() surfaces as a
    // failure to initialize MigrationSettings itself.
    builder.build();
  }

  public abstract String key();

  public abstract long createdAt();

  public abstract String label();

  public abstract String name();

  public abstract String path();

  public abstract PersistedInstallation.RegistrationStatus strategy();

  public abstract long expiresAt();

  @AutoValue.Builder
  public abstract static class MigrationSettingsBuilder {

  }
}
