/*
 * Holds the properties of a notification from the language and turns them into an Android
 * notification on demand. setProp and getProp route properties to the fields through
 * NotificationPropertyMap. a(int) assigns or keeps the notification id, then builds the
 * notification with NotificationCompat. It adds the ticker, lights, vibration, sound and a click
 * broadcast only when they are set. The id stays in the object and travels through the Parcel, so
 * building the same object again reuses it.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;

import app.notification.NotificationCreator;
import app.notification.NotificationFactory;
import app.notification.NotificationHelper;
import app.notification.NotificationPropertyMap;
import app.session.AppSessionManager;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The Notification type of the language: its properties (title, message, ticker text, LED, vibration, sound, click
 * action, activate application) build the Android notification that NotificationHelper posts under the id this
 * object keeps once it has been shown, so a later post with the same object modifies it.
 */
public class WDNotification extends WDObjet implements Parcelable, NotificationFactory {

    /**
     * Creator from NotificationCreator, used to rebuild a notification from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new NotificationCreator(null);

    /** Sound name that stands for the device's default notification sound. */
    public static final String SON_NOTIF_DEFAUT = "*SON_NOTIF_DEFAUT*";

    /**
     * Shared by all instances and threads; it starts at 1, and each value is handed out once, so
     * objects built with -1 never get the same id from it.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);

    /**
     * -1 means the notification has never been built; a(int) replaces it on the first build.
     */
    private int id = -1;
    private String titre = "";
    private String message = "";
    private String texteDeroulant = "";
    private String son = "";
    private String actionClic = "";
    private boolean affichageLed = false;
    private boolean vibration = false;
    private boolean activeApplication = false;
    private int couleurLed = Color.WHITE;
    private int priorite = 0;
    private WDNotificationCategorie categorie = null;

    public WDNotification() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; booleans travel as ints, and
     * any non-zero value is read as true.
     */
    public WDNotification(Parcel parcel) {
        id = parcel.readInt();
        titre = parcel.readString();
        message = parcel.readString();
        texteDeroulant = parcel.readString();
        son = parcel.readString();
        actionClic = parcel.readString();
        affichageLed = parcel.readInt() != 0;
        vibration = parcel.readInt() != 0;
        activeApplication = parcel.readInt() != 0;
        couleurLed = parcel.readInt();
        priorite = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(titre);
        parcel.writeString(message);
        parcel.writeString(texteDeroulant);
        parcel.writeString(son);
        parcel.writeString(actionClic);
        parcel.writeInt(affichageLed ? 1 : 0);
        parcel.writeInt(vibration ? 1 : 0);
        parcel.writeInt(activeApplication ? 1 : 0);
        parcel.writeInt(couleurLed);
        parcel.writeInt(priorite);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur) {
        // NotificationPropertyMap turns the property's ordinal into a local case. Only the eight
        // cases below are stored here, and everything else goes to WDObjet.
        switch (NotificationPropertyMap.propertyIndexes[propriete.ordinal()]) {
            case 1:
                message = valeur.getString();
                break;
            case 4:
                texteDeroulant = valeur.getString();
                break;
            case 5:
                son = valeur.getString();
                break;
            case 6:
                vibration = valeur.getBoolean();
                break;
            case 7:
                affichageLed = valeur.getBoolean();
                break;
            case 9:
                actionClic = valeur.getString();
                break;
            case 11:
                activeApplication = valeur.getBoolean();
                break;
            case 26:
                titre = valeur.getString();
                break;
            default:
                super.setProp(propriete, valeur);
        }
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        // Mirrors setProp case for case, so every property set above reads back the value that was
        // stored.
        switch (NotificationPropertyMap.propertyIndexes[propriete.ordinal()]) {
            case 1:
                return new WDChaine(message);
            case 4:
                return new WDChaine(texteDeroulant);
            case 5:
                return new WDChaine(son);
            case 6:
                return new WDBooleen(vibration);
            case 7:
                return new WDBooleen(affichageLed);
            case 9:
                return new WDChaine(actionClic);
            case 11:
                return new WDBooleen(activeApplication);
            case 26:
                return new WDChaine(titre);
            default:
                return super.getProp(propriete);
        }
    }

    /** The category (channel) chosen for the notification, null for the channel of its priority. */
    public WDNotificationCategorie Z() {
        return categorie;
    }

    /** Priority: -2 silent, -1 ongoing, 0 default, 1 and 2 high. */
    public int w() {
        return priorite;
    }

    /** LED colour. */
    public int y() {
        return couleurLed;
    }

    /** Whether the LED is lit. */
    public boolean c() {
        return affichageLed;
    }

    /** Whether the notification vibrates. */
    public boolean t() {
        return vibration;
    }

    /** The sound played, null for none. */
    public Uri q() {
        // A null or empty sound means no sound, and the special name selects the device's default.
        // Any other value is taken as a file path; for example "/sdcard/ding.mp3" becomes a file:
        // URI.
        if (son == null || son.isEmpty()) {
            return null;
        }
        if (SON_NOTIF_DEFAUT.equals(son)) {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        return Uri.fromFile(new File(son));
    }

    /** Id under which the notification is shown, -1 while it has never been shown. */
    public int a() {
        return id;
    }

    /**
     * Builds the Android notification. The object takes the given id, or, given -1, keeps its own (allocating one the
     * first time), so a() after this call is the id to post it under.
     */
    public Notification a(int pId) {
        // An explicit id always wins. With -1, the first build takes the next counter value and
        // later builds keep it. For example, a new object built twice with -1 gets the same id,
        // say 5, both times; if it is then built with 12, its id becomes 12.
        if (pId != -1) {
            id = pId;
        } else if (id == -1) {
            id = nextId.getAndIncrement();
        }
        // The application context comes from AppSessionManager, and the small icon is the
        // application's own icon.
        Context context = AppSessionManager.instance.context;
        // The channel comes from NotificationHelper.getChannelId for this object, and setPriority
        // only matters on devices without channels. setOnlyAlertOnce(false) makes every repost
        // under the same id alert again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationHelper.getChannelId(this))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(titre)
                .setContentText(message)
                .setPriority(priorite)
                .setOnlyAlertOnce(false);
        if (!texteDeroulant.isEmpty()) {
            builder.setTicker(texteDeroulant);
        }
        if (affichageLed) {
            // The LED blinks in the chosen colour, one second on and one second off.
            builder.setLights(couleurLed, 1000, 1000);
        }
        if (vibration) {
            // Only the vibration default is set; the sound is handled separately below.
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        }
        Uri sound = q();
        if (sound != null) {
            builder.setSound(sound);
        }
        // A click intent exists only when there is a click action or the application is to be
        // activated.
        if (!actionClic.isEmpty() || activeApplication) {
            Intent intent = new Intent(context, WDNotificationReceiver.class)
                    .putExtra(WDNotificationReceiver.EXTRA_ACTION_CLIC, actionClic)
                    .putExtra(WDNotificationReceiver.EXTRA_ACTIVE_APPLICATION, activeApplication);
            // The id doubles as the request code, so each notification gets its own PendingIntent,
            // and FLAG_UPDATE_CURRENT refreshes its extras on a rebuild. FLAG_IMMUTABLE stops
            // whoever receives the intent from changing it.
            builder.setContentIntent(PendingIntent.getBroadcast(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            // The notification stays shown after it is tapped.
            builder.setAutoCancel(false);
        }
        return builder.build();
    }

    @Override
    public Notification createNotification(int pId) {
        // Both NotificationFactory entry points delegate to a(int) and a(), so they follow the
        // same id rule.
        return a(pId);
    }

    @Override
    public int getId() {
        return a();
    }

    /** The additional actions of a notification, as read back from a Parcel. */
    public static class ActionsCollection {
        public List<WDNotificationAction> h = new ArrayList<>();
    }
}
