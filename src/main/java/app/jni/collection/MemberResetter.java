/*
 * Clears a class member by casting it to WDClasse.Membre and resetting its referenced variable.
 * The constructor argument is ignored.
 */
package app.jni.collection;

import app.convert.Assignable;
import fr.pcsoft.wdjava.core.poo.WDClasse;

public class MemberResetter
  implements Assignable
{
  public MemberResetter(WDClasse classe) {}
  
  @Override
  public void resetMember(Object member)
  {
    ((WDClasse.Membre)member).m_refMembre.razVariable();
  }
}
