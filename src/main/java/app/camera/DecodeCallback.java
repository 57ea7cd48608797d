/*
 * Receives the outcome of each decode attempt from DecodeController: the zxing Result on success,
 * or a failure call with no arguments.
 */
package app.camera;

import com.google.zxing.Result;

public interface  DecodeCallback
{
	void onBarcodeDecoded(Result p_barcode);

	void onDecodingFailed();
}
