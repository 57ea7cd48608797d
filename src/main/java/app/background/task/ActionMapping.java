/*
 * Builds a lookup table from each DeviceType constant's ordinal to a fixed number from 1 to 7,
 * filled once when the class loads. Constants missing at run time throw NoSuchFieldError, which is
 * caught so their slot stays 0.
 */
package app.background.task;

public class ActionMapping {
   /**
    * Indexed by DeviceType ordinal, for example ordinalMap[DeviceType.WATCH.ordinal()] is 3; any
    * slot not set below stays 0.
    */
   public static final int[] ordinalMap = new int[DeviceType.values().length];

   static {
      try {
         ordinalMap[DeviceType.PHONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[DeviceType.TABLET.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[DeviceType.WATCH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[DeviceType.TELEVISION.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[DeviceType.CAR.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[DeviceType.GLASSES.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[DeviceType.DESKTOP.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
         ;
      }

   }
}
