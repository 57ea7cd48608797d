package app.bridge;

import util.text.StringDecoder;

import app.context.ContextFactory;
import app.error.MessageException;
import app.error.ObjectException;
import app.session.AppSessionManager;
import app.i18n.Messages;
import app.ui.fenetre.WindowOpenMode;
import app.ui.mapping.JsonMapper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;


public class WindowBridge {

	public static final String[] messages = new String[] {
		decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
		decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
		decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
		decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
		decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
	};

	public static final WDFenetre findWindow( WDObjet pWindow, int index, boolean callInitFin, boolean makeActive ) {
		WDFenetre result = null;
		try {
			result = JsonMapper.toWindow( pWindow, callInitFin, makeActive );
		} catch( MessageException e ) {
			WDErreurManager.a( 0, new String[]{Messages.getFormattedString( messages[0], String.valueOf( index ) ), e.getMessage()});
		}
		return( result );
	}

	public static final <T extends WDChamp> T findWindowOfType( WDObjet pWindow, int index, Class<T> pType ) {
		try {
			return (T) JsonMapper.cast( pWindow, pType );
		} catch( MessageException e ) {
			WDErreurManager.a( 0, new String[]{Messages.getFormattedString( messages[0], String.valueOf( index ) ), e.getMessage()});
		} catch( ObjectException e ) {
			WDErreurManager.a( 0, new String[]{Messages.getFormattedString( messages[0], String.valueOf( index ) ), e.buildMessage( 1000 ) });
		}
		return null;
	}

	public static synchronized void setCurrentLabel( String pLabel ) {
		WDContexte contexte = ContextFactory.create( messages[22] );
		try {
			// the caption of the next message box, read by MessageBoxManager.getWindowTitle
			AppSessionManager.instance.windowTitle = pLabel;
		} finally {
			contexte.x();
		}
	}

	public static synchronized WDEntier4 getWindowState( WDObjet pWindow ) {
		WDContexte contexte = ContextFactory.create( messages[5], 4 );
		try {
			if( pWindow.isFenetre() && !((WDFenetre) pWindow).estOuverte() ) {
				return new WDEntier4( 8 );
			}

			if( !pWindow.isEntier() && !pWindow.opEgal( Character.toString( '\u0001' ), 0 ) ) {
				WDFenetre window;
				try {
					window = findWindow( pWindow, 1, true, false );
				} catch( WDException e ) {
					return new WDEntier4( 8 );
				}
				if( !window.estOuverte() ) {
					return new WDEntier4( 8 );
				}
				return new WDEntier4( ((WDObjet) window).getEtat() );
			}

			// Otherwise the value is applied as a state with an empty window name
			return setWindowState( new WDChaine( "" ), pWindow );
		} finally {
			contexte.x();
		}
	}

	public static synchronized WDEntier4 setWindowState( WDObjet pWindow, WDObjet pState ) {
		WDContexte contexte = ContextFactory.create( messages[5], 4 );
		try {
			WDFenetre window = findWindow( pWindow, 1, true, true );
			if( pState.opEgal( Character.toString( '\u0001' ), 0 ) ) {
				window.afficherPremierPlan();
			} else {
				switch( pState.getInt() ) {
					case 2048:
						((WDObjet) window).setEtat( 0 );
						window.afficherPremierPlan();
						break;

					case 0:
					case 1:
					case 4:
					case 16384:
						if( !((WDObjet) window).getVisible() ) {
							((WDObjet) window).setVisible( true );
						}
						((WDObjet) window).setEtat( pState.getInt() );
						break;

					case 2:
					case 16:
						((WDObjet) window).setEtat( pState.getInt() );
						break;

					case 8:
						window.ferme( true, true, null );
						break;
				}
			}
			if( !window.estOuverte() ) {
				return new WDEntier4( 8 );
			}
			return new WDEntier4( ((WDObjet) window).getEtat() );
		} finally {
			contexte.x();
		}
	}

	// Unmasks the chars with a key that cycles through five values
	public static String decodeString(char[] chars) {
		int key = 34;
		for( int i = 0, l = chars.length; i < l; i++ ) {
			chars[i] ^= key;
			switch( i % 5 ) {
				case 0:
					key = 29;
					break;

				case 1:
					key = 6;
					break;

				case 2:
					key = 119;
					break;

				case 3:
					key = 76;
					break;

				default:
					key = 34;
					break;
			}
		}
		return StringDecoder.decode( chars );
	}

	public static synchronized void openWindow( WDObjet pWindow, final WDObjet[] parameters ) {
		final WDContexte pContexte = ContextFactory.create( messages[8], 36 );
		try {
			findWindow( pWindow, 1, false, false ).ouvre( WindowOpenMode.NORMAL, parameters );
		} finally {
			pContexte.x();
		}
	}

	public static synchronized WDObjet closeWindow( WDObjet pWindow, WDObjet pReturnValue ) {
		WDContexte pContext = ContextFactory.create( messages[6], 4 );
		try {
			WDFenetre window;
			if( pWindow != null ) {
				window = findWindow( pWindow, 1, true, true );
			} else {
				window = pContext.m();
				if( window == null ) {
					WDErreurManager.a( Messages.getFormattedString( messages[7] ) );
				}
			}
			if( pReturnValue != null ) {
				window.setValeurRenvoyee( pReturnValue );
			}
			window.ferme( true, true, null );
		} finally {
			pContext.x();
		}
		return pReturnValue;
	}

	public static synchronized void showWindow( WDObjet pWindow ) {
		WDContexte pContext = ContextFactory.create( messages[10], 4 );
		try {
			findWindow( pWindow, 1, false, false ).ouvre( WindowOpenMode.MODAL, null );
		} finally {
			pContext.x();
		}
	}

	public static char[] prepareChars( String inputText ) {
		char[] output = inputText.toCharArray();
		if( output.length == 1 ) {
			output[0] ^= 0x4c;
		}
		return output;
	}
}
