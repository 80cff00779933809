/*
 * Holds migration settings as an immutable value and provides a builder that checks the required
 * values. The private constructor is called only from Builder.build, which gathers every missing
 * required property into one message before throwing. equals, hashCode and toString cover all
 * seven fields and tolerate null in the optional ones.
 */
package app.migration;

import com.google.firebase.installations.local.PersistedInstallation;

/**
 * The implementation AutoValue generates for MigrationSettings (the annotation processor does not
 * run in this build): the seven values, compared and hashed by value, and the builder.
 * key, label, name and path may be null; strategy, createdAt and expiresAt are required.
 */
final class AutoValue_MigrationSettings extends MigrationSettings {
  private final String key;
  private final long createdAt;
  private final String label;
  private final String name;
  private final String path;
  private final PersistedInstallation.RegistrationStatus strategy;
  private final long expiresAt;

  private AutoValue_MigrationSettings(String key, long createdAt, String label, String name, String path,
      PersistedInstallation.RegistrationStatus strategy, long expiresAt) {
    this.key = key;
    this.createdAt = createdAt;
    this.label = label;
    this.name = name;
    this.path = path;
    this.strategy = strategy;
    this.expiresAt = expiresAt;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public long createdAt() {
    return createdAt;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String path() {
    return path;
  }

  @Override
  public PersistedInstallation.RegistrationStatus strategy() {
    return strategy;
  }

  @Override
  public long expiresAt() {
    return expiresAt;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MigrationSettings, not just this class, and reads the other side's values
    // through its accessors.
    if (!(o instanceof MigrationSettings)) {
      return false;
    }
    MigrationSettings that = (MigrationSettings) o;
    // Objects.equals treats two nulls as equal for the optional fields. strategy is compared
    // directly because build rejects a null strategy.
    return java.util.Objects.equals(key, that.key())
        && createdAt == that.createdAt()
        && java.util.Objects.equals(label, that.label())
        && java.util.Objects.equals(name, that.name())
        && java.util.Objects.equals(path, that.path())
        && strategy.equals(that.strategy())
        && expiresAt == that.expiresAt();
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value and XOR-ing in the field's hash.
    // Null optional fields contribute 0, and Long.hashCode XORs a long's high and low halves.
    int h = 1000003;
    h = (h * 1000003) ^ (key == null ? 0 : key.hashCode());
    h = (h * 1000003) ^ Long.hashCode(createdAt);
    h = (h * 1000003) ^ (label == null ? 0 : label.hashCode());
    h = (h * 1000003) ^ (name == null ? 0 : name.hashCode());
    h = (h * 1000003) ^ (path == null ? 0 : path.hashCode());
    h = (h * 1000003) ^ strategy.hashCode();
    h = (h * 1000003) ^ Long.hashCode(expiresAt);
    return h;
  }

  @Override
  public String toString() {
    return "MigrationSettings{key=" + key + ", createdAt=" + createdAt + ", label=" + label + ", name=" + name
        + ", path=" + path + ", strategy=" + strategy + ", expiresAt=" + expiresAt + "}";
  }

  /**
   * The fields are nullable or boxed so build can tell an unset value from zero; createdAt and
   * expiresAt are unboxed when passed to the constructor.
   */
  static final class Builder extends MigrationSettings.MigrationSettingsBuilder {
    String key;
    Long createdAt;
    String label;
    String name;
    String path;
    PersistedInstallation.RegistrationStatus strategy;
    Long expiresAt;

    /**
     * A null strategy is rejected here, when it is set, rather than later at build.
     */
    Builder strategy(PersistedInstallation.RegistrationStatus strategy) {
      if (strategy == null) {
        throw new NullPointerException("Null strategy");
      }
      this.strategy = strategy;
      return this;
    }

    MigrationSettings build() {
      // Example: with only strategy set, missing becomes " createdAt expiresAt", and build throws
      // "Missing required properties: createdAt expiresAt".
      String missing = "";
      if (strategy == null) {
        missing += " strategy";
      }
      if (createdAt == null) {
        missing += " createdAt";
      }
      if (expiresAt == null) {
        missing += " expiresAt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MigrationSettings(key, createdAt, label, name, path, strategy, expiresAt);
    }
  }
}
