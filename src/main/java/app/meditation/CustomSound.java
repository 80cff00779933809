/*
 * Value type that pairs a sound file path with an identifier; both fields take part in equality
 * and hashing, and the path must be non-null.
 */
package app.meditation;

import okio.Path;
import kotlin.jvm.internal.Intrinsics;

public final class CustomSound {
  public final Path path;

  public final String identifier;

  public final String name;

  public CustomSound(Path path, String identifier) {
    Intrinsics.checkNotNullParameter(path, "path");
    this.path = path;
    this.identifier = identifier;
    // name is always the identifier, so equals, hashCode and toString leave it out without losing
    // anything.
    this.name = identifier;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof CustomSound)) {
      return false;
    } else {
      CustomSound other = (CustomSound) o;
      if (!Intrinsics.areEqual(this.path, other.path)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.identifier, other.identifier);
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.path.hashCode() * 31 + this.identifier.hashCode();
  }

  @Override
  public final String toString() {
    return "CustomSound(path=" + this.path + ", identifier=" + this.identifier + ")";
  }
}
