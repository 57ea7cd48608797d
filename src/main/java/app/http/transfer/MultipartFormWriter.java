/*
 * Writes a multipart form body to an OutputStream. addPart collects parts in order, and writeParts
 * then emits each one as a boundary line, its header fields, a blank line and, optionally, its
 * body. It ends with a final boundary line. Fixed separators are static buffers encoded once at
 * class load, while the boundary and the mode-2 headers use the per-instance charset.
 */
package app.http.transfer;

import util.text.StringDecoder;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.util.ByteArrayBuffer;

import lombok.SneakyThrows;

public class MultipartFormWriter {
	/**
	 * Decoded once at class initialization. Entries 0 and 1 are the constructor's error messages,
	 * and entries 2 and 3 are field names used in mode 2.
	 */
	public static final String[] messages = { decodeChars(toCharKey("")), decodeChars(toCharKey("")), decodeChars(toCharKey("")), decodeChars(toCharKey("")) };
	/**
	 * Byte forms of the fixed separators, encoded once with CharsetHolder.CHARSET and written
	 * unchanged for every part.
	 */
	public static final ByteArrayBuffer nameValueSeparator = encodeString(CharsetHolder.CHARSET, decodeChars(toCharKey("")));
	public static final ByteArrayBuffer lineEnd = encodeString(CharsetHolder.CHARSET, decodeChars(toCharKey("")));
	public static final ByteArrayBuffer boundaryMarker = encodeString(CharsetHolder.CHARSET, decodeChars(toCharKey("")));
	public final TransferMode context;
	public final Charset charset;
	public final String boundary;
	public final List<FormPart> parts;

	@SneakyThrows
	public final void writeParts(TransferMode context, OutputStream out, boolean writeBody) throws IOException {
		ByteArrayBuffer boundary = encodeString(charset, this.boundary);
		int partCount = parts.size();
		int i = 0;
		FormPart part;
		for (; partCount > i; i++) {
			part = parts.get(i);
			writeBuffer(boundaryMarker, out);
			out.write(boundary.buffer(), 0, boundary.length());
			writeBuffer(lineEnd, out);
			FormFields frmFields = part.fields;
			// 1: every field of the part is written; 2: only selected fields
			int modeIndex = ConnectionModeMap.propertyIndex[context.ordinal()];
			// Mode values other than 1 or 2 write no header lines, leaving only the blank line
			// before the body.
			switch (modeIndex) {
				case 1:
					Iterator<KeyValuePair> iterator = frmFields.iterator();
					while (iterator.hasNext()) {
						KeyValuePair pair = iterator.next();
						String name = pair.name;
						ByteArrayBuffer encoded = encodeString(CharsetHolder.CHARSET, name);
						out.write(encoded.buffer(), 0, encoded.length());
						writeBuffer(nameValueSeparator, out);
						String value = pair.value;
						encoded = encodeString(CharsetHolder.CHARSET, value);
						out.write(encoded.buffer(), 0, encoded.length());
						writeBuffer(lineEnd, out);
					}
					break;
				case 2:
					// writePair reads the found field's name and value, so the part must hold a
					// field under messages[3]. The messages[2] field follows only when the body's
					// description is non-null.
					KeyValuePair header = frmFields.find(messages[3]);
					writePair(header, charset, out);
					String headerName = part.body.getDescription();
					if (headerName != null) {
						headerName = messages[2];
						header = frmFields.find(headerName);
						writePair(header, charset, out);
					}
					break;
			}
			writeBuffer(lineEnd, out);
			try {
				if (writeBody)
					part.body.writeTo(out);
			} catch (IOException e) {
				throw e;
			}
			writeBuffer(lineEnd, out);
		}
		// After the last part, the boundary is closed by a second marker and a line end. With no
		// parts, only this closing line is written.
		writeBuffer(boundaryMarker, out);
		out.write(boundary.buffer(), 0, boundary.length());
		writeBuffer(boundaryMarker, out);
		writeBuffer(lineEnd, out);
	}

	@SneakyThrows
	public static void writePair(KeyValuePair header, Charset charset, OutputStream out) {
		String text = header.name;
		ByteArrayBuffer encoded = encodeString(charset, text);
		out.write(encoded.buffer(), 0, encoded.length());
		writeBuffer(nameValueSeparator, out);
		text = header.value;
		encoded = encodeString(charset, text);
		out.write(encoded.buffer(), 0, encoded.length());
		writeBuffer(lineEnd, out);
	}

	/**
	 * contentType is checked for null but not stored. A null boundary is rejected, and a null
	 * charset falls back to CharsetHolder.CHARSET.
	 */
	public MultipartFormWriter(String contentType, Charset charset, String boundary, TransferMode context) {
		if (contentType == null)
			throw new IllegalArgumentException(messages[0]);
		if (boundary == null)
			try {
				throw new IllegalArgumentException(messages[1]);
			} catch (IllegalArgumentException illegalArgumentException) {
				throw illegalArgumentException;
			}
		if (charset == null)
			charset = CharsetHolder.CHARSET;
		this.charset = charset;
		this.boundary = boundary;
		parts = new ArrayList<FormPart>();
		this.context = context;
	}

	// Undoes the position-dependent XOR mask of the string tables
	public static String decodeChars(char[] chars) {
		int i = 0;
		int i2 = chars.length;
		for (; i2 > i; i++) {
			char c = chars[i];
			int key = i;
			// Keys repeat every five characters, so index 7 gives slot 2 and is XORed with 115.
			// The array is changed in place before StringDecoder.decode.
			int slot = key % 5;
			switch (slot) {
				case 0:
					key = 19;
					break;
				case 1:
					key = 38;
					break;
				case 2:
					key = 115;
					break;
				case 3:
					key = 80;
					break;
				default:
					key = 106;
					break;
			}
			chars[i] = (char) (c ^ key);
		}
		return StringDecoder.decode(chars);
	}

	/**
	 * Copies only the bytes between the encoded buffer's position and limit, so the result's
	 * length is the encoded byte count.
	 */
	public static ByteArrayBuffer encodeString(Charset charset, String string) {
		CharBuffer charBuffer = CharBuffer.wrap(string);
		ByteBuffer byteBuffer = charset.encode(charBuffer);
		ByteArrayBuffer buffer = new ByteArrayBuffer(byteBuffer.remaining());
		buffer.append(byteBuffer.array(), byteBuffer.position(), byteBuffer.remaining());
		return buffer;
	}

	@SneakyThrows
	public static void writeBuffer(ByteArrayBuffer buffer, OutputStream out) {
		out.write(buffer.buffer(), 0, buffer.length());
	}

	public static char[] toCharKey(String key) {
		char[] chars = key.toCharArray();
		// A one-character key is XORed with 'j' first. Keys of any other length are returned
		// unchanged for decodeChars.
		if (chars.length == 1)
			chars[0] = (char) (chars[0] ^ 'j');
		return chars;
	}

	public void addPart(FormPart part) {
		// Null parts are ignored, and the others are written in the order they were added.
		if (part == null)
			return;
		parts.add(part);
	}
}
