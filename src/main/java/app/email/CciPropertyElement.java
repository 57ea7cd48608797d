/*
 * Presents an email's Cci addresses as a JniCollection of WDChaine strings addressed by index. The
 * native id comes from the owning email's PROP_CCI property.
 */
package app.email;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.email.WDEmail;

public class CciPropertyElement
  extends JniCollection
{
  public final WDEmail email;

  public CciPropertyElement(WDEmail p_email)
  {
    super(p_email);

    // Kept so getJniId can query the same email that super receives.
    this.email = p_email;
  }

  @Override
	public Class getElementClass()
  {
    return WDChaine.class;
  }

  @Override
	public boolean isByIndex()
  {
    return true;
  }

  @Override
	public int getJniId()
  {
    return email.a(EWDPropriete.PROP_CCI);
  }

  @Override
	public int getTypeElement()
  {
    return WDChaine.f();
  }
}
