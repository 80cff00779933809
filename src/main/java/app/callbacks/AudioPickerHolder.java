/*
 * Implementers expose the AudioPicker instance they hold to callers.
 */
package app.callbacks;

public interface AudioPickerHolder {
  AudioPicker getAudioPicker();
}
