/*
 * Declares an empty interface that DomXmlSource implements, serving only as a type.
 */
package app.xml.dom;

public interface XmlSource
{

}
