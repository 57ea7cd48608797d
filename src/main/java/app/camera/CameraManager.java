/*
 * Controller built on android.hardware.Camera that chooses, opens and orients a camera and keeps
 * it focused. The inherited zoomIndex is used here as the camera id. openCamera picks the first
 * back-facing camera when the id is -1. setZoomIndex switches cameras by releasing, reopening and
 * asking each ScanListener to restart its preview. zoomIndexOf maps a lookup string to a camera by
 * its facing. onStartPreview tries to set a focus parameter and falls back to an AutoFocusManager
 * loop if that fails, and stopPreviewCallbacks ends the loop before the base cleanup.
 */
package app.camera;

import util.text.StringDecoder;

import android.hardware.Camera;

import app.i18n.Messages;
import app.ui.intent.IntentLauncher;
import app.metrics.Dimens;

import fr.pcsoft.wdjava.core.types.WDChaine;


public class CameraManager extends CameraController {
    /**
     * This class reads index 0 (error message for a bad camera index), 1 and 2 (parameter name and
     * value in onStartPreview), 3 (front-facing match) and 4 (back-facing match).
     */
    public static final String[] LOOKUP_STRINGS = new String[]{
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars(""))};
    /**
     * Non-null only after onStartPreview has fallen back to timed focusing; it is reset to null
     * whenever the loop is stopped.
     */
    public AutoFocusManager autoFocusManager;

    public CameraManager() {
        autoFocusManager = null;
    }

    /**
     * Same in-place scheme as AutoFocusManager.decode, but with the key sequence 0x02, 0x03, 0x49,
     * 0x2b, 0x64 by position mod 5. Example: position 3 is XORed with 0x2b.
     */
    public static String decodeString(char[] p_cVal) {
        int len = p_cVal.length;
        for (int i = 0; len > i; i++) {
            char c = p_cVal[i];
            char dec;
            switch (i % 5) {
                case 0: {
                    dec = 0x02;
                    break;
                }
                case 1: {
                    dec = 0x03;
                    break;
                }
                case 2: {
                    dec = 0x49;
                    break;
                }
                case 3: {
                    dec = 0x2b;
                    break;
                }
                default: {
                    dec = 0x64;
                    break;
                }
            }
            p_cVal[i] = (char) (c ^ dec);
        }
        return StringDecoder.fromChars(p_cVal);
    }

    /**
     * A one-char input is pre-XORed with 0x64, and longer inputs are returned unchanged.
     */
    public static char[] toXorChars(String p_String) {
        char[] c = p_String.toCharArray();
        if (c.length == 1) {
            c[0] ^= 0x64;
        }

        return c;
    }

    @Override
    public void setZoomIndex(int p_iValue) {
        // Accepts only 0 to count-1. With two cameras, 0 and 1 pass, while 2 and -1 throw, even
        // though openCamera treats -1 as "choose a default".
        if (p_iValue < 0 || p_iValue >= Camera.getNumberOfCameras()) {
            throw new ScanException(Messages.getFormattedString(LOOKUP_STRINGS[0]));
        }

        // A camera is reopened only if one is already open and the id actually changes. Otherwise
        // the id is just stored for the next openCamera.
        if (camera != null && zoomIndex != p_iValue) {
            releaseCamera();
            // Drops the parameters held for the released camera before the new one is opened.
            parameters = null;
            zoomIndex = p_iValue;
            ensureCamera();
            // Each registered view restarts its preview so that it shows the newly opened camera.
            if (callbacks != null && !callbacks.isEmpty()) {
                for (ScanListener vue : callbacks) {
                    vue.demarrerFlux();
                }
            }
        } else {
            zoomIndex = p_iValue;
        }
    }

    @Override
    public boolean supportsSceneOverride() {
        // True only when the current camera faces front. The id must be a valid camera index here,
        // so -1 must already have been resolved by openCamera.
        int p_iVal = zoomIndex;
        Camera.CameraInfo c = new Camera.CameraInfo();
        Camera.getCameraInfo(p_iVal, c);
        return c.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public Camera openCamera() {
        // -1 means no camera chosen yet. The first back-facing camera wins, or else camera 0 if
        // any exist. Because the choice is stored in zoomIndex, later opens reuse the same camera.
        if (zoomIndex == -1) {
            int nbCamera = Camera.getNumberOfCameras();

            for (int i = 0; i < nbCamera; i++) {
                Camera.CameraInfo l = new Camera.CameraInfo();
                Camera.getCameraInfo(i, l);
                if (l.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    zoomIndex = i;
                    break;
                }
            }

            if (zoomIndex == -1 && 0 < nbCamera) {
                zoomIndex = 0;
            }
        }

        return Camera.open(zoomIndex);
    }

    @Override
    public final int zoomIndexOf(String p_String) {
        // Returns the first camera whose facing matches: LOOKUP_STRINGS[4] for back, [3] for
        // front. Example: back camera at 0 and front at 1 with a string equal to [3] returns 1.
        // Other strings, or no match, return -1.
        int nbCamera = Camera.getNumberOfCameras();

        for (int i = 0; i < nbCamera; i++) {
            Camera.CameraInfo l = new Camera.CameraInfo();
            Camera.getCameraInfo(i, l);
            switch (l.facing) {
                case Camera.CameraInfo.CAMERA_FACING_BACK: {
                    if (p_String.equals(LOOKUP_STRINGS[4])) {
                        return i;
                    }
                    break;
                }
                case Camera.CameraInfo.CAMERA_FACING_FRONT: {
                    if (p_String.equals(LOOKUP_STRINGS[3])) {
                        return i;
                    }
                    break;
                }
            }
        }
        return -1;
    }

    @Override
    public void onStartPreview() {
        // If setting the parameter throws ScanException, timed autofocus is used instead. Any
        // previous manager is stopped first, so only one focus loop is left running.
        try {
            setParameter(LOOKUP_STRINGS[1], new WDChaine(LOOKUP_STRINGS[2]));
        } catch (ScanException ignored) {
            if (autoFocusManager != null) {
                autoFocusManager.stop();
                autoFocusManager = null;
            }

            autoFocusManager = new AutoFocusManager(camera);
            autoFocusManager.scheduleFocus();
        }
    }

    @Override
    public void applyDisplayOrientation() {
        if (camera != null) {
            // The formulas need rotation in degrees. Front example: orientation 270 and rotation
            // 90 give (270+90)%360 = 0, then (360-0)%360 = 0, which undoes the mirroring. Back
            // example: orientation 90 and rotation 0 give (90-0+360)%360 = 90.
            int rotation = Dimens.getDisplayRotation(IntentLauncher.getCurrentActivity());
            int degrees = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(zoomIndex, info);

            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                degrees = (info.orientation + rotation) % 360;
                degrees = (360 - degrees) % 360;
            } else {
                degrees = (info.orientation - rotation + 360) % 360;
            }
            displayOrientation = degrees;
            camera.setDisplayOrientation(displayOrientation);
        }
    }

    @Override
    public void stopPreviewCallbacks() {
        // The focus loop is stopped first, so it never calls autoFocus after the base class has
        // torn the preview down.
        if (autoFocusManager != null) {
            autoFocusManager.stop();
            autoFocusManager = null;
        }
        super.stopPreviewCallbacks();
    }
}
