/*
 * Resolves an image name to a Drawable. It first tries a resource id for the name, then the same
 * name without a density suffix, and finally a file on disk. Files and bytes are decoded through
 * versDrawable, which applies the options' transform and then wraps the bitmap with the session
 * context's resources. Resource lookups and drawable creation need
 * AppSessionManager.instance.context to be set.
 */
package app.image.load;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.resource.ResourceLoader;
import app.session.AppSessionManager;

/**
 * Makes the drawables of the controls: an image the project declared (its resource), or a file, or bytes.
 */
public class DrawableFactory {

	/**
	 * Both factories return a new options object on every call, so changes a caller makes do not
	 * reach other loads.
	 */
	public static BitmapDecodeOptions defaultOptions() {
		return new BitmapDecodeOptions();
	}

	public static BitmapDecodeOptions newOptions() {
		return new BitmapDecodeOptions();
	}

	/** A declared image (by the path the project declared it under), else an image file; null when neither. */
	public static Drawable load(String nom) {
		return loadDrawable(nom, defaultOptions());
	}

	public static Drawable loadDrawable(String nom, BitmapDecodeOptions options) {
		if (nom == null || nom.isEmpty()) {
			return null;
		}
		int id = ResourceLoader.getResourceId(nom);
		if (id <= 0) {
			// "image@dpi1x.png" names the image the project declared as "image.png" (its density variants)
			id = ResourceLoader.getResourceId(nom.replaceFirst("(?i)@dpi\\d+x(?=\\.)", ""));
		}
		if (id > 0) {
			Context context = AppSessionManager.instance.context;
			try {
				return ContextCompat.getDrawable(context, id);
			} catch (Resources.NotFoundException e) {
				// a raw resource (an animation) is not a drawable
				return null;
			}
		}
		// A name with no resource is tried as a file path.
		return fromPath(nom, options);
	}

	/** True when the text names an image: a URL (scheme://...) or an image the project declared. */
	public static boolean isUrl(String texte) {
		if (texte == null || texte.isEmpty()) {
			return false;
		}
		return texte.matches("(?i)[a-z][a-z0-9+.-]*://.+") || ResourceLoader.getResourceId(texte) > 0;
	}

	/** The image file at the path; null when there is no such file. */
	public static Drawable fromPath(String chemin, BitmapDecodeOptions options) {
		// Missing paths and directories return null before decoding.
		if (!new java.io.File(chemin).isFile()) {
			return null;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(chemin, options);
		return versDrawable(bitmap, options);
	}

	public static Drawable fromBytes(byte[] donnees, BitmapDecodeOptions options) {
		Bitmap bitmap = BitmapFactory.decodeByteArray(donnees, 0, donnees.length, options);
		return versDrawable(bitmap, options);
	}

	public static Drawable versDrawable(Bitmap bitmap, BitmapDecodeOptions options) {
		// The decoders return null for data they cannot read, and that null is passed on.
		if (bitmap == null) {
			return null;
		}
		// The transform may return a different bitmap, so the wrapped bitmap is the one it
		// returns.
		if (options != null) {
			bitmap = options.transform(bitmap);
		}
		return new BitmapDrawable(AppSessionManager.instance.context.getResources(), bitmap);
	}
}
