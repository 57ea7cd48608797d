package app.reflect.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * Collection interface with additional internal accessors.
 */
public interface ArrayCollection extends IWDCollection {
	int size();
	
	boolean isReadOnly();
	
	void copyFrom(ArrayCollection other);
	
	void fillFrom(int[] values, int count);
	
	void addItem(WDObjet item);
	
	IWDAllocateur getAllocator();
	
	boolean isDynamic();
	
	boolean isTableauAssociatif();
	
	long getCapacity();

	/** The number of dimensions. */
	int getDimensionCount();

	/** Removes every element. */
	void clear();

	/** True while the array can be used (not released). */
	boolean isValid();

	<T> T checkType(Class<T> pClasse);
}
