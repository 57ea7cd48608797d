package app.camera;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.WDCodeBarresJNI;

public final class BarcodeObjectFactory implements ElementFactory
{
	@Override
	public WDObjet creeZE()
	{
		return new WDCodeBarresJNI();
	}

	@Override
	public Element2 creeChamp(long p_lPosition)
	{
		return new WDCodeBarresJNI(p_lPosition);
	}
}
