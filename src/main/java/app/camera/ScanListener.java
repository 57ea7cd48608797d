package app.camera;

/** A view that shows the preview of a CameraController (registered by addCallback). */
public interface ScanListener
{
  /** The controller stopped the preview (its frames no longer come). */
  void onPreviewStopped();

  /** The controller opened another camera: the view starts its preview again. */
  void demarrerFlux();
}
