package e.a.a.g0.e;

import app.color.Color2;

/**
 * Colours: a colour of the generated code (0xBBGGRR, or one of the constants Color2 knows) to an Android ARGB int.
 */
public class a_2 {

	/** Colour object of a colour value. */
	public static Color2 c(int couleur) {
		Color2 c = Color2.ofConstant(couleur);
		return c != null ? c : new Color2(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF, 255);
	}

	/** Android ARGB of a colour value. */
	public static int h(int couleur) {
		return c(couleur).toInt();
	}
}
