/*
 * Waits in the background for a file to exist and be lockable, processes it, then ends the OAuth
 * activity with a result. Failures are stored in error. onPostExecute and onCancelled both pass
 * the outcome to deliverResult, which sets the result, launches a window and finishes the
 * activity. It does nothing if the weakly held activity is gone or finishing.
 */
package app.net.oauth;

import util.text.StringDecoder;

import android.content.Intent;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import app.background.task.TaskUtils;
import app.session.AppSessionManager;
import app.res.drawable.file.FileException;
import app.res.drawable.file.FileHandle;
import app.res.drawable.file.FileHelper;
import app.i18n.Messages;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.oauth2.WDOAuth2Manager;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class OAuthTokenTask extends AsyncTask {
	public Exception      error = null;
	/**
	 * Decoded once at class initialization. Entries 11, 12 and 13 are intent extra keys, and entry
	 * 15 is the path of the waited-on file.
	 */
	public static final String[] messages = { decodeChars(toCharKey("")), decodeChars(toCharKey("")), decodeChars(toCharKey("")),
			                                              decodeChars(toCharKey("")), decodeChars(toCharKey("")), decodeChars(toCharKey("")),
			                                              decodeChars(toCharKey("")), decodeChars(toCharKey("")), decodeChars(toCharKey("")),
			                                              decodeChars(toCharKey("")), decodeChars(toCharKey("")), decodeChars(toCharKey("")),
			                                              decodeChars(toCharKey("")), decodeChars(toCharKey("")), decodeChars(toCharKey("")),
			                                              decodeChars(toCharKey("")), decodeChars(toCharKey("")), decodeChars(toCharKey("")) };
	/**
	 * Weak, so the running task does not keep the activity alive.
	 */
	public                WeakReference<WDOAuth2Manager.OAuthActivity> activityRef;
	/**
	 * When true, an OAuthException error is reported as success with its detail rather than as a
	 * cancellation.
	 */
	public                boolean cancellable;

	// Retries until the file exists and its lock is obtained, or the task is cancelled
	@Override
	public Object doInBackground(Object[] params) {
		WDOAuth2Manager.OAuth2Parameters[] parameters = (WDOAuth2Manager.OAuth2Parameters[]) params;
		do {
			try {
				if (FileHelper.exists(messages[15]) != true)
					continue;
				String path = messages[15];
				FileHandle fileHandle = FileHelper.open(path, true);
				boolean locked;
				try {
					if (false)
						throw (IOException) null;
					// Math.max(0, 100) is 100. An IOException here is rethrown as a FileException
					// carrying the formatted path message.
					locked = fileHandle.tryLock(Math.max(0, 100));
				} catch (IOException e) {
					throw new FileException(Messages.getFormattedString(FileHelper.messages[9], path), e.getMessage());
				}
				if (locked != true) {
					// A failed lock releases the path through FileHelper.unlock before the next
					// attempt.
					FileHelper.unlock(path);
					continue;
				}
				try {
					FileHelper.process(messages[15]);
				} catch (Throwable th) {
					try {
						if (!(TaskUtils.isValid(null)))
							FileHelper.unlock((String) null);
					} catch (Exception e) {
						throw e;
					}
					throw th;
				}
			} catch (Exception e) {
				this.error = e;
				return null;
			}
			return null;
		} while (isCancelled() != true);
		return null;
	}

	public OAuthTokenTask(WDOAuth2Manager.OAuthActivity activity, boolean cancellable) {
		this.activityRef = new WeakReference<WDOAuth2Manager.OAuthActivity>(activity);
		this.cancellable = cancellable;
	}

	public final void deliverResult(WDOAuth2Manager.OAuth2Token result) {
		WDOAuth2Manager.OAuthActivity activity = (WDOAuth2Manager.OAuthActivity) this.activityRef.get();
		if (activity != null) {
			if (activity.isFinishing() != true) {
				Intent intent = new Intent();
				// -1 is RESULT_OK, 0 is RESULT_CANCELED
				int resultCode = -1;
				if (this.error != null) {
					// Traced: with cancellable true and an OAuthException, the detail goes under
					// messages[12] with code -1. With cancellable false or any other error, the
					// message goes under messages[11] with code 0.
					if ((this.cancellable != true) || (!(this.error instanceof OAuthException))) {
						intent.putExtra(messages[11], this.error.getMessage());
						resultCode = 0;
						activity.setResult(resultCode, intent);
						AppSessionManager.instance.launchWindow((WDFenetre) null, new WDObjet[0]);
						activity.finish();
						return;
					}
					intent.putExtra(messages[12], ((OAuthException) this.error).detail);
					activity.setResult(resultCode, intent);
					AppSessionManager.instance.launchWindow((WDFenetre) null, new WDObjet[0]);
					activity.finish();
					return;
				}
				// doInBackground returns null on every path, so here the result is null and the
				// code becomes 0 unless a caller passes a token.
				if (result != null) {
					intent.putExtra(messages[13], result);
				} else {
					resultCode = 0;
				}
				// setResult comes before finish so that the result reaches the launching activity.
				activity.setResult(resultCode, intent);
				AppSessionManager.instance.launchWindow((WDFenetre) null, new WDObjet[0]);
				activity.finish();
			}
		}
	}

	@Override
	public void onCancelled(Object result) {
		deliverResult((WDOAuth2Manager.OAuth2Token) result);
	}

	@Override
	public void onPostExecute(Object result) {
		deliverResult((WDOAuth2Manager.OAuth2Token) result);
	}

	// Undoes the position-dependent XOR mask of the string table
	public static String decodeChars(char[] chars) {
		int i = 0;
		int charsLen = chars.length;
		for (; charsLen > i; i++) {
			char c = chars[i];
			int key;
			// Keys cycle every five characters, so index 6 gives slot 1 and is XORed with 63.
			switch (i % 5) {
				case 0:
					key = 39;
					break;
				case 1:
					key = 63;
					break;
				case 2:
					key = 2;
					break;
				case 3:
					key = 48;
					break;
				default:
					key = 33;
			}
			chars[i] = (char) (c ^ key);
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toCharKey(String key) {
		char[] chars = key.toCharArray();
		// One-character keys are XORed with '!' before decodeChars, and others are returned
		// unchanged.
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ '!');
		}
		return chars;
	}
}
