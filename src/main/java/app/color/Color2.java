/*
 * Wraps a packed ARGB int and maps integer codes to shared color instances through ofConstant.
 * BLACK is built eagerly. Every other shared color sits in a public static field that stays null
 * until ofConstant or a getter first needs it, and is then created once and reused. ofConstant
 * fills the SystemColor fields in the same lazy way, through that class's getters or directly.
 */
package app.color;

/**
 * Couleur ARGB, avec des constantes prédéfinies créées à la demande.
 */
public class Color2 implements ColorValue {
	public static final Color2 BLACK = new Color2( 0xFF000000 );
	
	public static Color2 BLACK_ALT = null;
	
	public static Color2 WHITE = null;
	public static Color2 RED = null;
	public static Color2 GREEN = null;
	public static Color2 BLUE = null;

	public static Color2 YELLOW = null;
	public static Color2 MAGENTA = null;

	public static Color2 CYAN = null;
	public static Color2 LIGHT_GRAY = null;
	public static Color2 GRAY = null;
	public static Color2 TRANSPARENT = null;
	
	/**
	 * @return Couleur correspondant à la constante, ou null si la constante est inconnue.
	 */
	public static final Color2 ofConstant(int p_constant) {
		// Codes without a case return null, so callers must handle that. Several codes share one
		// result: -251658240, -243269632, -192937984 and -176160768 all return the single getWhite
		// instance, so comparing by identity cannot tell those codes apart.
		switch(p_constant) {
			case -150994944:
				return SystemColor.getBlack();
			case -150994943:
				return SystemColor.getFace();
			// -1 gives fully transparent (alpha 0). 0 gives the getBlackColor instance, which is a
			// different object from BLACK even though both hold 0xFF000000.
			case -1:
				return getTransparent();
			case 0:
				return getBlackColor();
			case -251658240:
				return SystemColor.getWhite();
			case -243269632:
				return SystemColor.getWhite();
			case -234881024:
				return SystemColor.getFace();
			// These system grays have no getter, so their fields are filled here on first use.
			case -218103808:
				if( SystemColor.SYSTEM_GRAY == null )
					SystemColor.SYSTEM_GRAY = new SystemColor(128,128,128,255);
				return SystemColor.SYSTEM_GRAY;
			case -209715200:
				if( SystemColor.SYSTEM_DARK_GRAY == null )
					SystemColor.SYSTEM_DARK_GRAY = new SystemColor(64,64,64,255);
				return SystemColor.SYSTEM_DARK_GRAY;
			case -201326592:
				return SystemColor.getBlack();
			case -192937984:
				return SystemColor.getWhite();
			case -184549376:
				if( SystemColor.SYSTEM_NAVY == null )
					SystemColor.SYSTEM_NAVY = new SystemColor(10,36,106,255);
				return SystemColor.SYSTEM_NAVY;
			case -176160768:
				return SystemColor.getWhite();
			case -167772160:
				return SystemColor.getBlack();
			case -159383552:
				return SystemColor.getFace();
			// This code returns the eager BLACK constant rather than the lazily built BLACK_ALT.
			case -16777215:
				return BLACK;
			case 255:
				if( RED == null )
					RED = new Color2( 0xFFFF0000 );
				return RED;
			case 65280:
				if( GREEN == null )
					GREEN = new Color2( 0xFF00FF00 );
				return GREEN;
			case 65535:
				if( YELLOW == null )
					YELLOW = new Color2( 0xFFFFFF00 );
				return YELLOW;
			case 8421504:
				if( GRAY == null )
					GRAY = new Color2( 128, 128, 128, 255 );
				return GRAY;
			case 12632256:
				if( LIGHT_GRAY == null )
					LIGHT_GRAY = new Color2( 192, 192, 192, 255 );
				return LIGHT_GRAY;
			case 16711680:
				if( BLUE == null )
					BLUE = new Color2( 0xFF0000FF );
				return BLUE;
			case 16711935:
				if( MAGENTA == null )
					MAGENTA = new Color2( 0xFFFF00FF );
				return MAGENTA;
			case 16776960:
				if( CYAN == null )
					CYAN = new Color2( 0xFF00FFFF );
				return CYAN;
			case 16777215:
				if( WHITE == null )
					WHITE = new Color2( 0xFFFFFFFF );
				return WHITE;
			default: 
				return null;
		}
	}
	
	/**
	 * Alpha sits in bits 24-31, then red, green and blue. The default is opaque black, but both
	 * constructors overwrite it.
	 */
	public int value = 0xFF000000;
	
	public Color2(int p_value) {
		value = p_value;
	}
	
	/**
	 * Each channel is masked to its low 8 bits before shifting, so out-of-range input wraps
	 * instead of spilling into another channel. For example, red 300 becomes 44, and
	 * (128,128,128,255) packs to 0xFF808080.
	 */
	public Color2(int p_red, int p_green, int p_blue, int p_alpha) {
		value = 
				((p_alpha & 0xFF) << 24) |
                ((p_red & 0xFF) << 16) |
                ((p_green & 0xFF) << 8)  |
                ((p_blue & 0xFF) << 0);
	}

	/**
	 * @return Constante correspondant au noir.
	 */
	public final static Color2 getBlackColor() {
		if( BLACK_ALT == null )
			BLACK_ALT = new Color2( 0xFF000000 );
		return BLACK_ALT;
	}
	
	public int toInt(){
	    return ColorConverter.toArgb(value);
	}
	
	/**
	 * The packed value is the hash. equals is not overridden, so two instances with the same value
	 * hash alike but still compare unequal.
	 */
	@Override
	public int hashCode(){
	    return value;
	}

	/**
	 * @return Constante correspondant à la couleur transparente.
	 */
	public final static Color2 getTransparent() {
		if( TRANSPARENT == null )
			TRANSPARENT = new Color2( 0x00000000 );
		return TRANSPARENT;
	}
}
