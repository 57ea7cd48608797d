/*
 * Creates Android notification channels, posts WDNotification objects through
 * NotificationManagerCompat, and cancels them along with a stored broadcast receiver. getChannelId
 * takes the channel from the notification's category when it has one. Otherwise it uses the int
 * returned by w() and caches one channel id per value group in static fields, so later calls
 * return that id without creating the channel again. showNotification and postNotification both
 * post the Notification returned by a(-1) under the value of a(). The static initializer fills
 * encodedStrings, which supplies channel ids and message keys, and adds a NotificationClearer to
 * AppSessionManager.instance, so that instance must exist before this class is first used.
 */
package app.notification;

import util.text.StringDecoder;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;

import androidx.core.app.NotificationManagerCompat;


import app.annotation.ApiLevel;
import app.i18n.Messages;
import app.session.AppSessionManager;
import app.background.task.DeviceInfo;

import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.notification.WDNotificationCategorie;

/**
 * Helper pour les notifications Android.
 * Gère la création de canaux (Android 8+), l'affichage et l'annulation
 * des notifications.
 */
public class NotificationHelper {

	/**
	 * Filled once by the static initializer. getChannelId and postNotification read indexes 3 to
	 * 12, as channel ids, as message keys for channel names, and as one error message key.
	 */
	public static final String[] encodedStrings;

	/**
	 * Cached channel ids, one per branch of getChannelId. Each stays null until that branch first
	 * creates its channel. They are shared by the whole process, and cancelAll does not reset
	 * them.
	 */
	public static String channelIdOngoing = null;
	public static String channelIdSilent = null;
	public static String channelIdDefault = null;
	public static String channelIdHigh = null;
	public static String channelIdLow = null;

	/**
	 * Below the API level that introduced channels, no channel is created and an empty string is
	 * returned.
	 */
	@TargetApi(26)
	public static String getChannelId(WDNotification pNotification) {
		if (DeviceInfo.isSdkAtLeast(ApiLevel.NOTIFICATION_CHANNELS)) {
			String lChannelId;
			WDNotificationCategorie lCategorie = pNotification.Z();
			NotificationChannel lChannel;
			// A category's channel skips the per-value cache and the light, vibration and sound
			// settings below. It is still passed to createNotificationChannel on every call.
			if (lCategorie != null) {
				lChannel = lCategorie.c();
			} else {
				// Un canal par priorité, créé une seule fois puis mémorisé
				switch (pNotification.w()) {
					// w() == -1 maps to a low-importance channel and -2 to minimum importance.
					// Values 1 and 2 map to high importance, and any other value maps to default
					// importance.
					case -1:
                        // Returning early skips creation and the light and sound settings. A later
                        // notification with different settings but the same w() value therefore
                        // reuses the first channel unchanged.
                        if (channelIdOngoing != null) {
                            return channelIdOngoing;
                        }
						channelIdOngoing = encodedStrings[9];
						lChannelId = channelIdOngoing;
						lChannel = new NotificationChannel(lChannelId, Messages.getFormattedText(encodedStrings[10], new String[0]), NotificationManager.IMPORTANCE_LOW);
						break;
					case -2:
                        if (channelIdSilent != null) {
                            return channelIdSilent;
                        }
						channelIdSilent = encodedStrings[11];
						lChannelId = channelIdSilent;
						lChannel = new NotificationChannel(lChannelId, Messages.getFormattedText(encodedStrings[7], new String[0]), NotificationManager.IMPORTANCE_MIN);
						break;
					case 1:
                        if (channelIdLow != null) {
                            return channelIdLow;
                        }
						channelIdLow = encodedStrings[5];
						lChannelId = channelIdLow;
						lChannel = new NotificationChannel(lChannelId, Messages.getFormattedText(encodedStrings[4], new String[0]), NotificationManager.IMPORTANCE_HIGH);
                        break;
					case 2:
                        if (channelIdHigh != null) {
                            return channelIdHigh;
                        }
						channelIdHigh = encodedStrings[5];
						lChannelId = channelIdHigh;
						lChannel = new NotificationChannel(lChannelId, Messages.getFormattedText(encodedStrings[6], new String[0]), NotificationManager.IMPORTANCE_HIGH);
                        break;
					default:
						if (channelIdDefault != null) {
							return channelIdDefault;
						}
						channelIdDefault = encodedStrings[8];
						lChannelId = channelIdDefault;
						lChannel = new NotificationChannel(lChannelId, Messages.getFormattedText(encodedStrings[12], new String[0]), NotificationManager.IMPORTANCE_DEFAULT);
                        break;
				}
				// These settings from y(), c(), t() and q() reach only newly built channels,
				// because a cached id returns before this point.
				lChannel.setLightColor(pNotification.y());
				lChannel.enableLights(pNotification.c());
				lChannel.enableVibration(pNotification.t());
				if (pNotification.q() != null) {
					// The sound is tagged as a notification event on the notification stream, so
					// its volume follows the device's notification volume.
					lChannel.setSound(pNotification.q(), new AudioAttributes.Builder()
							.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
							.setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
							.setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
							.build());
				}
			}
			// Registering an id that already exists updates that channel's name and description
			// rather than duplicating it, so repeating this call for a category channel does not
			// add channels.
			AppSessionManager.instance.context.getSystemService(NotificationManager.class).createNotificationChannel(lChannel);
			lChannelId = lChannel.getId();
			return lChannelId;
		}
		return "";
	}

	/**
	 * Cancels every notification posted by the app, then unregisters the receiver if one is set. A
	 * NotificationError from the first step is ignored, so the receiver is still released.
	 */
	@SuppressWarnings("deprecation")
	public static void cancelAll() {
		try {
			getManager().cancelAll();
		} catch (NotificationError e) {
			// une erreur lors de l'annulation n'empêche pas la suite
		}
		try {
			if (receiver != null) {
				AppSessionManager.instance.context.unregisterReceiver(receiver);
				// Clearing the field stops a second cancelAll from unregistering the same
				// receiver, which Android rejects with IllegalArgumentException.
				receiver = null;
			}
		} catch (NotificationError e) {
			throw e;
		}
	}

	/**
	 * Receiver that cancelAll releases. It is null when there is nothing to unregister.
	 */
	public static BroadcastReceiver receiver = null;

	/**
	 * Runs once, when the class is first used. It fills encodedStrings and registers a
	 * NotificationClearer, so it needs AppSessionManager.instance to be set already.
	 */
	static
	{
		String[] decoded = new String[15];
		decodeChars(toXorChars(""));
		decoded[0] = decodeChars(toXorChars(""));
		decoded[1] = decodeChars(toXorChars(""));
		decoded[2] = decodeChars(toXorChars(""));
		decoded[3] = decodeChars(toXorChars(""));
		decoded[4] = decodeChars(toXorChars(""));
		decoded[5] = decodeChars(toXorChars(""));
		decoded[6] = decodeChars(toXorChars(""));
		decoded[7] = decodeChars(toXorChars(""));
		decoded[8] = decodeChars(toXorChars(""));
		decoded[9] = decodeChars(toXorChars(""));
		decoded[10] = decodeChars(toXorChars(""));
		decoded[11] = decodeChars(toXorChars(""));
		decoded[12] = decodeChars(toXorChars(""));
		decoded[13] = decodeChars(toXorChars(""));
		decoded[14] = decodeChars(toXorChars(""));
		encodedStrings = decoded;

		AppSessionManager.instance.addListener(new NotificationClearer());
	}


	// XOR de chaque caractère avec une clé cyclique de 5 valeurs
	public static String decodeChars(char[] s)
	{
		// Decodes in place, so the caller's array is changed. Position i uses key slot i % 5; for
		// example, index 7 uses slot 2.
		int i = 0;

		for (int m = s.length; m > i; i++)
		{
			char ch = s[i];
			int n = i % 5;

			s[i] = ((char)(ch ^ (n != 0 ? n != 1 ? n != 2 ? n != 3 ? 74 : 105 : 39 : 17 : 7)));
		}
		return StringDecoder.fromChars(s);
	}

	public static char[] toXorChars(String s)
	{
		// Only a one-char string is altered, with its char XORed with a fixed value. Every other
		// length passes through unchanged.
		char[] local = s.toCharArray();

		if (local.length == 1) {
			local[0] = ((char)(local[0] ^ 74));
		}
		return local;
	}

	public static final NotificationManagerCompat getManager()
	{
		// Wraps the session context on each call instead of caching a manager, so it uses whatever
		// context the session holds at that moment.
		Context lContext = AppSessionManager.instance.context;
        return NotificationManagerCompat.from(lContext);
    }

	public static final void showNotification(WDNotification pNotification) {
		// When a() returns -1, the notification is posted directly under id -1. This bypasses
		// postNotification, which rejects that id with a NotificationError.
		if (pNotification.a() != -1) {
			postNotification(pNotification);
		} else {
			try {
				NotificationManagerCompat lManager = getManager();
				Notification lNotification = pNotification.a(-1);
				lManager.notify(pNotification.a(), lNotification);
			} catch (NotificationError e) {
				throw e;
			}
		}
	}

	public static final void postNotification(WDNotification pNotification) {
		int lNotificationId = pNotification.a();
		if (lNotificationId != -1) {
			NotificationManagerCompat lManager = getManager();
			Notification lBaseNotification = pNotification.a(-1);
			// Id 525 gets FLAG_NO_CLEAR, so clearing all notifications does not remove it. Other
			// ids are posted as built.
			if (lNotificationId == 525) {
				try {
					lBaseNotification.flags |= Notification.FLAG_NO_CLEAR;
				} catch (NotificationError e) {
					throw e;
				}
			}
			// a() is read again here instead of reusing lNotificationId, so it must return the
			// same value on both calls.
			lManager.notify(pNotification.a(), lBaseNotification);
		} else {
			try {
				// The error text comes from encodedStrings[3] through Messages.getFormattedString.
				throw new NotificationError(Messages.getFormattedString(encodedStrings[3], new String[0]));
			} catch (NotificationError e) {
				throw e;
			}
		}
	}
}
