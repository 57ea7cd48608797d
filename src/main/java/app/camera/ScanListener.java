package app.camera;

public interface ScanListener
{
}
