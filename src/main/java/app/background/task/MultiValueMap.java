package app.background.task;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiValueMap<K, V> implements Iterable<Map.Entry<K, List<V>>> {
   public final Map<K, List<V>> map = new LinkedHashMap();

   public boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         boolean same = false;
         if(other != null) {
            if(MultiValueMap.class == other.getClass()) {
               Map otherMap = ((MultiValueMap)other).map;
               if(this.map.equals(otherMap)) {
                  same = equal;
               } else {
                  same = false;
               }
            }
         } else {
            same = false;
         }

         equal = same;
      }

      return equal;
   }

   public int hashCode() {
      return this.map.hashCode();
   }

   public Iterator<Map.Entry<K, List<V>>> iterator() {
      return this.map.entrySet().iterator();
   }

   public String toString() {
      return this.map.toString();
   }
}
