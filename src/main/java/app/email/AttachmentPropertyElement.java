/*
 * Presents an email's attachments as a JniCollection of WDEmailAttache elements that are not
 * addressed by index. The native id comes from the owning email's PROP_ATTACHE property.
 */
package app.email;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.email.WDEmail;
import fr.pcsoft.wdjava.email.WDEmailAttache;

public class AttachmentPropertyElement
  extends JniCollection
{
  public final WDEmail email;

  public AttachmentPropertyElement(WDEmail p_email)
  {
    super(p_email);

    this.email = p_email;
  }

  @Override
	public Class getElementClass()
  {
    return WDEmailAttache.class;
  }

  @Override
	public boolean isByIndex()
  {
    return false;
  }

  @Override
	public int getJniId()
  {
    // Uses the email held in the field, which is assigned only after super returns.
    return email.a(EWDPropriete.PROP_ATTACHE);
  }

  @Override
	public int getTypeElement()
  {
    return 111;
  }
}
