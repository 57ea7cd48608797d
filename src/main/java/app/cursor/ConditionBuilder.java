package app.cursor;

import app.bridge.HfQuery;
import e.a.a.h.annotation.TypeBinding;
import app.data.source.AbstractValue;
import app.i18n.Messages;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

@TypeBinding(types = HfQuery.class)
public class ConditionBuilder extends AbstractValue implements
        Filterable, Orderable, Countable {
  public String name;
  public String label = "";
  public String comment = "";
  public String defaultConnexion = null;
  public String condition = "";
  public String order = null;
  public LinkedHashMap<String, FieldDescriptor> fields = new LinkedHashMap<>();
  public FieldDescriptor currentField = null;
  public int position = 0;
  public boolean open = false;
  public boolean modified = false;
  public boolean enabled = true;
  public Object[] values = null;
  public Object[] cachedValues = null;
  public Object[] savedValues = null;
  public Bounds binding = null;
  public boolean cursorFlag = false;
  public FieldDescriptor auxField = null;
  public FieldDescriptor spareField = null;
  public HashMap cache = null;
  public Boolean boundFlag = null;
  public boolean casseIgnoree = false;
  public boolean descending = false;
  public WDHF database = null;
  public byte mode = 0;
  public long handle;
  public boolean complete;
  public ArrayList children;
  public ConditionBuilder parent;
  public boolean active;
  public boolean hidden;
  public int cacheSize;
  public int index;
  public boolean changed;
  public int limit;
  public static WDHF_Connexion connection;

  public boolean saveChanges() {
    final StringBuffer whereBuf = new StringBuffer(messages[80]).append(describe());
    boolean first = true; StringBuffer sys = new StringBuffer(messages[7]);
    for (FieldDescriptor fd : fields.values()) {
      if (fd.isIgnored() || fd.isNotComparable()) continue;
      if (fd.isKey() || fd.isIdentity()) {
        // this column alone replaces the conditions gathered so far
        sys = new StringBuffer(messages[7]);
        sys.append(formatValue(fd, values[fd.index], 1, true, true, true));
        break;
      }
      Object oldv = values[fd.index];
      if (!first) sys.append(messages[1]);
      first = false; sys.append(formatValue(fd, oldv, 1, true, true, true));
    }
    whereBuf.append(sys.toString()).append("");
    final WDHF_Connexion conn = getConnection("", true, true);
    if (conn == null) return false;
    final boolean okCommit = conn.g().a(whereBuf.toString(), 1);
    if (!okCommit) { reportError(conn, ""); return false; }
    return true;
  }

  public Object[] collectValues() {
    Object[] tmp = new Object[fields.size()];
    for (FieldDescriptor fd : fields.values()) { if (!fd.isIgnored()) tmp[fd.index] = fd.getValue(); }
    return tmp;
  }


  public static final String FIXED_TEXT;

  public final void applyCurrentSetting() {
    Bounds current = binding;
    if (current == null) return;
    FieldDescriptor r = (FieldDescriptor) getItem(current.column);
    if (r != null && r.bound) {
      if (r.binding != null) {
        r.binding.setPosition(position);
        r.binding.changed = true;
      }
    }
  }

  public int openCursor(FieldDescriptor iterField, int flags) {
    if (isRemote()) {
      final WDHF handle = getHandle(); int id = -1;
      try { id = iterField == null ? handle.g(this.handle, flags)
        : handle.c(this.handle, iterField.getNativeId(), flags);
        if (id == -1) { WDHF_Manager.a(handle); return id; } }
      catch (final WDJNIException e) { WDHF_Manager.a(e, handle); return id; }
      if (cache == null) cache = new HashMap<>();
      cache.put(new Integer(id), CursorState.REMOTE);
      return id;
    }
    final CursorState snapshot =
        new CursorState(modified, enabled, values, binding, cursorFlag);
    final int id = WDHF_Contexte.v().o();
    final Integer key = new Integer(id);
    if (cache == null) cache = new HashMap<>();
    cache.put(key, snapshot);
    if (iterField != null) iterField.register(key);
    else for (FieldDescriptor fd : fields.values()) fd.register(key);
    return id;
  }

  public final void closeCursor() {
    if (this.database == null || this.handle == -1) return;
    final long[] ids = new long[fields.size()];
    int t = 0; for (FieldDescriptor fd : fields.values()) {
      if (fd.itemHandle != -1) { ids[t++] = fd.getNativeId(); fd.itemHandle = -1; }
    }
    final WDHF handle; 
    final long[] fmtargs;
    if (t<ids.length) {
      fmtargs=new long[t];
      System.arraycopy(ids,0,fmtargs,0,t);
    } else {
      fmtargs=ids;
    }
    handle=getHandle();
    try {
      handle.a(fmtargs);  // items released before the occurrence handle
      handle.c(this.handle);
    } catch (final WDJNIException e) {
      WDHF_Manager.a(e, handle);
    } finally {
      // reset so that a second closeCursor returns at once
      this.handle = -1;
    }
  }


  public static final String[] messages;

  static {
    FIXED_TEXT = decode(toChars(""));
    String[] arrstring = new String[85];
    arrstring[0] = decode(toChars(""));
    arrstring[1] = decode(toChars(""));
    arrstring[2] = decode(toChars(""));
    arrstring[3] = decode(toChars(""));
    arrstring[4] = decode(toChars(""));
    arrstring[5] = decode(toChars(""));
    arrstring[6] = decode(toChars(""));
    arrstring[7] = decode(toChars(""));
    arrstring[8] = decode(toChars(""));
    arrstring[9] = decode(toChars(""));
    arrstring[10] = decode(toChars(""));
    arrstring[11] = decode(toChars(""));
    arrstring[12] = decode(toChars(""));
    arrstring[13] = decode(toChars(""));
    arrstring[14] = decode(toChars(""));
    arrstring[15] = decode(toChars(""));
    arrstring[16] = decode(toChars(""));
    arrstring[17] = decode(toChars(""));
    arrstring[18] = decode(toChars(""));
    arrstring[19] = decode(toChars(""));
    arrstring[20] = decode(toChars(""));
    arrstring[21] = decode(toChars(""));
    arrstring[22] = decode(toChars(""));
    arrstring[23] = decode(toChars(""));
    arrstring[24] = decode(toChars(""));
    arrstring[25] = decode(toChars(""));
    arrstring[26] = decode(toChars(""));
    arrstring[27] = decode(toChars(""));
    arrstring[28] = decode(toChars(""));
    arrstring[29] = decode(toChars(""));
    arrstring[30] = decode(toChars(""));
    arrstring[31] = decode(toChars(""));
    arrstring[32] = decode(toChars(""));
    arrstring[33] = decode(toChars(""));
    arrstring[34] = decode(toChars(""));
    arrstring[35] = decode(toChars(""));
    arrstring[36] = decode(toChars(""));
    arrstring[37] = decode(toChars(""));
    arrstring[38] = decode(toChars(""));
    arrstring[39] = decode(toChars(""));
    arrstring[40] = decode(toChars(""));
    arrstring[41] = decode(toChars(""));
    arrstring[42] = decode(toChars(""));
    arrstring[43] = decode(toChars(""));
    arrstring[44] = decode(toChars(""));
    arrstring[45] = decode(toChars(""));
    arrstring[46] = decode(toChars(""));
    arrstring[47] = decode(toChars(""));
    arrstring[48] = decode(toChars(""));
    arrstring[49] = decode(toChars(""));
    arrstring[50] = decode(toChars(""));
    arrstring[51] = decode(toChars(""));
    arrstring[52] = decode(toChars(""));
    arrstring[53] = decode(toChars(""));
    arrstring[54] = decode(toChars(""));
    arrstring[55] = decode(toChars(""));
    arrstring[56] = decode(toChars(""));
    arrstring[57] = decode(toChars(""));
    arrstring[58] = decode(toChars(""));
    arrstring[59] = decode(toChars(""));
    arrstring[60] = decode(toChars(""));
    arrstring[61] = decode(toChars(""));
    arrstring[62] = decode(toChars(""));
    arrstring[63] = decode(toChars(""));
    arrstring[64] = decode(toChars(""));
    arrstring[65] = decode(toChars(""));
    arrstring[66] = decode(toChars(""));
    arrstring[67] = decode(toChars(""));
    arrstring[68] = decode(toChars(""));
    arrstring[69] = decode(toChars(""));
    arrstring[70] = decode(toChars(""));
    arrstring[71] = decode(toChars(""));
    arrstring[72] = decode(toChars(""));
    arrstring[73] = decode(toChars(""));
    arrstring[74] = decode(toChars(""));
    arrstring[75] = decode(toChars(""));
    arrstring[76] = decode(toChars(""));
    arrstring[77] = decode(toChars(""));
    arrstring[78] = decode(toChars(""));
    arrstring[79] = decode(toChars(""));
    arrstring[80] = decode(toChars(""));
    arrstring[81] = decode(toChars(""));
    arrstring[82] = decode(toChars(""));
    arrstring[83] = decode(toChars(""));
    arrstring[84] = decode(toChars(""));
    messages = arrstring;
  }
  public static final char[] SCRAMBLE_KEY = new char[] {
  };

  public boolean seek(long recordId, long cursorId) {
    if (isRemote()) {
      final int id = (int) cursorId;
      final WDHF handle = getHandle(); boolean ok = false;
      try { ok = handle.i(this.handle, recordId, id);
            modified = handle.s(this.handle);
            enabled = handle.k(this.handle);
            if (!ok) WDHF_Manager.a(handle); }
      catch (final WDJNIException e) { WDHF_Manager.a(e, handle); }
      return ok && !enabled;
    }
    if (!(recordId == 0)) { showError(Messages.getFormattedString(messages[22], String.valueOf(recordId))); return false; }
    if (values == null) { showError(Messages.getFormattedString(messages[21], getName())); return false; }
    cachedValues = copyArray(values);
    return true;
  }

  public static final String[] MESSAGE_SUBSET = new String[] {
    messages[68], messages[70], messages[77], messages[71]
  };

  static {
    connection = new WDHF_Connexion(decode(toChars("")), 16);

  }

}
