/*
 * A WebView subclass that opens download URLs through an intent, ignores touch listeners that are
 * FieldComponents, turns off built-in zoom when its field sits inside a container, and exposes a
 * JavaScript bridge. JSInterface methods are called from JavaScript off the main thread and post
 * their work through UiHandler. That is why contentHeight and contentListener are only touched on
 * the main thread. contentHeight caches the last converted height, so the listener is notified
 * only when it changes.
 */
package fr.pcsoft.wdjava.ui.champs.html;

import util.text.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;


import app.thread.UiHandler;
import app.ui.intent.IntentLauncher;
import app.runtime.core.ui.field.html.JSExecuteTask;
import app.runtime.core.ui.field.html.HtmlContentListener;
import app.runtime.core.ui.field.container.ContainerField;
import app.runtime.core.ui.field.FieldComponent;
import app.metrics.Dimens;

@SuppressLint("ViewConstructor")
public class WDWebView extends WebView implements DownloadListener {


	// Données membres
	public HtmlContentListener contentListener;
	/**
	 * When false, Execute calls from JavaScript are dropped instead of posted; it is read on the
	 * bridge thread.
	 */
	public boolean jsEnabled;
	/**
	 * Last converted height from onContentHeightChanged, compared against each new value.
	 */
	public int contentHeight;


	/**
	 * @param url URL du fichier à télécharger
	 */
	@Override
	public void onDownloadStart( String url, String pays, String langue, String cultureMime, long tailleTotal ) {
		// Ouvrir l'URL via un intent
		Intent ge = new Intent( encodedStrings[2] );
		// The URL becomes the intent data; the MIME type and length arguments are not used.
		ge.setData( Uri.parse( url ) );
		IntentLauncher.launch( ge, getContext() );
	}

	@Override
	public void onFocusChanged( boolean ts, int assertHtml, Rect tttt) {
		super.onFocusChanged( ts, assertHtml, tttt);
	}

	/**
	 * @param x évènement tactile
	 * @return boolean
	 */
	@SuppressLint( "ClickableViewAccessibility" )
	@Override
	public boolean onTouchEvent(MotionEvent x) {
		// Appelle le comportement de base
		return super.onTouchEvent(x);
	}

	/**
	 * @param listener View.OnTouchListener listener
	 */
	@SuppressLint( "ClickableViewAccessibility" )
	@Override
	public void setOnTouchListener( View.OnTouchListener listener ) {
		// Les listeners qui sont des champs sont ignorés
		if (!(listener instanceof FieldComponent)) {
			// A FieldComponent passed here is dropped with no effect, so only other listeners get
			// installed.
			super.setOnTouchListener( listener );
		}
	}

	/**
	 * @see android.webkit.WebView#onAttachedToWindow()
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// The tag is expected to hold the owning FieldComponent; any other tag, or null, leaves
		// the zoom settings untouched.
		final Object objTag = getTag();

		// Désactiver le zoom intégré lorsque le champ est dans un conteneur
		if ( ( objTag instanceof FieldComponent )
				&& ( ( (FieldComponent)objTag ).getParentOfType( ContainerField.class ) != null ) ) {
			final WebSettings settings = getSettings();
			if (settings != null) {
				settings.setBuiltInZoomControls( false );
			}
		}
	}

	/**
	 * Both methods dereference webView, so it must be assigned before JavaScript calls either one.
	 */
	public final class JSInterface {

		/**
		 * WebView appelante
		 */
		public WDWebView webView;

		@JavascriptInterface
		public final void Execute( String iD, String stringParams) {
			// Si activé, l'exécution est postée sur le thread principal
			if (webView.jsEnabled) {
				// The task gets this interface and the id and parameter string unchanged; it runs
				// later on the main thread.
				UiHandler.getHandler()
					.post(
						new JSExecuteTask(
							this,
							iD,
							stringParams
							)
					);
			}
		}

		@JavascriptInterface
		public final void onContentHeightChanged( float heightContent) {
			// Conversion de la hauteur reçue du JavaScript
			final int contentHeight = Dimens.dp( heightContent, 2 );

			// Appelé hors du thread principal : la hauteur y est postée
			UiHandler.getHandler().post(() -> {
				// Equal heights in a row, e.g. 300 then 300, notify the listener only once.
				if (contentHeight != webView.contentHeight) {
					webView.contentHeight = contentHeight;

					final HtmlContentListener cellule = webView.contentListener;
					if (cellule != null) {
						cellule.onContentHeightChanged( contentHeight );
					}
				}
			});
		}
	}
	
	/**
	 * Built once at class load, each entry through prepareKeyChars then decode; onDownloadStart
	 * uses index 2 as the intent action.
	 */
	public static final String[] encodedStrings = 
		{decode(prepareKeyChars("")), decode(prepareKeyChars("")),
		decode(prepareKeyChars("")), decode(prepareKeyChars("")), decode(prepareKeyChars("")),
		decode(prepareKeyChars("")),
		decode(prepareKeyChars("")), decode(prepareKeyChars("")), decode(prepareKeyChars("")), decode(prepareKeyChars("")), decode(prepareKeyChars("")), decode(prepareKeyChars("")), decode(prepareKeyChars("")),
		decode(prepareKeyChars("")), decode(prepareKeyChars("")), decode(prepareKeyChars("")), decode(prepareKeyChars("")), decode(prepareKeyChars(""))};
	
	protected WDWebView() {
		super( null );
	}
	
	public static String decode (final char[] chars) {
		for (int i=0,nl=chars.length;i<nl;i++) {
			// Each char is XORed in place with a key chosen by i % 5, so the caller's array is
			// modified.
			chars[i]^=( i%5==0 ? 0x21 : ( i%5==1?0x39:( i%5 == 2 ? 0x1e:( i%5==3?0x39:0x06 ) ) ) );			
		}
		
		return StringDecoder.asString (chars);
	}

	public static char[] prepareKeyChars (final String value) {
		final char[] result = value.toCharArray();

		if (result.length == 1) {
			// Only a one-char array gets this extra XOR; any other length, including zero, is
			// returned unchanged.
			result[0]^=0x06;

		}

		return result;

	}
}
