package app.jni.collection;

/** An instance whose members are mapped to other names (a data item name → the member's generated name). */
public interface MappedMember {
	/** The member mapped to pNom, or null. */
	String getMemberNameFromMapping(String pNom);
}
