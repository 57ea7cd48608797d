/*
 * Empty class; DecodeThread's constructor takes one as its second argument but never reads it.
 */
package app.camera;

public class ScanPlaceholder
{
}
