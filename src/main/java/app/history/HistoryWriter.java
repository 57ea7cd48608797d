package app.history;

import util.text.StringDecoder;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import app.session.AppSessionManager;

import app.check.Check;


import fr.pcsoft.wdjava.ui.searchbar.WDSearchHistory;

/** 
 * Thread qui permet d'enregistrer le texte de recherche dans la table de l'historique.
 */
public final class HistoryWriter extends Thread {
	/**
	 * Texte de recherche.
	 */
	public final String term;
	/**
	 * Libellé associé au texte de recherche.
	 */
	public final String label;
	/**
	 * Chaînes utilisées pour l'enregistrement de l'historique.
	 */

	public static final String[] columnNames = new String[] {
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer(""))
	};

	
	/**
	 * Enregistre un texte et ce d'une manière asynchrone, pour un libellé donné.
	 * @param p_term Texte de recherche.
	 * @param p_label Libellé.
	 */
	public HistoryWriter( String p_term, String p_label ) {
		term = p_term;
		label = p_label;
	}
	
	/**
	 * Traitement asynchrone.
	 */
	@Override
	public void run() {
		final AppSessionManager sharedInstance = AppSessionManager.instance;
		
		final ContentResolver resolver = sharedInstance.context.getContentResolver();
		Uri uri = sharedInstance.getSessionDatabase().buildUri( columnNames[4] );
		
		try {
			ContentValues values = new ContentValues();
			values.put( columnNames[2], term );
			values.put( columnNames[1], label );
			values.put( columnNames[0], System.currentTimeMillis() );
			resolver.insert( uri, values );
		} catch( java.lang.RuntimeException e ) {
			Check.logError(columnNames[3], e );
		}
		
		WDSearchHistory.trimHistory(
				resolver, 
				uri, 
				1000, 
				null
			);
	}

	// Déchiffre les caractères par XOR avec une clé cyclique de 5 valeurs
	public static String decodeString( char[] data ) {
		for( int offSet=0, len=data.length; len > offSet; offSet++ )
		{
			int value = data[offSet];
			switch(offSet % 5)
			{
		      case 0: value = (char)(value ^ 0x1E);
		          break;
		          
		      case 1: value = (char)(value ^ 0x13);
		          break;
		          
		      case 2: value = (char)(value ^ 0x4);
		          break;
		          
		      case 3: value = (char)(value ^ 0xA);
		          break;
		          
		      default: value = (char)(value ^ 0x7F);
					
			}
			
			data[offSet] =(char) value;
		}
		return StringDecoder.fromChars( data );
	}

	public static char[] toCharBuffer( String s ) {
		char[] chars = s.toCharArray();
		if( chars.length == 1 )
			chars[0]^=0x7F;
		return chars;
	}
}
