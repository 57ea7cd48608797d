/*
 * Growable long stack stored in data from start to end, with every slot past end holding FILL.
 * push grows the array when its last slot is taken, and ensureCapacity compacts the elements to
 * index 0. pop resets the vacated slot to FILL so that rule keeps holding.
 */
package app.background.task;

import util.text.StringDecoder;

import java.util.Arrays;


public class LongStack implements Cloneable {

    public long[] data;

    public long FILL;

    public int end;

    public int start;

    public LongStack(int initialCapacity) {
        start = 0;
        end = -1;
        FILL = 0;
        data = new long[Math.max(4, initialCapacity)];
        FillStack();
    }

    public void push(long value) {
        if (end == data.length - 1) {
            // A full stack of 4 grows to 6, then to 9, because a request of 0 means size + size /
            // 2.
            ensureCapacity(0);
        }
        data[++end] = value;
    }

    // A requested capacity of 0 means one and a half times the current size.
    public final void ensureCapacity(int requestedCapacity) {
        int size = size();
        if (requestedCapacity == 0) {
            requestedCapacity = size + size / 2;
        }
        if (requestedCapacity > data.length) {
            long[] newData = new long[requestedCapacity];
            System.arraycopy(data, start, newData, 0, size());
            data = newData;
        }
        else {
            // No growth is needed here, so the elements are shifted to index 0 in place.
            System.arraycopy(data, start, data, 0, size());
        }
        end -= start;
        start = 0;
        FillStack();
    }

    // Sets the unused slots after the end to the fill value.
    private void FillStack() {
        if (FILL != 0) {
            Arrays.fill(data, end + 1, data.length, FILL);
        }
    }

    public int size() {
        return end - start + 1;
    }

    /** The last value pushed, taken off the stack. */
    public long pop() {
        // On an empty stack end is -1, so this throws ArrayIndexOutOfBoundsException.
        long value = data[end];
        data[end--] = FILL;
        return value;
    }

    // Decodes the obfuscated string constant.
    static {
        char[] charArray = "".toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= 0x3d;
        }
        for (int i = 0; charArray.length > i; i++) {
            int key = i % 5;
            charArray[i] = (char) (charArray[i] ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 61 : 20 : 87 : 88 : 69));
        }
        StringDecoder.prime(charArray);
    }

}
