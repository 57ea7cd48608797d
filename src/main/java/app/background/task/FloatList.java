/*
 * Growable list of floats whose live elements sit in data from start to end inclusive, so an empty
 * list has end = start - 1. add appends at end + 1 and calls ensureCapacity when the last slot is
 * taken. ensureCapacity also moves the elements to the front, resetting start to 0. get adds start
 * to the caller's zero-based index.
 */
package app.background.task;

import util.text.StringDecoder;


import java.util.Arrays;

public class FloatList implements Cloneable {
    public float defaultValue = 0.0f;
    public int start = 0;
    public int end = -1;
    public float[] data;

    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '=');
        }
        for (int i = 0; chars.length > i; i++) {
            char c = chars[i];
            int slot = i % 5;
            chars[i] = (char) (c ^ (slot == 0 ? 'y' : slot == 1 ? 'L' : slot == 2 ? 'u' : slot == 3 ? 20 : '='));
        }
        StringDecoder.decodeChars(chars);
    }

    public FloatList(int capacity) {
        // A capacity of at least 4 keeps growth by half from stalling: at size 1, 1 + 1/2 is still
        // 1. From 4, growth runs 6, 9, 13.
        this.data = new float[Math.max(4, capacity)];
        this.defaultValue = 0.0f;
        if (this.defaultValue != 0.0f) {
            float[] fArr = this.data;
            Arrays.fill(fArr, 0, fArr.length, this.defaultValue);
        }
    }

    public void add(float value) {
        // Growth happens only when end is at the last slot, just before the write that would
        // overflow.
        if (this.end == this.data.length - 1) {
            ensureCapacity(0);
        }
        float[] fArr = this.data;
        int i = this.end + 1;
        this.end = i;
        fArr[i] = value;
    }

    /**
     * n == 0 means grow to 1.5 times the current size. If n does not exceed the array, the
     * elements are only shifted to index 0 in place.
     */
    public final void ensureCapacity(int n) {
        if (n == 0) {
            int s = size();
            n = s + (s / 2);
        }
        if (n > this.data.length) {
            float[] newData = new float[n];
            System.arraycopy(this.data, this.start, newData, 0, size());
            this.data = newData;
        } else {
            System.arraycopy(this.data, this.start, this.data, 0, size());
        }
        // end is moved by the same shift as the elements, so size() is unchanged.
        this.end -= this.start;
        this.start = 0;
        if (this.defaultValue != 0.0f) {
            // The free tail after end is filled with defaultValue when that is non-zero.
            Arrays.fill(this.data, this.end + 1, this.data.length, this.defaultValue);
        }
    }

    public float get(int index) {
        // Valid indexes are 0 to size() - 1, counted from start rather than from the array's
        // beginning.
        if (index < 0 || index >= size()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.data[index + this.start];
    }

    public int size() {
        return (this.end - this.start) + 1;
    }
}
