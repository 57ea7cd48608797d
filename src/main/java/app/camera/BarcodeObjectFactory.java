/*
 * Supplies WDCodeBarresJNI instances to the element factory: create() builds an empty one, and
 * createFromValue builds one from the given long position.
 */
package app.camera;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.WDCodeBarresJNI;

public final class BarcodeObjectFactory implements ElementFactory
{
	@Override
	public WDObjet create()
	{
		return new WDCodeBarresJNI();
	}

	@Override
	public Element2 createFromValue(long p_lPosition)
	{
		return new WDCodeBarresJNI(p_lPosition);
	}
}
