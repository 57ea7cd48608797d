/*
 * Builds a table indexed by MessageOption ordinal that gives each listed constant a fixed number,
 * from 1 for APP_NAME to 25 for NOTES. Code can then get a stable number per option that does not
 * depend on where the constant sits in the enum. The table is filled once in the static block and
 * only read afterwards.
 */
package app.crash.ui;

/**
 * Only the static table is used; the constructor does nothing.
 */
public class FieldOrdinalMap {
	// fields
	public static final int[] ordinalMap;

    public FieldOrdinalMap() {
    }

    static {
        // Sized from values(), so every constant has a slot; any constant not assigned below keeps
        // the array default of 0.
        ordinalMap = new int[MessageOption.values().length];
        // Each assignment has its own try, so if a named constant is absent from MessageOption at
        // run time, the NoSuchFieldError skips only that entry and the remaining slots are still
        // filled.
        try {
            ordinalMap[MessageOption.APP_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.APP_VERSION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.PACKAGE_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.DEVICE_MODEL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.DEVICE_MANUFACTURER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.OS_VERSION.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.SDK_VERSION.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.LOCALE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.TOTAL_MEMORY.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.FREE_MEMORY.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.STORAGE.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.BATTERY.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.NETWORK.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.ORIENTATION.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Numbers follow this listing, not enum order: STACK_TRACE reads 15 wherever it is
            // declared in MessageOption.
            ordinalMap[MessageOption.STACK_TRACE.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.THREAD_NAME.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.EXCEPTION_CLASS.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.EXCEPTION_MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.CAUSE.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.LOG_ENTRIES.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.TIMESTAMP.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.USER_ACTION.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.ENVIRONMENT.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[MessageOption.SCREEN.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // NOTES is the highest value, so valid entries fall in 1 to 25 and 0 marks an unmapped
            // constant.
            ordinalMap[MessageOption.NOTES.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
