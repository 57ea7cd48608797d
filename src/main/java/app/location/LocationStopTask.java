/*
 * Runnable that logs a tag through WDGeoTracking, passes it 10.0, then stops the given tracker's
 * host through LocationTracker.stopTracker.
 */
package app.location;

import util.text.StringDecoder;


import fr.pcsoft.wdjava.geo.WDGeoTracking;

public class LocationStopTask implements Runnable
{

	final public LocationTracker tracker;
	final public static String stopTag;

	static
	{
		// A one-character input is first flipped with 0xf; then each char is XORed with a key
		// picked by index mod 5 (index 6 uses key 14) before StringDecoder finishes it.
		char[] chars = "".toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 0xf;
		}
		for (int i = 0; i < chars.length; i++)
		{
			// Cle de masquage choisie selon la position du caractere
			int position = i % 5;
			chars[i] = (char) (chars[i] ^ (position == 0 ? 82 : position == 1 ? 14 : position == 2 ? 36 : position == 3 ? 80 : 15));
		}
		stopTag = StringDecoder.decode(chars);
	}
	
	@Override
	public void run()
	{
		WDGeoTracking.a(stopTag, new String[0]);
		WDGeoTracking.a(10.0F);
		LocationTracker.stopTracker(tracker);
	}

	public LocationStopTask(LocationTracker tracker)
	{
		super();
		this.tracker = tracker;
	}


}
