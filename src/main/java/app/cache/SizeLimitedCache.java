/*
 * Stores key-value pairs in an access-ordered map and keeps a running total of per-entry sizes
 * against a fixed limit. put adds the new entry's size, takes back the size of any value it
 * replaces, then calls trimToSize. trimToSize drops entries from the head of the map, which is the
 * least recently accessed, until the total fits. Map and total change only while the cache's own
 * monitor is held. Example: with a limit of 10, three puts of size 4 reach 12, so the
 * first-accessed entry is evicted and the total falls to 8.
 */
package app.cache;

import util.text.StringDecoder;

import app.check.Check;


import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedCache<C, V> implements Cache<C, V> {
   public static final String[] messages = {decode(prepare("")), decode(prepare("")), decode(prepare(""))};
   /**
    * Running total of sizeOf over the stored entries; it is read and written only under the
    * monitor.
    */
   public int size = 0;
   /**
    * Limit that trimToSize compares size against; entries are evicted while size is above it.
    */
   public int maxSize = 0;
   public final LinkedHashMap<C, V> map;

   /**
    * Size charged to one entry; put, remove and trimToSize all call it to adjust size.
    */
   public int sizeOf(C key, V value) {
      throw null;
   }

   public SizeLimitedCache(int maxSize) {
      // When checks are on, a limit of zero or less is reported through Check, and construction
      // continues either way.
      Check.assertLessEqual(maxSize, 0L, messages[0]);
      this.maxSize = maxSize;
      // The third argument, true, selects access order, so get and put move an entry to the end
      // and iteration starts at the least recently used entry.
      this.map = new LinkedHashMap<>(0, 0.75F, true);
   }

   public V remove(C key) {
      // A null key returns null before the lock is taken, which matches put, since put never
      // stores a null key.
      if (key == null) {
         return null;
      } else {
         synchronized (this) {
            V previous = this.map.remove(key);
            if (previous != null) {
               // Only a key that was present changes size; removing a missing key returns null and
               // leaves size unchanged.
               this.size -= this.sizeOf(key, previous);
            }

            return previous;
         }
      }
   }

   public V get(C key) {
      if (key == null) {
         return null;
      } else {
         synchronized (this) {
            return this.map.get(key);
         }
      }
   }

   public V put(C key, V value) {
      // A null key or a null value makes put return null without storing anything; the Check call
      // reports this when checks are on.
      boolean invalid = key == null || value == null;
      Check.assertTrue(invalid, messages[2]);
      if (invalid) {
         return null;
      } else {
         V previous;
         synchronized (this) {
            this.size += Math.abs(this.sizeOf(key, value));
            previous = this.map.put(key, value);
            if (previous != null) {
               // The replaced value's size is subtracted so that the key is counted only once.
               this.size -= Math.abs(this.sizeOf(key, previous));
            }
         }

         // Runs after the lock is released, so other threads may briefly see size above maxSize.
         this.trimToSize();
         return previous;
      }
   }

   // Evicts the least recently used entries until the size fits the limit
   public final void trimToSize() {
      while (true) {
         // The lock is taken once per eviction step, not for the whole loop.
         synchronized (this) {
            // A negative total, or a nonzero total with an empty map, means the bookkeeping has
            // drifted; the cache is then emptied and size is reset to 0.
            boolean inconsistent = this.size < 0 || (this.map.isEmpty() && this.size != 0);
            Check.assertTrue(inconsistent, messages[1]);
            if (inconsistent) {
               this.size = 0;
               this.map.clear();
               return;
            }

            // The empty-map test also ends the loop when nothing is left to evict.
            if (this.size <= this.maxSize || this.map.isEmpty()) {
               return;
            }

            Map.Entry<C, V> eldest = this.map.entrySet().iterator().next();
            C key = eldest.getKey();
            V value = eldest.getValue();
            this.map.remove(key);
            this.size -= this.sizeOf(key, value);
         }
      }
   }

   /**
    * XORs each char in place with a key picked by its index mod 5, then passes the changed array
    * to StringDecoder.decode; the caller's array is overwritten.
    */
   public static String decode(char[] chars) {
      int length = chars.length;

      for (int i = 0; length > i; i++) {
         int key;
         switch (i % 5) {
         case 0:
            key = 53;
            break;
         case 1:
            key = 125;
            break;
         case 2:
            key = 127;
            break;
         case 3:
            key = 13;
            break;
         default:
            key = 123;
         }

         chars[i] = (char) (chars[i] ^ key);
      }

      return StringDecoder.decode(chars);
   }

   /**
    * Only a one-char string gets an extra XOR here; any other string is returned as its plain char
    * array.
    */
   public static char[] prepare(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x7b;
      }

      return chars;
   }
}
