/*
 * Chooses an AppCompat theme resource for an activity from the window's properties and applies it.
 * At class load, an integer is read from the main configuration with default 56. legacyActionBar
 * is set when that integer is not 0x30, and it then picks between the standard and custom
 * action-bar height variants. decodeString XORs characters in place with a five-value key that
 * cycles by position.
 */
package app.theme;

import util.text.StringDecoder;

import android.app.Activity;

import app.res.drawable.AppResourceIds;

import app.background.task.DeviceInfo;
import app.annotation.ApiLevel;
import app.session.ConfigFile;
import app.session.ConfigLoader;
import app.session.AppSessionManager;


import app.resource.i;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ThemeSelector {

	public static final String prefix = decodeString( toCharBuffer("") );
	
	/**
	 * Indique si la hauteur standard de la barre d'actions est utilisée.
	 */
	static public boolean legacyActionBar = false;
	static {
		decodeString( toCharBuffer("") );
		decodeString( toCharBuffer("") );
		decodeString( toCharBuffer("") );
		int res = ConfigLoader.getInt( ConfigFile.MAIN, 
				decodeString( toCharBuffer("") ), 56 );
		// With the default 56 the value differs from 0x30 (48), so legacyActionBar is true unless
		// the configuration stores 48.
		legacyActionBar = ( res != 0x30 );
	}
	
	/**
	 * Applique un thème en fonction de la fenêtre.
	 * @param p_activity Activité cible.
	 * @param p_themedWindow Fenêtre.
	 */
	static public final void applyTheme( Activity p_activity, WDFenetre p_themedWindow ) {
		
		p_themedWindow.getNomGabarit().toLowerCase();
		
		// -1 means no theme chosen; only positive ids are applied at the end.
		int themeResId = -1;
		if( DeviceInfo.isSdkAtLeast(ApiLevel.MATERIAL_DESIGN) )
			p_themedWindow.getProjet().isActiveThemeMaterialDesign();
		
		// Thèmes jour/nuit
		if( AppSessionManager.INSTANCE.isModeEnabled() && ! p_themedWindow.isIgnoreModeNuit() )
		{
			// This night-mode branch is taken only when the session enables the mode and the
			// window does not opt out. Maximized windows get an activity theme and others get a
			// dialog theme.
			if ( p_themedWindow.isMaximisee()) 
			{
				if (p_themedWindow.isAvecActionBarExt()) 
				{
					if (legacyActionBar)
						themeResId = AppResourceIds.Theme_AppCompat_DayNight_StandardActionBarHeight;
					else
						themeResId = AppResourceIds.Theme_AppCompat_DayNight_CustomActionBarHeight;	
				}else{
					themeResId = AppResourceIds.Theme_AppCompat_DayNight_NoActionBar_CustomTitleColor;
				}
			}
			else
			{
				themeResId = i.Theme_AppCompat_DayNight_Dialog;
			}
		}
		else
		{
			// Without night mode, a light template leads to the light family and a dark one to the
			// plain family; each is again split into maximized and dialog.
			if( !p_themedWindow.isGabaritSombre() ) 
			{
				if ( p_themedWindow.isMaximisee()) 
				{
					if (p_themedWindow.isAvecActionBarExt()) 
					{
						if (legacyActionBar)
							themeResId = AppResourceIds.Theme_AppCompat_Light_StandardActionBarHeight;
						else
							themeResId = AppResourceIds.Theme_AppCompat_Light_CustomActionBarHeight;
					} else {
						themeResId = AppResourceIds.Theme_AppCompat_Light_NoActionBar_CustomTitleColor;
					}
				} else {
					themeResId = i.Theme_AppCompat_Light_Dialog;
				}
			}
			else
			{
				if ( p_themedWindow.isMaximisee()) 
				{
					// Dark maximized windows without an extended action bar get the NoActionBar
					// theme. Otherwise 0 marks the case, and the check below replaces it with a
					// height variant.
					if (!p_themedWindow.isAvecActionBarExt()) 
						themeResId = i.Theme_AppCompat_NoActionBar;
					else
						themeResId = 0;
					if( themeResId == 0 ) {
					    if (legacyActionBar)
							themeResId = AppResourceIds.Theme_AppCompat_StandardActionBarHeight;
						else
							themeResId = AppResourceIds.Theme_AppCompat_CustomActionBarHeight;
					}
				} else {
						themeResId = i.Theme_AppCompat_Dialog;
				}
			}
		}
		
		// The theme is applied to the activity and the same id recorded on the window, both only
		// for positive ids.
		if( themeResId > 0 ) {
			p_activity.setTheme( themeResId );
			p_themedWindow.setIdThemeActivity( themeResId );
		}
	}

	public static final boolean isEnabled() {
		return true;
	}
	
	
	/**
	 * Passing null throws; prefix is set once when the class loads.
	 */
	public static final boolean hasPrefix( String s ) {
		if( s.startsWith( prefix ) )
			return true;
		return false;
	}
	
	// Déchiffre les caractères par XOR avec une clé cyclique de 5 valeurs
	public static String decodeString( char[] data ) {
		// Changes the caller's array in place, XORing each char with the key chosen by index mod
		// 5, then builds the string with StringDecoder.fromChars.
		for( int offSet=0, len=data.length; len > offSet; offSet++ )
		{
			int value = data[offSet];
			switch(offSet % 5)
			{
		      case 0: value = (char)(value ^ 0x4D);
		          break;
		          
		      case 1: value = (char)(value ^ 0x18);
		          break;
		          
		      case 2: value = (char)(value ^ 0x3);
		          break;
		          
		      case 3: value = (char)(value ^ 0x24);
		          break;
		          
		      default: value = (char)(value ^ 0x21);
					
			}
			
			data[offSet] =(char) value;
		}
		return StringDecoder.fromChars( data );
	}

	public static char[] toCharBuffer( String s ) {
		// A one-character input is XORed with 0x21 here and then with 0x4D at index 0 in
		// decodeString.
		char[] chars = s.toCharArray();
		if( chars.length == 1 )
			chars[0]^=0x21;
		return chars;
	}
}
