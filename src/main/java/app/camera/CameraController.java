/*
 * Manages a single hardware camera for preview, recording teardown and parameter changes, with one
 * shared controller chosen at class load by API level. ensureCamera opens the camera lazily and
 * reapplies the cached Camera.Parameters, and getParameters fills that cache on first use.
 * setParameter edits the cached parameters and pushes them to the camera. startPreview picks a
 * preview size, temporarily switches scene mode and antibanding, starts the preview and then
 * restores both. release and releaseCamera stop recording, stop the preview, notify registered
 * ScanListeners and free the camera, and the orientation listener is enabled on each ensureCamera
 * call and disabled on release.
 */
package app.camera;

import util.text.StringDecoder;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;

import app.metrics.Dimens;
import app.ui.intent.IntentLauncher;
import app.annotation.ApiLevel;
import app.background.task.DeviceInfo;
import app.background.task.DeviceType;
import app.background.task.StringUtils;
import app.convert.ValueConverter;
import app.session.AppSessionManager;
import app.check.Check;
import app.i18n.Messages;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.LinkedList;

public class CameraController {
	
	/**
	 * Text table filled once at class load and read by position: entries serve as log text,
	 * ScanException patterns, a reflected method name (index 0), preview size keys (9, 10) and the
	 * default scene mode value (3).
	 */
	public static final String[] messages;
	/**
	 * Parameter keys and values used with Camera.Parameters; each is produced by decodeString in
	 * the static initializer below.
	 */
	public static final String gpsKey;
	public static final String focusModeKey;

	public static final String latitudeKey;
	public static final String longitudeKey;
	public static final String altitudeKey;
	public static final String timestampKey;
	public static final String offValue;
	public static final String antibandingKey;
	public static final String recordingHintKey;
	public static final String sceneModeKey;
	public static final String zoomCommandKey;
	public static final String zoomKey;
	
	public static final String zoomMaxKey;
	public static final String zoomMinKey;
	public static final String zoomSupportedKey;

	public static final String previewFormatKey;
	public static final String supportedSuffix;
	public static final String valuesSuffix;
	
	/**
	 * Null until ensureCamera opens it; releaseCamera sets it back to null after Camera.release.
	 */
	public Camera camera = null;

	public int cameraId;
	/**
	 * When stopRecording is given a null recorder it stops this one, and it sets this field back
	 * to null only when it released this same object.
	 */
	public MediaRecorder recorder = null;

	/**
	 * Set to true only at the end of a successful startPreview; stopPreviewCallbacks resets it.
	 */
	public boolean previewing = false;
	public boolean restartPending = false;
	/**
	 * Cached parameter set shared by every method here; ensureCamera reapplies it to a newly
	 * opened camera, so settings survive a release and reopen.
	 */
	public Camera.Parameters parameters = null;
	public OrientationEventListener orientationListener = null;

	public int displayOrientation = 0;

	/**
	 * Starts at -1; openCamera resets it to 0 and setZoomIndex stores only the value 0.
	 */
	public int zoomIndex = -1;

	public static CameraController instance;
	/**
	 * Created lazily by addCallback; every entry is notified when the preview stops.
	 */
	public LinkedList<ScanListener> callbacks = null;
	
	static {

		// Each value is built by passing a literal through toXorChars and then decodeString, in a
		// fixed order, before any instance exists.
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		focusModeKey = decodeString(toXorChars(""));
		longitudeKey = decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		zoomSupportedKey = decodeString(toXorChars(""));
		altitudeKey = decodeString(toXorChars(""));
		offValue = decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		gpsKey = decodeString(toXorChars(""));
		zoomMinKey = decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		zoomMaxKey = decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		zoomKey = decodeString(toXorChars(""));
		antibandingKey = decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		supportedSuffix = decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		zoomCommandKey = decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		latitudeKey = decodeString(toXorChars(""));
		recordingHintKey = decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		timestampKey = decodeString(toXorChars(""));
		valuesSuffix = decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		previewFormatKey = decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		sceneModeKey = decodeString(toXorChars(""));
		decodeString(toXorChars(""));

		messages = new String[]{

				decodeString(toXorChars("")), // 0
				decodeString(toXorChars("")), // 1
				decodeString(toXorChars("")), // 2
				decodeString(toXorChars("")), // 3
				decodeString(toXorChars("")), // 4
				decodeString(toXorChars("")), // 5
				decodeString(toXorChars("")), // 6
				decodeString(toXorChars("")), // 7
				decodeString(toXorChars("")), // 8
				decodeString(toXorChars("")), // 9
				decodeString(toXorChars("")), // 10
				decodeString(toXorChars("")), // 11
				decodeString(toXorChars("")), // 12
				decodeString(toXorChars("")), // 13
				decodeString(toXorChars("")), // 14
				decodeString(toXorChars("")), // 15
				decodeString(toXorChars("")), // 16
				decodeString(toXorChars("")), // 17
				decodeString(toXorChars("")), // 18
				decodeString(toXorChars("")), // 19
				decodeString(toXorChars("")), // 20
				decodeString(toXorChars("")), // 21
				decodeString(toXorChars("")), // 22
				decodeString(toXorChars("")), // 23
				decodeString(toXorChars(""))  // 24
		};

		// Instance de controlleur adaptée à la version d'API.
		try {
			// On Lollipop or later the shared instance is the CameraManager subclass, otherwise
			// this base class.
			instance = DeviceInfo.getSdkVersion() >= ApiLevel.LOLLIPOP.sdkVersion ? new CameraManager() : new CameraController();
		}
		catch (NumberFormatException e) {
			throw e;
		}
	}

	public CameraController() {
		// Registers a CameraReleaseTask for this controller with the session manager.
		AppSessionManager.instance.addListener(new CameraReleaseTask(this));
	}

	/**
	 * Applies one named setting and returns true or throws ScanException; the zoom command is
	 * handled without touching the camera, and every other key edits the cached parameters and
	 * commits them with camera.setParameters.
	 */
	public boolean setParameter(String key, WDObjet value) throws ScanException {

		if (key.equals(zoomCommandKey)) {

			try {
				int index = 0;

				// A value matching zoomMinKey or zoomMaxKey (per opEgal) is mapped through
				// zoomIndexOf, so the max label gives 0 and the min label gives -1.
				if (value.opEgal(zoomMinKey, 0))
					index = zoomIndexOf(value.getString());
				else
					if (value.opEgal(zoomMaxKey, 0))
						index = zoomIndexOf(value.getString());
					else {
						// A numeric value is 1-based, so 1 gives index 0 and 3 gives index 2.
						index = value.getInt() - 1;
					}

				// setZoomIndex accepts only index 0, so any other result ends in a ScanException.
				setZoomIndex(index);

				return true;
			}
			catch (RuntimeException e) {
				throw e;
			}
		}

		ensureCamera();
		Camera.Parameters parameters = getParameters();

		boolean s = false;
		if (key.equals(zoomKey)) {
			int zoomValue = value.getInt();
			// Only 1 to 100 inclusive is accepted; for example 0 or 101 leaves s false and reaches
			// the messages[5] exception below.
			if (zoomValue >= 1 && zoomValue <= 100) {
				s = true;
			}
			if (s) {
				parameters.set(zoomKey, zoomValue);
			}
		}
		else
			if (key.equals(gpsKey)) {
				// checkType yields null for a non-position value, which leaves s false and raises
				// the generic error.
				WDGeoPosition position = (WDGeoPosition) value.checkType(WDGeoPosition.class);
				if (position != null) {
					if (!position.h) {
						throw (new ScanException(Messages.getFormattedString(messages[4])));
					}
					// Latitude, longitude, altitude and timestamp are all written before the
					// commit, so a position sets all four keys together.
					parameters.set(latitudeKey, new WDReel(position.g.getLatitude()).toString());
					parameters.set(longitudeKey, new WDReel(position.g.getLongitude()).toString());
					parameters.set(altitudeKey, position.getAltitude().toString());
					parameters.set(timestampKey, Long.toString(new WDDateHeure(ValueConverter.formatDate(new Date(position.g.getTime()))).a()));
					s = true;
				}
			}
			else
				if (key.equals(recordingHintKey)) {
					// The value is only read as a boolean, and success is returned without
					// changing or committing parameters.
					value.getBoolean();
					return true;
				}
				else {
					String ts = value.getString();
					try {
						// An empty scene mode is replaced by the default text in messages[3]
						// before it is matched against the allowed list.
						if (key.equals(sceneModeKey) && ts.equals("")) {
							ts = messages[3];
						}
						else
							if (key.equals(focusModeKey)) {
								// When the override hook reports true the focus request is
								// accepted without any change; the base class hook returns false.
								if (supportsSceneOverride()) {
									// Le mode de focus n'est pas modifié.
									return true;
								}
								ts = StringUtils.replace(ts, "", "");
							}
					}
					catch (RuntimeException e) {
						throw e;
					}

					String spatialValue = null;
					String spatialList;

					// For the scene mode key the allowed list comes from previewFormatKey, and
					// only when isZoomSupported; otherwise the list is empty and no value can
					// match.
					if (key.equals(sceneModeKey)) {
						if (isZoomSupported(parameters)) {
							spatialList = parameters.get(previewFormatKey);
						}
						else {
							spatialList = "";
						}
					}
					else {
						// Allowed values are read from key plus supportedSuffix first, then from
						// key plus valuesSuffix.
						spatialList = parameters.get(key + supportedSuffix);

						if (spatialList == null) {
							spatialList = parameters.get(key + valuesSuffix);
						}
					}
					// Neither list exists, so the key is unknown to this camera.
					if (spatialList == null) {
						throw (new ScanException(Messages.getFormattedString(messages[16], key)));

					}
					if (!spatialList.equals("")) {
						String[] subParams = StringUtils.split(spatialList);
						int length = subParams.length;
						for (int i = 0; i < length; i++) {
							// The match ignores case and the first match wins; for the scene mode
							// key the stored value is the match position, so the third entry
							// yields "2".
							if (subParams[i].equalsIgnoreCase(ts)) {
								spatialValue = (key.equals(sceneModeKey)) ? Integer.toString(i)
										: subParams[i];
								break;
							}
						}
					}
					// No match leaves s false, which raises messages[5] with the value and the
					// key.
					s = (spatialValue != null);
					if (s) {
						parameters.set(key, spatialValue);
					}
				}

		if (!s) {
			throw (new ScanException(Messages.getFormattedString(messages[5],
					value.getString(), key)));
		}

		// The cached object has already been changed at this point; a camera rejection is reported
		// as messages[6].
		try {
			camera.setParameters(parameters);
			return true;
		}
		catch (RuntimeException e) {
			throw (new ScanException(Messages.getFormattedString(messages[6], key)));
		}
	}

	/**
	 * Returns 0 only for the zoomMaxKey label and -1 for any other string.
	 */
	public int zoomIndexOf(String zoomLabel) {
		try {
			return zoomLabel.equals(zoomMaxKey) ? 0 : -1;
		}
		catch (NumberFormatException e) {
			throw e;
		}

	}

	/**
	 * Hook read by setParameter for focus mode; when true, focus requests become no-ops.
	 */
	public boolean supportsSceneOverride() {
		return false;
	}

	public final void addCallback(ScanListener callback) {
		if (callbacks == null) {
			callbacks = new LinkedList<ScanListener>();
		}
		callbacks.add(callback);
	}

	/**
	 * Uses reflection so the method named by messages[0] is looked up at run time, and any failure
	 * is only logged.
	 */
	public void applyDisplayOrientation() {

		if (DeviceInfo.getSdkVersion() >= ApiLevel.CUPCAKE.sdkVersion && camera != null) {
			try {

				Method m = Camera.class.getMethod(messages[0], Integer.TYPE);

				// Compense la rotation de l'affichage.
				displayOrientation = (90 - Dimens.getDisplayRotation(IntentLauncher.getContext()) + 360) % 360;
				m.invoke(camera, displayOrientation);
			}
			catch (Exception e) {
				Check.logError(messages[1], e);
			}
		}
	}

	/**
	 * Empty hook called by startPreview when restartPending is true.
	 */
	public void onStartPreview() {
	}

	/**
	 * Finds the supported preview size closest to the surface by summing the width and height
	 * differences, and compares sizes with width and height swapped when the candidate's
	 * orientation differs from the surface's.
	 */
	public final Dimension choosePreviewSize(int width, int height) {

		boolean swap = width < height;
		int x = width, y = height;
		Dimension size = new Dimension(x, y);
		// bestSize is the same object as size, so with no parsable candidates the requested
		// dimensions are returned unchanged.
		Dimension bestSize = size;

		// Cherche la meilleure dimension.
		Camera.Parameters parameters = getParameters();

		// Reads the list from the messages[10] key first and falls back to messages[9].
		String previewSizes = parameters.get(messages[10]);
		if (previewSizes == null) {
			previewSizes = parameters.get(messages[9]);
		}

		// Détermine la taille la plus proche.
		if (previewSizes != null) {
			String[] dimensions = StringUtils.split(previewSizes);
			int bestDiff = Integer.MAX_VALUE;

			for (int i = 0; i < dimensions.length; i++) {

				try {
					String dims = dimensions[i].trim();
					int s = dims.indexOf('x');
					if (s >= 0) {
						int previewX = Integer.parseInt(dims.substring(0, s));
						int previewY = Integer.parseInt(dims.substring(s + 1));

						// Détermine l'orientation de l'aperçu (portrait ou
						// paysage. Puis son écart avec la dimension actuelle.
						boolean portrait = previewY > previewX;
						int diffX = 0;
						int diffY = 0;
						// Example: surface 480x800 (swap true) and candidate 640x480 (landscape)
						// are compared crosswise, giving |480-480| + |640-800| = 160.
						if (swap != portrait) {
							// Changement d'orientation.
							diffX = Math.abs(previewY - x);
							diffY = Math.abs(previewX - y);
						}
						else {
							diffX = Math.abs(previewX - x);
							diffY = Math.abs(previewY - y);
						}

						int diffTotal = diffX + diffY;
						// An exact match returns at once, with the dimensions oriented to the
						// surface; for the 480x800 surface a candidate of 800x480 yields 800x480.
						if (diffTotal == 0) {
							size.width = swap ? y : x;
							size.height = swap ? x : y;
							return size;
						}

						// A strictly smaller difference is required, so on a tie the earlier
						// candidate is kept.
						if (diffTotal < bestDiff) {
							bestSize.width = previewX;
							bestSize.height = previewY;
							bestDiff = diffTotal;
						}

					}
				}
				catch (NumberFormatException e) {
					// continue
				}
			}
		}

		return bestSize;
	}

	/**
	 * Only index 0 is stored; any other index throws ScanException with messages[2].
	 */
	public void setZoomIndex(int zoomIndex) throws ScanException {

		boolean useZoom = zoomIndex == 0;

		if (useZoom) {
			this.zoomIndex = zoomIndex;
		}
		else
			if (zoomIndex != 0) {
				throw (new ScanException(Messages.getFormattedString(messages[2])));
			}
	}

	/**
	 * Stops the given recorder, or the field's recorder if none is given, and always resets and
	 * releases it; a non-null holder restarts the preview afterwards.
	 */
	public void stopRecording(MediaRecorder recorder, SurfaceHolder holder) {

		if (recorder == null) {
			recorder = this.recorder;
		}

		if (recorder != null) {
			try {
				// Errors from stop are logged rather than thrown, so that the finally block still
				// runs.
				recorder.stop();
			}
			catch (IllegalStateException e) {
				Check.logError(messages[15], e);
			}
			catch (RuntimeException e) {
				Check.logError(messages[14], e);
			}
			finally {
				try {
					recorder.reset();
					recorder.release();
					// Redémarre l'aperçu.
					if (holder != null) {
						startPreview(holder);
					}
					if (recorder == this.recorder) {
						this.recorder = null;
					}
				}
				catch (IllegalStateException e) {
					throw e;
				}
			}
		}
	}

	/**
	 * Clears the preview callback before stopping the preview, marks the preview as stopped, and
	 * notifies every registered listener.
	 */
	public void stopPreviewCallbacks() {
		if (this.camera != null) {
			try {
				this.camera.setPreviewCallback(null);
				this.camera.stopPreview();
				this.previewing = false;

				if (callbacks != null && !callbacks.isEmpty()) {
					for (ScanListener next : callbacks) {
						next.onPreviewStopped();
					}
				}
			}
			catch (NumberFormatException e) {
				throw e;
			}
		}
	}

	/**
	 * Flips a single-character string with one XOR; longer strings pass through unchanged.
	 */
	public static char[] toXorChars(String s) {
		char[] ts = s.toCharArray();
		if (ts.length == 1) {
			ts[0] ^= 0x48;
		}
		return ts;
	}

	public static void releaseInstance(CameraController controller) {
		controller.release();
	}

	/**
	 * Transforms the array in place by XOR, using a five-entry key cycled by position (i % 5), and
	 * then builds the string; the caller's array is modified.
	 */
	public static String decodeString(char[] ts) {

		int length = ts.length;
		for (int i = 0; i < length; i++) {
			int p = i % 5;
			ts[i] = (char) (ts[i] ^ (p == 0 ? 0x68 : p == 1 ? 0x33 : p == 2 ? 0x29 : p == 3 ? 0x7c : 0x48));
		}
		return StringDecoder.fromChars(ts);
	}

	/**
	 * True only when the zoomSupportedKey value exists and equals "true" exactly.
	 */
	public final boolean isZoomSupported(Camera.Parameters parameters) {
		String stringGetter = parameters.get(zoomSupportedKey);

		boolean zoomSupported = false;
		try {
			zoomSupported = stringGetter != null
					? stringGetter.equals(Boolean.TRUE.toString())
					: false;
		}
		catch (NumberFormatException e) {
			throw e;
		}

		return zoomSupported;
	}

	/**
	 * Stops any active recording without restarting the preview (the holder is null), and then
	 * frees the camera.
	 */
	public final synchronized void release() {
		try {
			// Arrête l'enregistrement.
			if (recorder != null) {
				stopRecording(recorder, null);
			}
		}
		catch (NumberFormatException e) {
			throw e;
		}

		releaseCamera();
	}

	/**
	 * Failure to open the camera is swallowed here, and the following null check turns it into a
	 * silent return.
	 */
	public final synchronized void startPreview(SurfaceHolder holder) {

		try {
			ensureCamera();
		}
		catch (ScanException e) {
			// La disponibilité de la caméra est vérifiée ci-dessous.
		}

		if (camera == null) {
			return;
		}

		Rect bounds = holder.getSurfaceFrame();

		// A surface with zero width or height is not yet ready, so the method leaves without
		// starting the preview.
		if (bounds.width() == 0 || bounds.height() == 0) {
			return;
		}

		Camera.Parameters parameters = getParameters();

		Dimension bestsize = choosePreviewSize(bounds.width(), bounds.height());

		// The running preview is stopped before new parameters are applied, so the new preview
		// size is set on a stopped camera.
		if (previewing) {
			stopPreviewCallbacks();
		}

		// Définit la dimension de l'aperçu.
		if (!DeviceInfo.isDevice(DeviceType.FIXED_PREVIEW_SIZE)) {
			parameters.setPreviewSize(bestsize.width, bestsize.height);
		}

		parameters.setPictureFormat(ImageFormat.JPEG);
		boolean zoomSupported = isZoomSupported(parameters);
		// A positive scene mode is saved and set to 0 for the start of the preview, and the block
		// after startPreview restores it.
		int sceneMode = 0;

		if (zoomSupported) {
			String sceneModeStr = parameters.get(sceneModeKey);
			if (sceneModeStr == null) {
				sceneModeStr = "";
			}
			sceneMode = ValueConverter.parseInt(sceneModeStr);
			if (sceneMode > 0) {
				parameters.set(sceneModeKey, 0);
			}
		}

		// Antibanding is switched to offValue while the preview starts, and the original value is
		// restored afterwards.
		String antibanding = parameters.get(antibandingKey);
		if (antibanding != null && !antibanding.equals(offValue)) {
			parameters.set(antibandingKey, offValue);
		}
		camera.setParameters(parameters);

		if (restartPending) {
			onStartPreview();
		}

		applyDisplayOrientation();

		try {
			// Attache le display à la camera.
			camera.setPreviewDisplay(holder);
		}
		catch (IOException e) {
			Check.logError(e.getMessage(), e);
		}

		// If startPreview fails, the method returns with previewing still false and the saved
		// scene mode and antibanding not restored.
		try {
			// Démarre l'aperçu.
			camera.startPreview();
		}
		catch (Exception e) {
			Check.logError(messages[21], e);
			return;
		}

		boolean setParameters = false;
		if (sceneMode != 0) {
			parameters.set(sceneModeKey, sceneMode);
			setParameters = true;
		}

		if (antibanding != null && !antibanding.equals(offValue)) {
			parameters.set(antibandingKey, antibanding);
			setParameters = true;
		}

		// Parameters are sent a second time only when a value actually needs restoring.
		if (setParameters) {
			camera.setParameters(parameters);
		}

		previewing = true;
	}

	public final void removeCallback(ScanListener callback) {
		if (callbacks != null) {
			callbacks.remove(callback);
		}
	}

	/**
	 * Stops the preview and its listeners, releases the camera, and disables the orientation
	 * listener; the cached parameters are kept for a later reopen.
	 */
	public final synchronized void releaseCamera() {

		try {

			stopPreviewCallbacks();

			if (camera != null) {
				camera.release();
				camera = null;
			}
		}
		catch (NumberFormatException e) {
			throw e;
		}

		try {
			if (orientationListener != null) {
				orientationListener.disable();
			}
		}
		catch (NumberFormatException e) {
			throw e;

		}
	}

	/**
	 * Returns the cached parameters; the first call opens the camera and reads them, and if the
	 * camera cannot be opened it logs the error and returns null.
	 */
	public final Camera.Parameters getParameters() {
		if (parameters == null) {
			try {
				try {
					ensureCamera();
					parameters = camera.getParameters();
				}
				catch (ScanException e) {
					Check.logError(messages[17], e);

				}
			}
			catch (NumberFormatException e) {
				throw e;
			}

		}
		return parameters;
	}

	/**
	 * Opens the camera only if none is held, wraps any open failure in a ScanException
	 * (messages[11]), creates the orientation listener once and enables it on every call.
	 */
	public final synchronized void ensureCamera() throws ScanException {
		try {

			if (camera == null) {
				try {
					camera = openCamera();
					// Cached parameters from an earlier camera are pushed to the new one so that
					// settings persist across a release.
					if (parameters != null) {
						camera.setParameters(parameters);
					}
				}
				catch (Exception e) {

					throw new ScanException(Messages.getFormattedString(messages[11]));
				}
			}

			if (orientationListener == null) {
				orientationListener = new OrientationListener(this, AppSessionManager.instance.context);
			}
			orientationListener.enable();
		}
		catch (NumberFormatException e) {
			throw e;
		}
	}

	/**
	 * When Check.level is positive, a zoomIndex above 0 triggers a Check.fail assertion; the index
	 * is then reset to 0 and the default camera is opened with Camera.open.
	 */
	public Camera openCamera() {

		int zoomIndex = this.zoomIndex;

		String assertionMessage = messages[13];
		if (Check.level > 0 && zoomIndex > 0) {
			Check.fail(assertionMessage);
		}

		this.zoomIndex = 0;

		Camera camera = Camera.open();
		return camera;
	}
}
