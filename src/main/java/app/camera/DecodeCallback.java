package app.camera;

import a.a.a.d_2;

public interface  DecodeCallback
{
	void onBarcodeDecoded(d_2 p_barcode);

	void onDecodingFailed();
}
