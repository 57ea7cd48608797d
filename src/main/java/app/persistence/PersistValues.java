/*
 * Plain holder for one persisted value with its type, QUID and checksum.
 */
package app.persistence;

public class PersistValues {
   public String m_value = "";
   public int m_valueType = 0;
   public long m_QUID = 0L;
   public String m_checksum = "0";
}
