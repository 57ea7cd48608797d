package app.http.transfer;

/**
 * How a multipart body writes the header fields of its parts (MultipartFormWriter.writeParts).
 */
public enum TransferMode {
  /** The body is built in memory; each part carries all its header fields. */
  BUFFERED
}
