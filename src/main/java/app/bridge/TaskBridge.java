/*
 * Lets callers run a task, hand a notification factory to a task thread, and pause for a timeout.
 * Each method opens a context from ContextFactory, labelled with an entry of the messages table,
 * and releases it with x() in a finally block, so the context is closed even when the body throws.
 * Failures are reported through WDErreurManager instead of being rethrown, and startTask also
 * returns false on a CodedException.
 */
package app.bridge;

import util.text.StringDecoder;

import app.convert.QueryOptions;
import app.convert.ValueConverter;
import app.context.ContextFactory;
import app.error.CodedException;
import app.i18n.Messages;
import app.background.task.StringUtils;
import app.wd.variant.DateTimeUnit;
import app.notification.NotificationFactory;
import app.runtime.core.task.TaskManager;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.thread.WDThreadWL;

public class TaskBridge {

	/**
	 * Built once when the class loads; methods read entries by position (7 to 13), so the order of
	 * these 22 entries must be kept.
	 */
	public static final String[] messages = new String[]{
		decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
		decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
		decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
		decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
		decodeString(prepareChars("")), decodeString(prepareChars("")),
	};

	// Unmasks the chars with a key that cycles through five values
	public static String decodeString( char[] chars ) {
		// The key is changed after each XOR, so chars 0 to 4 use 41, 34, 35, 119, 2 and char 5
		// starts again at 41; the array is changed in place.
		int key = 41;
		for( int i = 0, l = chars.length; i < l; i++ ) {
			chars[i] ^= key;
			switch( i % 5 ) {
				case 0:
					key = 34;
					break;

				case 1:
					key = 35;
					break;

				case 2:
					key = 119;
					break;

				case 3:
					key = 2;
					break;

				default:
					key = 41;
					break;
			}
		}
		return StringDecoder.decode( chars );
	}

	public static char[] prepareChars( String pInput ) {
		char[] output = pInput.toCharArray();
		// Only a one-char input gets this extra XOR; empty or longer input is returned as is.
		if( output.length == 1 ) {
			output[0] ^= 0x2;
		}
		return output;
	}

	public static void runTask( String pTask, int sess, QueryOptions pParam ) {
		final WDObjet[] parameters = new WDObjet[0];
		WDContexte contexte = ContextFactory.create( messages[7], false, false );
		try {
			TaskManager.execute(pTask, pParam, parameters, sess, 1, 0L);
		} catch( Exception e ) {
			// Any exception from the task is reported by its message only and is not rethrown.
			WDErreurManager.a( e.getMessage() );
		} finally {
			contexte.x();
		}
	}

	public static WDBooleen startTask( String pTask, WDObjet pParam ) {
		WDContexte contexte = ContextFactory.create( messages[11] );
		try {
			NotificationFactory notificationFactory = pParam != null ? pParam.checkType( NotificationFactory.class ) : null;
			if( notificationFactory == null ) {
				// Reports argument 2 as the wrong type, naming its actual type, or an empty name
				// when pParam is null.
				WDErreurManager.a( 0, new String[]{ Messages.getFormattedString( messages[10], String.valueOf( 2 ) ), Messages.getFormattedString( messages[9], new String[]{ pParam != null ? pParam.getNomType() : "", Messages.getAltFormattedString( messages[8] )} )} );
			}
			// A null or empty name falls back to the default task.
			WDThreadWL task = TaskManager.findTask( StringUtils.isEmpty( pTask ) ? TaskManager.defaultTask() : pTask );
			// When no task matches, nothing is attached, yet true is still returned.
			if( task != null ) {
				task.a( notificationFactory );
			}

			return new WDBooleen( true );
		} catch( CodedException e ) {
			WDErreurManager.a( contexte, e.getMessage(), e.getDetail() );
			return new WDBooleen( false );
		} finally {
			contexte.x();
		}
	}

	public static void waitForWindow( WDObjet pTimeout ) {
		WDContexte contexte = ContextFactory.create( messages[13], false, false );
		try {
			// For example, 150 hundredths gives 150, and the sleep below lasts 1500 ms; 0 sleeps
			// for no time.
			int timeout = ValueConverter.getIntValue( pTimeout, DateTimeUnit.HUNDREDTHS );
			if( timeout >= 0 ) {
				try {
					// Ten milliseconds per unit of the converted timeout
					Thread.sleep( timeout * 10 );
				} catch( InterruptedException ignored ) {
				}
				// Reached after a full sleep and also after an interrupted one, since the
				// interruption is swallowed.
				WDThreadWL.verifierArret();
			} else {
				WDErreurManager.a( Messages.getFormattedString( messages[12] ) );
			}
		} finally {
			contexte.x();
		}
	}
}
