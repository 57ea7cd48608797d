/*
 * Converts between 0xBBGGRR ints and ARGB ints through Color2.
 */
package app.color;

/**
 * Colours between the generated code's form (0xBBGGRR, or one of the constants Color2 knows, -1
 * transparent) and Android's ARGB ints.
 */
public final class ColorConverter {

	/** ARGB of a colour object's value (already ARGB). */
	public static int toArgb(int valeur) {
		return valeur;
	}

	/** Colour object of a colour of the generated code. */
	public static Color2 colorOf(int couleur) {
		Color2 c = Color2.ofConstant(couleur);
		// Values that are not constants are split with red in the low byte, so 0x0000FF becomes
		// opaque red.
		return c != null ? c : new Color2(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF, 255);
	}

	/** ARGB of a colour of the generated code. */
	public static int fromWLColor(int couleur) {
		return colorOf(couleur).toInt();
	}

	/** Colour of the generated code (0xBBGGRR, -1 when transparent) of an ARGB colour. */
	public static int toWLColor(int argb) {
		if ((argb >>> 24) == 0) {
			return -1;
		}
		// Any non-zero alpha counts as opaque, and the red and blue bytes swap, so 0xFF112233
		// gives 0x332211.
		return ((argb & 0xFF) << 16) | (argb & 0xFF00) | ((argb >> 16) & 0xFF);
	}
}
