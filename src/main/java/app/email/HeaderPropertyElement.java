/*
 * Presents an email's headers as a JniCollection of WDEmailEntete elements that are not addressed
 * by index. The native id comes from the owning email's PROP_ENTETE property.
 */
package app.email;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.email.WDEmail;
import fr.pcsoft.wdjava.email.WDEmailEntete;

public class HeaderPropertyElement
  extends JniCollection
{
  public final WDEmail email;

  public HeaderPropertyElement(WDEmail p_email)
  {
    super(p_email);

    // Kept so getJniId can query the same email that super receives.
    this.email = p_email;
  }

  @Override
	public Class getElementClass()
  {
    return WDEmailEntete.class;
  }

  @Override
	public boolean isByIndex()
  {
    return false;
  }

  @Override
	public int getJniId()
  {
    return email.a(EWDPropriete.PROP_ENTETE);
  }

  @Override
	public int getTypeElement()
  {
    return 111;
  }
}
