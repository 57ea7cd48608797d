// Stand-in: the OAuth 2 sign-in service is not rebuilt here; this keeps its parameters, token and waiting screen.
package fr.pcsoft.wdjava.net.oauth2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Button;

import app.net.oauth.OAuthCancelListener;
import app.net.oauth.OAuthParametersCreator;
import app.net.oauth.OAuthPropertyMap;
import app.net.oauth.OAuthTokenTask;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * OAuth 2 sign-in: the parameters of the authorization server, the token it gives, and the screen that waits for
 * it (the sign-in itself runs on the server's side and is not part of this program).
 */
public class WDOAuth2Manager {

    /** Parameters of the authorization server, handed to the sign-in screen. */
    public static class OAuth2Parameters implements Parcelable {

        /**
         * Creator used when the parameters are read back from an Intent extra, as OAuthActivity
         * does with EXTRA_PARAMETERS.
         */
        public static final Parcelable.Creator CREATOR = new OAuthParametersCreator();

        public String authURL;
        public String tokenURL;
        public String clientId;
        public String clientSecret;
        public String redirectionURL;
        public String scope;

        /**
         * Reads the six strings in exactly the order writeToParcel writes them. Adding or moving a
         * field means changing both places, or every later field is read into the wrong one.
         */
        public OAuth2Parameters(Parcel in) {
            authURL = in.readString();
            tokenURL = in.readString();
            clientId = in.readString();
            clientSecret = in.readString();
            redirectionURL = in.readString();
            scope = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(authURL);
            dest.writeString(tokenURL);
            dest.writeString(clientId);
            dest.writeString(clientSecret);
            dest.writeString(redirectionURL);
            dest.writeString(scope);
        }
    }

    /** The token given by the server: its value and the server's whole response (..Valide, ..RéponseServeur, ..Valeur). */
    public static class OAuth2Token extends WDObjet implements Parcelable {

        public static final Parcelable.Creator<OAuth2Token> CREATOR = new Parcelable.Creator<OAuth2Token>() {
            @Override
            public OAuth2Token createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the first string read becomes the
                // value and the second the server response, matching writeToParcel.
                return new OAuth2Token(in.readString(), in.readString());
            }

            @Override
            public OAuth2Token[] newArray(int size) {
                return new OAuth2Token[size];
            }
        };

        public final String value;
        public final String serverResponse;

        public OAuth2Token(String value, String serverResponse) {
            this.value = value;
            this.serverResponse = serverResponse;
        }

        @Override
        public WDObjet getProp(EWDPropriete property) {
            // OAuthPropertyMap turns the property's ordinal into a local case: 1 is validity, 2 is
            // the server response and 3 is the value. Any other property falls through to WDObjet.
            switch (OAuthPropertyMap.propertyIndex[property.ordinal()]) {
            case 1:
                // A token is valid only when its value is non-null and non-empty; the server
                // response plays no part.
                return new WDBooleen(value != null && !value.isEmpty());
            case 2:
                // A null string is returned as an empty WDChaine rather than failing.
                return new WDChaine(serverResponse == null ? "" : serverResponse);
            case 3:
                return new WDChaine(value == null ? "" : value);
            default:
                return super.getProp(property);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(value);
            dest.writeString(serverResponse);
        }
    }

    /** Screen shown while the sign-in runs: a cancel button; the task's result ends it. */
    public static class OAuthActivity extends Activity {

        /** Extra: the {@link OAuth2Parameters}. */
        public static final String EXTRA_PARAMETERS = "fr.pcsoft.wdjava.net.oauth2.PARAMETERS";

        private OAuthTokenTask task;

        /** Cancels the sign-in: the task ends and hands back no token. */
        public static void a(OAuthActivity activity) {
            // The task is created in onCreate, so before that there is nothing to cancel;
            // cancel(true) also asks for the running work to be interrupted.
            if (activity.task != null) {
                activity.task.cancel(true);
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The whole screen is a single button labelled with the platform's cancel string, and
            // its OAuthCancelListener is given this activity.
            Button cancel = new Button(this);
            cancel.setText(android.R.string.cancel);
            cancel.setOnClickListener(new OAuthCancelListener(this));
            setContentView(cancel);
            // The parameters come from the EXTRA_PARAMETERS extra and are null if the caller left
            // it out; they are passed to the task without a check.
            OAuth2Parameters parameters = getIntent().getParcelableExtra(EXTRA_PARAMETERS);
            // The task is kept in a field so a() can cancel it, and it starts at once each time
            // the activity is created.
            task = new OAuthTokenTask(this, true);
            task.execute(new OAuth2Parameters[] {parameters});
        }
    }
}
