package app.color;

import android.content.res.ColorStateList;
import android.widget.TextView;

public class SystemColor extends Color2 {
    public static SystemColor SYSTEM_BLACK = null;
    public static SystemColor SYSTEM_WHITE = null;
    
    public static SystemColor SYSTEM_DARK_GRAY = null;
    public static SystemColor SYSTEM_GRAY = null;
    public static SystemColor SYSTEM_FACE = null;

    public static SystemColor SYSTEM_NAVY = null;

	public SystemColor(int p_red, int p_green, int p_blue, int p_alpha) {
		super(p_red, p_green, p_blue, p_alpha);
	}
	
	/**
	 * Construit les couleurs du texte : blanc si sélectionné, couleur par défaut du texte sinon.
	 * @param p_tv TextView.
	 * @return ColorStateList.
	 */
	public final static ColorStateList selectedTextColors(TextView p_tv) {
		int[][] statesColor = new int[][]{
				  new int[] { android.R.attr.state_selected},
				  new int[] {}
				};
		int[] colors = new int[] {
				  -1,
				  p_tv.getTextColors().getDefaultColor()
				};
		return new ColorStateList(statesColor, colors);
	}
	
	/**
	 * @return Constante correspondant au blanc.
	 */
	public final static SystemColor getWhite() {
		if( SYSTEM_WHITE == null )
			SYSTEM_WHITE = new SystemColor(255,255,255, 255);
		return SYSTEM_WHITE;
	}
	
	/**
	 * @return Constante correspondant au gris.
	 */
	public final static SystemColor getFace() {
		if( SYSTEM_FACE == null )
			SYSTEM_FACE = new SystemColor(212,208,200,255);
		return SYSTEM_FACE;
	}
	
	/**
	 * @return Constante correspondant au noir.
	 */
	public final static SystemColor getBlack() {
		if( SYSTEM_BLACK == null )
			SYSTEM_BLACK = new SystemColor(0,0,0, 255);
		return SYSTEM_BLACK;
	}
}
