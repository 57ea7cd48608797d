/*
 * Every char[] form ends in `decode`, so each one returns the same String built from the array's
 * chars unchanged. The concat forms join with `+`. The StringBuilder forms append to the caller's
 * builder and return its whole content, so that builder keeps the added text. `log` also writes
 * the result to the Android log.
 */
package util.text;

import android.util.Log;

/**
 * The one string sink and concatenation helper of the runtime. The char[] forms receive the
 * runtime's hidden string tables and turn the chars into a String as they are; the other forms
 * are the string concatenations the runtime writes through this class.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(char[] chars) {
        // `new String` copies the chars, so later changes to the array do not reach the result; a
        // null array throws NullPointerException.
        return new String(chars);
    }

    public static String fromChars(char[] chars) {
        return decode(chars);
    }

    public static String asString(char[] chars) {
        return decode(chars);
    }

    public static String toText(char[] chars) {
        return decode(chars);
    }

    public static String decodeChars(char[] chars) {
        return decode(chars);
    }

    public static String charsToString(char[] chars) {
        return decode(chars);
    }

    public static String build(char[] chars) {
        return decode(chars);
    }

    public static String load(char[] chars) {
        return decode(chars);
    }

    public static String preload(char[] chars) {
        return decode(chars);
    }

    public static String prime(char[] chars) {
        return decode(chars);
    }

    public static String register(char[] chars) {
        return decode(chars);
    }

    public static String process(char[] chars) {
        return decode(chars);
    }

    public static String concat(String text, char c) {
        // `+` with a char appends the character itself, not its numeric code: text "ab" with 'c'
        // gives "abc".
        return text + c;
    }

    public static String concat(String left, String right) {
        return left + right;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        // The builder keeps everything appended, so a second call on the same builder repeats the
        // text of the first in its result.
        return builder.append(first).append(second).toString();
    }

    public static String surround(String before, String text, String after) {
        return before + text + after;
    }

    public static String appendChar(String text, char c) {
        return text + c;
    }

    /**
     * Appends `c` at the end, which is the same result as `appendChar` and `replaceChar`.
     */
    public static String insertChar(String text, char c) {
        return text + c;
    }

    public static String replaceChar(String text, char c) {
        return text + c;
    }

    public static String replaceAll(String text, String suffix) {
        // The text is not searched; `suffix` is simply appended.
        return text + suffix;
    }

    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        // With no parts, the builder's current content is returned unchanged.
        return builder.toString();
    }

    public static String appendMessage(StringBuilder builder, String message) {
        return builder.append(message).toString();
    }

    public static String log(StringBuilder builder, String message) {
        String text = builder.append(message).toString();
        // Written at warning level under the tag "WDJava"; the same text is returned.
        Log.w("WDJava", text);
        return text;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return builder(start);
    }

    public static StringBuilder wrap(String start) {
        return builder(start);
    }

    public static StringBuilder builderOf(Object start) {
        // `String.valueOf` turns null into "null", so `builderOf(null)` gives a builder starting
        // with "null", whereas `builder(null)` throws NullPointerException.
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder toBuilder(Object start) {
        return builderOf(start);
    }
}
