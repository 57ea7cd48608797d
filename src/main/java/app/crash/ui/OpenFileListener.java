/*
 * Handles taps on the report list. A tapped ImageEntry has its file turned into a URI through
 * WDAppUtils.a, attached to an intent whose action and type come from intentStrings, and launched
 * through IntentLauncher on the activity. Taps on any other entry kind do nothing.
 */
package app.crash.ui;

import util.text.StringDecoder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.ui.intent.IntentLauncher;

import fr.pcsoft.wdjava.core.erreur.report.WDErrorReportActivity;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;

import java.io.File;

public class OpenFileListener implements AdapterView.OnItemClickListener
{
	public static final String[] intentStrings=new String[]{
		decode(toCharArray("")),
		decode(toCharArray(""))
	};
	// fields
	public final WDErrorReportActivity activity;
	public final ReportAdapter adapter;

	// constructs
	public OpenFileListener(WDErrorReportActivity activity,ReportAdapter adapter)
	{
		this.activity=activity;
		this.adapter=adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,int index, long id)
	{
		// The tapped position maps directly to the adapter's entry at that index.
		final ListEntry entry=adapter.getItem(index);
		if(entry instanceof ImageEntry)
		{
			// Retrieve data
			final String path=((ImageEntry) entry).path;

			// Init intent
			final Intent intent=new Intent(intentStrings[0]);
			// Set intent type
			intent.setDataAndType(WDAppUtils.a(new File(path)),intentStrings[1]);
			// Allow reading
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			// The read-permission flag lets whichever app handles the intent open the file URI
			// without storage access of its own.
			IntentLauncher.launch(intent,activity);
		}
	}

	/**
	 * XORs each char in place with a key picked by index mod 5: 0x4B, 0x52, 0x76, 0x72 and 0x35,
	 * then hands the mutated array to StringDecoder.decode.
	 */
	public static String decode(final char[] encoded)
	{
		final int length=encoded.length;
		char key;
		for(int i=0;length>i;i++)
		{
			switch(i%5)
			{
			case 0: key=0x4B;break; 
			case 1: key=0x52;break;
			case 2: key=0x76;break;
			case 3: key=0x72;break;
			default:key=0x35;break;
			}
			encoded[i]=(char)(encoded[i]^key);
		}
		return StringDecoder.decode(encoded);
	}
	
	/**
	 * A one-character input has its character XORed with 0x35 before decode applies its index-0
	 * key.
	 */
	public static char[] toCharArray(final String encoded)
	{
		char[] result=encoded.toCharArray();
		if(result.length == 1)
			result[0]=(char)(result[0]^0x35);
		return result;
	}
}
