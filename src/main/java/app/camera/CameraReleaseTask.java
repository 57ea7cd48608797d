/*
 * An activity callback that, when onStart fires, releases the CameraController given at
 * construction through CameraController.releaseInstance.
 */
package app.camera;

import app.session.ActivityCallback;

public class CameraReleaseTask extends ActivityCallback
{
	public final CameraController controller;

	public CameraReleaseTask(CameraController p_CameraController)
	{
		controller = p_CameraController;
	}

	@Override
	public void onStart()
	{
		CameraController.releaseInstance(controller);
	}
}
