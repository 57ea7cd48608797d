/*
 * Serializes a DOM node to a string through an identity Transformer that writes into a
 * StringWriter. Output property names and values come from settings, a table built at class load
 * by passing each literal through toCharArrayMasked and then applyMask. The owning document's
 * doctype identifiers, the caller's flag and an optional caller value set further properties.
 */
package app.xml;

import util.text.StringDecoder;


import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;

public class XmlSerializer
{
	public static String toXmlString(Document document, Node oNode, boolean enabled, String propertyValue)
	{
		StringWriter stringWriter = new StringWriter();
		try
		{
			DOMSource xmlSource = new DOMSource(oNode);
			StreamResult outputTarget = new StreamResult(stringWriter);

			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(settings[10], settings[3]);
			transformer.setOutputProperty(settings[8], settings[2]);
			transformer.setOutputProperty(settings[7], settings[4]);

			// The doctype is read from document, not from the serialized node, so serializing a
			// subtree still carries the document's public and system identifiers.
			DocumentType documenttype = document.getDoctype();

			if (documenttype != null)
			{
				if (document.getDoctype().getPublicId() != null)
					transformer.setOutputProperty(settings[6], document.getDoctype().getPublicId());
				if (document.getDoctype().getSystemId() != null)
					transformer.setOutputProperty(settings[9], document.getDoctype().getSystemId());
			}

			// enabled selects settings[1] instead of settings[3] as the value of the settings[5]
			// property.
			if (!enabled)
				transformer.setOutputProperty(settings[5], settings[3]);
			else
				transformer.setOutputProperty(settings[5], settings[1]);

			// A null or empty propertyValue leaves the settings[0] property at the transformer's
			// default.
			if (propertyValue != null)
				if (!propertyValue.equals(""))
					transformer.setOutputProperty(settings[0], propertyValue);

			transformer.transform(xmlSource, outputTarget);
			return stringWriter.toString();
		} catch (TransformerException e)
		{
			// Only the message is kept when wrapping into XmlException.
			throw new XmlException(e.getMessage());
		} finally
		{
			try
			{
				stringWriter.close();
			}
			catch (IOException e)
			{
			}

		}
	}

	public static String applyMask(char[] values)
	{
		int size = values.length;
		int char10;
		for (int i = 0; size > i; i++)
		{
			char10 = values[i];

			int value = i % 5;
			// The default key 11 is the one case 4 keeps. The array is changed in place before
			// decoding.
			int xor = 11;
			switch (value)
			{
				case 0 :
					xor = 21;
					break;
				case 1 :
					xor = 30;
					break;
				case 2 :
					xor = 62;
					break;
				case 3 :
					xor = 95;
					break;
				case 4 :
					break;
			}
			values[i] = (char) (char10 ^= xor);
		}
		return StringDecoder.decode(values);
	}

	public static final String[] settings =
			{
					applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")),
					applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")),
					applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")),
					applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")) };


	/**
	 * Returns the string's chars, XORing the char with 11 ('\013') only when there is exactly one.
	 */
	public static char[] toCharArrayMasked(String value)
	{
		char value2[] = value.toCharArray();
		if (value2.length == 1)
			value2[0] ^= '\013';
		return value2;
	}
}
