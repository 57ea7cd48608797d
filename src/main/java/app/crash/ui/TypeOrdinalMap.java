/*
 * Gives each listed Orderable constant a fixed number, from 1 for DEVICE to 5 for ERROR, indexed
 * by its ordinal. Unlisted constants read 0. Each assignment catches its own NoSuchFieldError, so
 * a constant missing at run time leaves only its slot at 0.
 */
package app.crash.ui;

public class TypeOrdinalMap
{
	public static final int[] ordinals;
	static {
		ordinals = new int[Orderable.values().length];
		try {
			ordinals[Orderable.DEVICE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			ordinals[Orderable.APPLICATION.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			ordinals[Orderable.SYSTEM.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			ordinals[Orderable.USER.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			ordinals[Orderable.ERROR.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
