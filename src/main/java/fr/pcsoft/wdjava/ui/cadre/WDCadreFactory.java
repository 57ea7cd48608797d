/*
 * Builds PaintShape or DrawableShape frames from the generated settings. Language colours are
 * converted with ColorConverter, and radii and widths go through Dimens.dp with unit 2, dp.
 */
package fr.pcsoft.wdjava.ui.cadre;

import app.shape.BaseShape;
import app.shape.CellRenderer;
import app.shape.DrawableShape;
import app.shape.PaintShape;
import app.shape.RectStrokeShape;
import app.shape.RoundRectShape;
import app.color.ColorConverter;
import app.metrics.Dimens;

/**
 * Makes the frames (cadres) of the generated controls from their settings.
 */
public class WDCadreFactory {

	/**
	 * Frame drawn by code.
	 * @param type 2 = rounded rectangle, otherwise a rectangle
	 * @param couleurTrait line colour, couleurTrait2 second line colour (unused by these shapes), couleurFond fill (-1 none)
	 * @param rayonX rayonY corner radii (dp), epaisseur line width (dp, 0 = no line), trait dash style
	 */
	public static CellRenderer creerCadre_GEN(int type, int couleurTrait, int couleurTrait2, int couleurFond, double rayonX, double rayonY, int epaisseur, int trait) {
		int fond = ColorConverter.fromWLColor(couleurFond);
		// With no thickness the line colour is transparent, so only the fill shows.
		int ligne = epaisseur > 0 ? ColorConverter.fromWLColor(couleurTrait) : android.graphics.Color.TRANSPARENT;
		PaintShape cadre;
		// e.g. type 2 with radii 8 and 8 gives a rounded rectangle with 8 dp corners; every other
		// type gives a plain rectangle.
		if (type == 2) {
			cadre = new RoundRectShape(ligne, fond, Dimens.dp((float) rayonX, 2), Dimens.dp((float) rayonY, 2), true);
		} else {
			cadre = new RectStrokeShape(ligne, fond);
		}
		// Width and dash style are set only for a visible line; otherwise the shape keeps its own
		// defaults.
		if (epaisseur > 0) {
			cadre.setStrokeWidth(Dimens.dp(epaisseur, 2));
			cadre.setDashStyle(trait);
		}
		return cadre;
	}

	/** Frame drawn by code with the defaults of the last two settings (as most generated frames: 0, 1). */
	public static CellRenderer creerCadre_GEN(int type, int couleurTrait, int couleurTrait2, int couleurFond, double rayonX, double rayonY) {
		// Thickness 0 means no line, so dash style 1 has no visible effect.
		return creerCadre_GEN(type, couleurTrait, couleurTrait2, couleurFond, rayonX, rayonY, 0, 1);
	}

	/** Frame drawn with an image resource (nine-patch / state drawable) over a fill colour. */
	public static CellRenderer creerCadre_GEN(String image, int couleurFond, int etats, int marge) {
		// The image, states and margin go to DrawableShape unchanged; only the fill colour is
		// converted.
		BaseShape cadre = new DrawableShape(image, ColorConverter.fromWLColor(couleurFond), etats, marge);
		return cadre;
	}
}
