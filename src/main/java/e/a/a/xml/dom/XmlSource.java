package e.a.a.xml.dom;

public interface XmlSource
{

}
