package fr.pcsoft.wdjava.ui.dialogue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.crash.ui.MessageOption;
import app.crash.ui.ReportValues;
import app.session.AppSessionManager;
import app.ui.intent.IntentLauncher;
import app.ui.message.ConsoleMessageBoxManager;
import app.ui.message.ErrorReportSpan;
import app.ui.message.ShareDialogListener;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Message boxes shown as Android dialogs over the current window. A blocking box keeps the calling code waiting
 * (the main thread goes on handling its messages one by one) until the user answers; so does the error box of an
 * unexpected error (reportError). The other functions keep the console's behaviour.
 */
public class WDMsgBoxManagerImpl extends ConsoleMessageBoxManager {
	/** Answers: 1 OK, 2 cancel, 6 yes, 7 no. */
	public static final int REPONSE_OK = 1;
	public static final int REPONSE_ANNULER = 2;
	public static final int REPONSE_OUI = 6;
	public static final int REPONSE_NON = 7;

	/**
	 * @param icon 0 information, 1 error/warning, 2 yes/no, 3 yes/no/cancel, 4 plain, 5 OK/cancel
	 * @param bouton the default button (1-based)
	 */
	@Override
	public int showMessage(int icon, String texte, int bouton, WDFenetre fenetre, final WDCallback callback, boolean bloquant) {
		Context context = IntentLauncher.getCurrentActivity();
		if (context == null || Looper.myLooper() != Looper.getMainLooper()) {
			return super.showMessage(icon, texte, bouton, fenetre, callback, bloquant);
		}
		final int[] reponse = {REPONSE_ANNULER};
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		String titre = getWindowTitle(fenetre);
		if (titre != null && !titre.isEmpty()) {
			builder.setTitle(titre);
		}
		builder.setMessage(texte);
		builder.setCancelable(false);
		switch (icon) {
			case 2:
			case 3:
				builder.setPositiveButton("Oui", reponseListener(reponse, REPONSE_OUI));
				builder.setNegativeButton("Non", reponseListener(reponse, REPONSE_NON));
				if (icon == 3) {
					builder.setNeutralButton("Annuler", reponseListener(reponse, REPONSE_ANNULER));
				}
				break;
			case 5:
				builder.setPositiveButton("OK", reponseListener(reponse, REPONSE_OK));
				builder.setNegativeButton("Annuler", reponseListener(reponse, REPONSE_ANNULER));
				break;
			default:
				builder.setPositiveButton("OK", reponseListener(reponse, REPONSE_OK));
		}
		AlertDialog dialogue = builder.create();
		if (bloquant) {
			montrerEtAttendre(dialogue);
		} else {
			if (callback != null) {
				// the answer goes to the callback once the box is closed
				dialogue.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface d) {
						callback.execute(new WDEntier4(reponse[0]));
					}
				});
			}
			dialogue.show();
		}
		return reponse[0];
	}

	/**
	 * The error box of an unexpected error, shown on the main thread the error stopped: the report's message, a link
	 * that opens the report (ErrorReportSpan) and a check box to share it; its button (ShareDialogListener) ends the
	 * session. Without a window in front, or on another thread, the console's report.
	 */
	@Override
	public void reportError(ReportValues rapport) {
		Activity activite = IntentLauncher.getCurrentActivity();
		if (activite == null || Looper.myLooper() != Looper.getMainLooper()) {
			super.reportError(rapport);
			return;
		}
		SpannableStringBuilder texte = new SpannableStringBuilder(rapport.getField(MessageOption.EXCEPTION_MESSAGE) + "\n\n");
		int debut = texte.length();
		texte.append("Voir le rapport d'erreur");
		texte.setSpan(new ErrorReportSpan(this, rapport, activite), debut, texte.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		CheckBox partager = new CheckBox(activite);
		partager.setText("Envoyer le rapport");
		AlertDialog dialogue = new AlertDialog.Builder(activite).setMessage(texte).setView(partager).setCancelable(false).create();
		AppSessionManager session = AppSessionManager.instance;
		dialogue.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
			new ShareDialogListener(this, partager, rapport, session.project.getAdresseEmail(), session.getApplicationName(), dialogue));
		montrerEtAttendre(dialogue);
	}

	/** Shows the box and runs the main thread's messages until it is closed; its message's links answer a tap. */
	public static void montrerEtAttendre(AlertDialog dialogue) {
		final boolean[] ferme = {false};
		dialogue.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				ferme[0] = true;
			}
		});
		dialogue.show();
		((TextView) dialogue.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
		traiterMessagesJusqua(ferme);
	}

	/** Runs the main thread's messages one at a time until fini[0] (the calling code waits meanwhile). */
	public static void traiterMessagesJusqua(boolean[] fini) {
		MessageQueue file = Looper.myQueue();
		Method suivant;
		try {
			suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
		while (!fini[0]) {
			Message message;
			try {
				message = (Message) suivant.invoke(file);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				throw new IllegalStateException(e.getCause());
			}
			if (message == null) {
				return;
			}
			message.getTarget().dispatchMessage(message);
		}
	}

	public static DialogInterface.OnClickListener reponseListener(final int[] reponse, final int valeur) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int which) {
				reponse[0] = valeur;
				d.dismiss();
			}
		};
	}
}
