/*
 * Plain constants with no fields; their declaration order fixes ordinal() and values(), so
 * inserting a constant shifts the ordinals of those after it.
 */
package app.background.task;

/**
 * Kinds and models of devices the runtime tells apart: the form factor (PHONE...DESKTOP), the
 * device models with known quirks (HTC_DESIRE_HD...SAMSUNG_GALAXY_SII), and the camera quirk of a
 * fixed preview size.
 */
public enum DeviceType {
   PHONE,
   TABLET,
   WATCH,
   TELEVISION,
   CAR,
   GLASSES,
   DESKTOP,
   HTC_DESIRE_HD,
   HTC_DESIRE_S,
   HTC_INCREDIBLE_S,
   NEXUS_ONE,
   NEXUS_S,
   SAMSUNG_GALAXY_S,
   SAMSUNG_GALAXY_SII,
   FIXED_PREVIEW_SIZE
}
