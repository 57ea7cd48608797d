/*
 * Growable int array whose live elements run from data[start] to data[end]; an empty stack has end
 * = start - 1. ensureCapacity compacts those elements to index 0, growing the array when asked.
 * FillStack then sets every slot after end to Fill.
 */
package app.background.task;

import util.text.StringDecoder;

import java.util.Arrays;


public class IntStack implements Cloneable {

    public int[] data;

    public int Fill;

    public int end;

    public int start;

    public IntStack(int initialCapacity) {
        start = 0;
        end = -1;
        Fill = 0;
        data = new int[Math.max(4, initialCapacity)];
        FillStack();
    }

    // A requested capacity of 0 means one and a half times the current size.
    public final void ensureCapacity(int requestedCapacity) {
        int size = size();
        if (requestedCapacity == 0) {
            // Example: 8 live elements request a capacity of 12.
            requestedCapacity = size + size / 2;
        }
        if (requestedCapacity > data.length) {
            int[] newData = new int[requestedCapacity];
            System.arraycopy(data, start, newData, 0, size());
            data = newData;
        }
        else {
            // With enough room, the elements are only shifted down to index 0; arraycopy handles
            // the overlapping ranges.
            System.arraycopy(data, start, data, 0, size());
        }

        end -= start;
        start = 0;
        FillStack();
    }

    // Sets the unused slots after the end to the fill value.
    private void FillStack() {
        // New arrays are already zero-filled, so a zero fill value needs no work.
        if (Fill != 0) {
            Arrays.fill(data, end + 1, data.length, Fill);
        }
    }

    public int size() {
        return end - start + 1;
    }

    // Decodes the obfuscated string constant.
    static {
        char[] charArray = "".toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= 0x69;
        }
        for (int i = 0; charArray.length > i; i++) {
            int key = i % 5;
            charArray[i] = (char) (charArray[i] ^ (key != 0 && key != 1 ? key != 2 ? key != 3 ? 105 : 82 : 123 : 103));
        }
        StringDecoder.prime(charArray);
    }

}
