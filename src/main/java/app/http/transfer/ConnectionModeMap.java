/*
 * Maps TransferMode ordinals to switch keys; the array is sized from the enum, so every mode has a
 * slot.
 */
package app.http.transfer;

/**
 * Switch map of {@link TransferMode}: the branch MultipartFormWriter.writeParts takes for a mode
 * (1: every header field of the part, 2: only the disposition and, for a file, its type).
 */
public final class ConnectionModeMap {
  public static final int[] propertyIndex = new int[TransferMode.values().length];

  static {
    // BUFFERED gets key 1; a mode left unset reads 0.
    propertyIndex[TransferMode.BUFFERED.ordinal()] = 1;
  }
}
