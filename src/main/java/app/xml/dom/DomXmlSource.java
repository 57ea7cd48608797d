/*
 * Serializes either the whole document or a selected node through XmlSerializer. Bit flags in the
 * int argument choose the root and the flag passed on.
 */
package app.xml.dom;

import util.text.StringDecoder;

import app.i18n.Messages;


import app.xml.XmlException;
import app.xml.XmlSerializer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DomXmlSource implements XmlSource
{
	public synchronized String serialize(int columns, String propertyValue)
	{
		Node rootNode;

		rootNode = document;

		// S'il l'utilisateur a demandé une serialization d'une autre structure
		// (et à cet autre noeud)
		if ((columns & 1) == 1) {
			// Si le noeud sur lequel on doit serializer n'est pas défini,
			// on lève une exception.
			if (node == null)
				throw new XmlException(Messages.getFormattedString(texts[4], label));
			rootNode = node;
		}

		try {
			// When bit 2 is set, false is passed as the enabled flag. So columns 3 serializes node
			// with that flag off.
			String s = XmlSerializer.toXmlString(document, rootNode, (columns & 2) != 2,
					propertyValue);
			return s;
		}
		catch (Exception exception)
		{
			throw exception;
		}
	}

	public Node node;

	/**
	 * Must be non-null, because XmlSerializer reads its doctype even when node is the root.
	 */
	public Document document;

	/**
	 * Inserted into the error message raised when bit 1 asks for node but node is null.
	 */
	public String label;

	public static final String[] texts =
			{
					applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")),
					applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")),
					applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")),
					applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")) };

	/**
	 * Uses the same in-place scheme as XmlSerializer.applyMask, with this class's own five keys.
	 */
	public static String applyMask(char[] values)
	{
		int size = values.length;
		int char10;
		for (int i = 0; size > i; i++)
		{
			char10 = values[i];
			int value = i % 5;
			int xor = 3;

			switch (value)
			{
				case 0 :
					xor = 103;
					break;
				case 1 :
					xor = 3;
					break;
				case 2 :
					xor = 32;
					break;
				case 3 :
					xor = 2;
					break;
				case 4 :
					xor = 9;
					break;
			}

			values[i] = (char) (char10 ^= xor);
		}

		return StringDecoder.decode(values);
	}

	public static char[] toCharArrayMasked(String value)
	{
		char value2[] = value.toCharArray();
		if (value2.length == 1)
			value2[0] ^= 9;
		return value2;
	}
}
