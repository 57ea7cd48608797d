/*
 * Makes a SurfaceView the control's main view and hands out its holder so the camera preview can
 * be drawn on it.
 */
package fr.pcsoft.wdjava.ui.champs.camera;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Camera control: the surface the camera's preview is shown on (the camera functions take their control as one). */
public class WDChampCamera extends WDChamp {

	@Override
	protected View creerCompPrincipal(Context context) {
		return new SurfaceView(context);
	}

	/** The holder of the preview surface. */
	public SurfaceHolder getSurfaceApercu() {
		// The cast relies on the main view being the SurfaceView created above.
		return ((SurfaceView) getCompPrincipal()).getHolder();
	}
}
