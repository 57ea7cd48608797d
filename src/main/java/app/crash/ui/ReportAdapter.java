/*
 * Turns report entries into list rows. Each position gets a row inflated fresh from a layout
 * chosen by entry kind: header, two-line or image. The row's text or image is then filled in.
 * Layout and view ids come from ResourceLoader lookups keyed by viewStrings entries, and the
 * inflater comes from the context's system service named by viewStrings[0].
 */
package app.crash.ui;

import util.text.StringDecoder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.ResourceLoader;

import java.util.ArrayList;

public final class ReportAdapter extends ArrayAdapter<ListEntry> {
	public static final String[] viewStrings=new String[]{
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray(""))
	};
	// fields
	public ArrayList<ListEntry> entries;
	public LayoutInflater inflater;

	// constructs
	public ReportAdapter(Context context,ArrayList<ListEntry> entries) {
		// The layout id 0 given to the base class goes unused because getView inflates its own
		// layouts; the same list is also kept in entries, which getView reads directly.
		super(context, 0, entries);
		this.entries=entries;
		this.inflater=(LayoutInflater)context.getSystemService(viewStrings[0]);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// The recycled view is never reused; each call inflates a new row, and a null entry
		// returns the passed-in view unchanged.
		final ListEntry entry = entries.get(position);
		if (entry != null) {
			if (entry.isHeader()) {
				final HeaderEntry header = (HeaderEntry) entry;
				// Inflate resource
				view = inflater.inflate(ResourceLoader.getTypeIdentifier(viewStrings[5]), null);
				// Reinforce not clickable
				view.setOnClickListener(null);
				view.setOnLongClickListener(null);
				view.setLongClickable(false);
				final TextView textView = (TextView) view.findViewById(ResourceLoader
						.findDefaultIdentifier(viewStrings[2]));
				textView.setText(header.text);
			} else if (entry instanceof TwoLineEntry) {
				final TwoLineEntry twoline = (TwoLineEntry) entry;
				// Inflate resource
				view = inflater.inflate(ResourceLoader.getTypeIdentifier(viewStrings[6]), null);
				final TextView text1 = (TextView) view.findViewById(ResourceLoader.findDefaultIdentifier(viewStrings[3]));
				final TextView text2 = (TextView) view.findViewById(ResourceLoader.findDefaultIdentifier(viewStrings[4]));
				// Both text views are null-checked, so a layout lacking either id still shows the
				// other line.
				if (text1 != null) {
					text1.setText(twoline.title);
				}
				if (text2 != null) {
					text2.setText(twoline.subtitle);
				}
			} else {
				final ImageEntry image = (ImageEntry) entry;
				// Inflate resource
				view = inflater.inflate(ResourceLoader.getTypeIdentifier(viewStrings[7]), null);

				final ImageView imageView = (ImageView) view.findViewById(ResourceLoader
						.findDefaultIdentifier(viewStrings[1]));
				// Drawable.createFromPath returns null when the file cannot be decoded, leaving
				// the image view empty rather than failing.
				imageView.setImageDrawable(Drawable.createFromPath(image.path));
			}
		}
		return view;
	}

	/**
	 * Per-index XOR with keys 0x43, 0x79, 0x5D, 0x55 and 0x20 by index mod 5, applied in place
	 * before StringDecoder.decode.
	 */
	public static String decode(final char[] encoded)
	{
		final int length=encoded.length;
		char key;
		for(int i=0;length>i;i++)
		{
			switch(i%5)
			{
			case 0: key=0x43;break; 
			case 1: key=0x79;break;
			case 2: key=0x5D;break;
			case 3: key=0x55;break;
			default:key=0x20;break;
			}
			encoded[i]=(char)(encoded[i]^key);
		}
		return StringDecoder.decode(encoded);
	}
	
	/**
	 * A one-character input is first XORed with 0x20.
	 */
	public static char[] toCharArray(final String encoded)
	{
		char[] result=encoded.toCharArray();
		if(result.length == 1)
			result[0]=(char)(result[0]^0x20);
		return result;
	}
}
