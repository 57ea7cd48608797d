/*
 * Pairs each name with an Android API level in sdkVersion. The constants are not in level order
 * and several share one level, so comparisons must read sdkVersion rather than ordinal(). For
 * example, EXTERNAL_CACHE_DIR at 8 is declared after STANDARD at 14.
 */
package app.annotation;

/**
 * Android API levels the runtime tests the device against (sdkVersion: the API level).
 */
public enum ApiLevel {
   CUPCAKE(3),
   MINIMUM(9),
   STANDARD(14),
   EXTERNAL_CACHE_DIR(8),
   externalStorageApi(8),
   NATIVE_LIBRARY_DIR(9),
   memoryInfoApi(16),
   REAL_DISPLAY_SIZE(17),
   VIEW_SCROLL(14),
   SEEKBAR_THUMB(16),
   MUTABLE_BITMAP(19),
   HIDE_RELAYOUT(19),
   EXTENDED(19),
   EXIF_SUPPORT(24),
   ACTIVITY_STATE(21),
   LOLLIPOP(21),
   ANDROID_L(21),
   MATERIAL_DESIGN(21),
   STATUS_BAR_COLOR(21),
   ANDROID_M(23),
   NETWORK_INFO_TYPE(23),
   FOREGROUND_SERVICE(26),
   NOTIFICATION_CHANNELS(26),
   ANDROID_Q(29);

   public final int sdkVersion;

   ApiLevel(int sdkVersion) {
      this.sdkVersion = sdkVersion;
   }
}
