package app.actions;

import java.util.Objects;

import app.files.FileType;

/**
 * What is known of a file the user picked: its type (null when not recognised), the name to store
 * it under (null when there is none), its extension (null when the type is not recognised) and the
 * name it was shown under when picked (null when the provider gave none).
 */
public final class EmptyMeditationList {
  public final FileType type;
  public final String fileName;
  public final String extension;
  public final String originalName;

  public EmptyMeditationList(FileType type, String fileName, String extension, String originalName) {
    this.type = type;
    this.fileName = fileName;
    this.extension = extension;
    this.originalName = originalName;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EmptyMeditationList)) return false;
    EmptyMeditationList that = (EmptyMeditationList) other;
    return type == that.type
        && Objects.equals(fileName, that.fileName)
        && Objects.equals(extension, that.extension)
        && Objects.equals(originalName, that.originalName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, fileName, extension, originalName);
  }

  @Override
  public String toString() {
    return "FileInfo(type=" + type + ", fileName=" + fileName + ", extension=" + extension + ", originalName=" + originalName + ")";
  }
}
