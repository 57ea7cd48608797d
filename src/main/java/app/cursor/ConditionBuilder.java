package app.cursor;

import app.background.task.DeviceInfo;
import app.background.task.StreamUtils;
import app.background.task.StringDataInputStream;
import app.background.task.StringUtils;
import app.background.task.WDCollectionUtils;
import app.bridge.HfQuery;
import app.check.Check;
import app.convert.ValueConverter;
import app.data.source.AbstractValue;
import app.i18n.Messages;
import app.io.fs.CodedException;
import app.io.fs.FileUtils;
import app.jni.collection.MappedMember;
import app.jni.collection.ReflectUtil;
import app.query.dialect.JdbcTableDialect;
import app.reflect.binding.ArrayCollection;
import app.session.PlatformMode;
import app.type.factory.ObjectFactory;
import app.annotation.TypeBinding;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDCallbackHF;
import fr.pcsoft.wdjava.database.hf.WDEnregistrement;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Exception;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJaugeJNI;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import util.text.StringDecoder;
import app.context.AppContext;
import app.cursor.query.QueryCursor;

@TypeBinding(types = HfQuery.class)
public class ConditionBuilder extends AbstractValue implements
        Filterable, Orderable, Countable, Formattable, RecordSet, SqlMarker, Cloneable {
  public static final String SEPARATOR;
  public static final String[] messages;
  public static final char[] DELIMITERS = new char[] {
  };
  public static WDHF_Connexion connection;
  public String name = "";
  public String description = "";
  public String alias = null;
  public String alias2 = "";
  public String label = null;
  public String comment = "";
  public String path = "";
  public String text = "";
  /** Query descriptions: checked flag and hint of the query. */
  public boolean checked;
  public String hint = "";
  public String defaultConnexion = null;
  public String filter = null;
  public String condition = "";
  public String order = null;
  public LinkedHashMap<String, Column> fields = new LinkedHashMap<>();
  public Column currentField = null;
  public Column cursorColumn = null;
  public Column anchorField = null;
  public int position = 0;
  public boolean atEnd = false;
  public boolean droit = false;
  public boolean valid = true;
  public boolean loaded = false;
  public boolean modified = false;
  public boolean enabled = true;
  public Object[] values = null;
  public Object[] cachedValues = null;
  public Object[] savedValues = null;
  public Bounds binding = null;
  public boolean bloque = false;
  public HashMap cache = null;
  public Boolean boundFlag = null;
  public boolean busy = false;
  public boolean deleted = false;
  public boolean casseIgnoree = false;
  public boolean keysReordered;
  public WDHF database = null;
  public byte state = 0;
  public long handle;
  public boolean found;
  public ArrayList children;
  public ConditionBuilder parent;
  public boolean descending;
  public boolean complete;
  public boolean active;
  public boolean hidden;
  public int cacheSize;
  public int index;
  public boolean open;
  public int limit;
  public static final String[] KEYWORDS;

  // ---- from ConditionBuilder.java


  public boolean saveChanges() {
    final StringBuffer whereBuf = new StringBuffer(messages[80]).append(describe());
    boolean first = true; StringBuffer sys = new StringBuffer(messages[7]);
    for (Column fd : fields.values()) {
      if (fd.isCompositeKey() || fd.isNotComparable()) continue;
      if (fd.isKey() || fd.isAutoId()) {
        // this column alone replaces the conditions gathered so far
        sys = new StringBuffer(messages[7]);
        sys.append(formatOperandFull(fd, values[fd.index], 1, true, true, true));
        break;
      }
      Object oldv = values[fd.index];
      if (!first) sys.append(messages[1]);
      first = false; sys.append(formatOperandFull(fd, oldv, 1, true, true, true));
    }
    whereBuf.append(sys.toString()).append("");
    final WDHF_Connexion conn = resolveConnection("", true, true);
    if (conn == null) return false;
    final boolean okCommit = conn.g().hasFlag(whereBuf.toString(), 1);
    if (!okCommit) { reportConnectionError(conn, ""); return false; }
    return true;
  }

  public Object[] collectValues() {
    Object[] tmp = new Object[fields.size()];
    for (Column fd : fields.values()) { if (!fd.isCompositeKey()) tmp[fd.index] = fd.getValue(); }
    return tmp;
  }

  public final void applyCurrentSetting() {
    Bounds current = binding;
    if (current == null) return;
    Column r = (Column) getColumn(current.fieldName);
    if (r != null && r.cursor != null) {
      {
        r.cursor.reinit(position);
        r.cursor.dirty = true;
      }
    }
  }

  public int openCursor(Column iterField, int flags) {
    if (hasHandle()) {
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
        new CursorState(modified, enabled, values, binding, bloque);
    final int id = WDHF_Contexte.current().nextPositionId();
    final Integer key = new Integer(id);
    if (cache == null) cache = new HashMap<>();
    cache.put(key, snapshot);
    if (iterField != null) iterField.register(key);
    else for (Column fd : fields.values()) fd.register(key);
    return id;
  }

  public final void closeCursor() {
    if (this.database == null || this.handle == -1) return;
    final long[] ids = new long[fields.size()];
    int t = 0; for (Column fd : fields.values()) {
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

  static {
    SEPARATOR = decode(toChars(""));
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
    KEYWORDS = new String[] {messages[68], messages[70], messages[77], messages[71]};
  }

  public boolean seek(long recordId, long cursorId) {
    if (hasHandle()) {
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

  static {
    connection = new WDHF_Connexion(decode(toChars("")), 16);

  }
  // ---- from ConditionBuilder.2.java


    public int locate(Column field, int mode) {
        if (field == null) {
            return -1;
        }
        // On the native path, a -1 result is handed to WDHF_Manager.a(mdb) before returning. A JNI
        // exception is passed to the manager and -1 is returned.
        if (hasHandle()) {
            WDHF mdb = getHandle();
            int result = -1;
            try {
                long zCondition = field.getNativeId();
                result = mdb.e(handle, zCondition, mode);
                if (result != -1) {
                    return result;
                }
                WDHF_Manager.a(mdb);
            } catch (WDJNIException e) {
                WDHF_Manager.a(e, mdb);
            }
            return result;
        }
        if (values == null) {
            showError(Messages.getFormattedString(messages[21], getName()));
            return -1;
        }
        if (field.cursor == null) {
            showError(Messages.getFormattedString(messages[18], field.name, getName()));
        }
        // A zero count returns before the division below, so the per-mille ratio never divides by
        // zero.
        long count = findIndex(0, "", field, true);
        if (count == 0) {
            return -1;
        }
        // A position of 3 among 12 records gives round(3000 / 12) = 250.
        int position = executeScalarQuery(field, values, true, null);
        if (position == -1) {
            return -1;
        }
        // Position expressed in thousandths of the record count
        return (int) Math.round((double) (position * 1000) / count);
    }

    public void reset(boolean fullReset) {
        closeCursor();
        if (fullReset) {
            defaultConnexion = null;
            alias2 = "";
        }

        position = 0;
        atEnd = false;
        modified = false;
        enabled = true;
        bloque = false;

        // state is 3 on the restricted platform mode and 0 otherwise.
        state = (byte) ((DeviceInfo.getPlatformMode() == PlatformMode.RESTRICTED) ? 3 : 0);

        cacheSize = 16;

        descending = false;
        busy = false;
        deleted = false;

        keysReordered = false;

        complete = true;

        // Each field cursor is restored to its source position before being dropped.
        if (fields != null) {
            for (Column field : fields.values()) {
                if (field != null && field.cursor != null) {
                    field.cursor.reinit((int) field.table.getPosition());
                    field.cursor = null;
                }
            }
        }
        currentField = null;

        // Nulling each slot empties the array for any other holder of the same reference, not only
        // for this object.
        if (values != null) {
            int sz = values.length;
            for (int i = 0; i < sz; i++) {
                values[i] = null;
            }
            values = null;
        }

        if (cachedValues != null) {
            int sz = cachedValues.length;
            for (int i = 0; i < sz; i++) {
                cachedValues[i] = null;
            }
            cachedValues = null;
        }

        if (savedValues != null) {
            int sz = savedValues.length;
            for (int i = 0; i < sz; i++) {
                savedValues[i] = null;
            }
            savedValues = null;
        }
        binding = null;

        cursorColumn = null;

        anchorField = null;

        if (cache != null) {
            cache.clear();
            cache = null;
        }

        boundFlag = null;
    }

    public WDObjet copy(boolean isObjetLogiqueApplication) {
        ConditionBuilder v = null;

        try {
            // clone() is shallow, so the map, arrays, cache and children are replaced below to
            // keep the copy from sharing them.
            v = (ConditionBuilder) clone();
        } catch (CloneNotSupportedException e) {
            Check.logError(messages[81], e);
            return null;
        }

        // Everything below runs only when fields is non-null. Otherwise the clone keeps every
        // field exactly as clone() copied it.
        if (this.fields != null) {
            // Sizing by size / 0.75 lets all columns fit without a rehash, e.g. 6 columns give a
            // capacity of 8.
            v.fields = new LinkedHashMap<String, Column>((int) (this.fields.size() / 0.75), 0.75f);

            String columnName;
            Iterator<String> itC = this.fields.keySet().iterator();
            while (itC.hasNext()) {
                columnName = itC.next();
                v.fields.put(columnName, (Column) this.fields.get(columnName).cloneFor(v, isObjetLogiqueApplication));
            }

            if (currentField != null) {
                // Current and anchor fields are looked up by name in the copy's own columns, so
                // they never point into this object's map.
                v.currentField = (Column) v.getColumn(currentField.name);
            }
            if (anchorField != null) {
                v.anchorField = (Column) v.getColumn(anchorField.name);
            }

            // An application-logic copy starts with blank navigation state. This also drops the
            // anchorField resolved just above.
            if (isObjetLogiqueApplication) {
                v.cursorColumn = null;
                v.anchorField = null;

                v.values = null;
                v.cachedValues = null;
                v.savedValues = null;
                v.cache = null;
                v.children = null;
                v.binding = null;
                v.position = 0;
                v.atEnd = false;
                v.modified = false;
                v.enabled = true;
                v.bloque = false;
                v.busy = false;
                v.deleted = false;
                v.parent = null;
                v.keysReordered = true;
                v.complete = true;
            } else {
                if (cursorColumn != null) {
                    v.cursorColumn = (Column) v.getColumn(cursorColumn.name);
                }

                // Array and map clones are shallow: the copy gets new containers whose elements
                // are shared.
                if (values != null) {
                    v.values = (Object[]) values.clone();
                }
                if (cachedValues != null) {
                    v.cachedValues = (Object[]) cachedValues.clone();
                }
                if (savedValues != null) {
                    v.savedValues = (Object[]) savedValues.clone();
                }
                if (cache != null) {
                    v.cache = (HashMap) cache.clone();
                }

                if (this.children != null) {
                    v.children = (ArrayList) children.clone();
                }
            }
            // The copy never inherits the native database or handle; -1 marks it as having none.
            v.database = null;
            v.handle = -1;

        }
        return v;
    }

    @Override
    public WDChaine getConditionFiltre() {
        // The condition is read only when estCurseurModifie() holds; otherwise an empty string is
        // returned.
        String cond = (estCurseurModifie()) ? binding.condition : "";
        return new WDChaine(cond);
    }

    @Override
    public WDChaine getRubriqueFiltree() {
        String cond = (binding != null) ? binding.fieldName : "";
        return new WDChaine(cond);
    }

    @Override
    public WDBooleen getFiltreAvecBornes() {
        boolean isBornedFilter = binding != null && (binding.minBound != null || binding.maxBound != null);
        return new WDBooleen(isBornedFilter);
    }

    @Override
    public WDObjet getBorneMin() {
        String borneMin = (binding != null && binding.minBound != null) ? binding.minBound : "";
        return new WDChaine(borneMin);
    }

    @Override
    public WDObjet getBorneMax() {
        String borneMax = (binding != null && binding.maxBound != null) ? binding.maxBound : "";
        return new WDChaine(borneMax);
    }

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        boolean handledSelfProp = true;
        Object val = null;
        // Case numbers come from the switch table built over EWDPropriete
        switch (PropertySwitchMap.cases[prop.ordinal()]) {
            case 2:
                val = new WDEntier4(getValue(16).getInt());
                break;
            case 4:
                val = new WDEntier4(getValue(17).getInt());
                break;
            case 3:
                val = new WDEntier4(getValue(18).getInt());
                break;
            case 6:
                val = new WDChaine(getName());
                break;
            case 7:
                val = new WDEntier4(72);
                break;
            case 5:
                WDHF mdb = getHandle();
                WDChaine chaine;
                // A JNI failure yields an empty string rather than propagating.
                try {
                    chaine = new WDChaine(mdb.a(getHandleId(), 2));
                } catch (WDJNIException jniE) {
                    WDHF_Manager.a(jniE, mdb);
                    chaine = new WDChaine();
                }
                val = new WDChaine(chaine.getString());
                break;
            case 1:
                boolean value = false;
                // The native flag is queried only on the HF path; otherwise the property is false.
                if (hasHandle()) {
                    WDHF hf = getHandle();
                    try {
                        value = hf.e(getHandleId(), 140);
                    } catch (WDJNIException jniE) {
                        WDHF_Manager.a(jniE, hf);
                        value = false;
                    }
                }
                val = new WDBooleen(value);
                break;
            // Ordinals not handled here fall through to the parent's properties.
            default:
                handledSelfProp = false;
                break;
        }
        if (!handledSelfProp) {
            return super.getProp(prop);
        }
        return (WDObjet) val;
    }

    public ConditionBuilder copier(String name) {
        // A name the context already knows is reported before duplicating.
        if (WDHF_Contexte.current().removeAlias(name) != null)
            WDErreurManager.a(Messages.getFormattedString(messages[44], name));

        ConditionBuilder v = duplicate(name);

        v.parent = this;
        if (children == null)
            children = new ArrayList();
        // children records the normalized lower-case name of the copy, not the copy itself.
        children.add(StringUtils.normalize(v.getName().toLowerCase()));

        // Query copies are registered through the QueryCursor entry point, all others through the
        // general one.
        if (v.isRequete()) {
            WDHF_Contexte.current().declareQuery((QueryCursor) v);
        } else {
            WDHF_Contexte.current().declareFile(v);
        }
        return v;
    }

    public Object[] collectKeyFields(Column field) {
        if (field == null) {
            return new Column[0];
        }
        // With a current field set, the scan is skipped. The result is field alone, or field
        // followed by currentField when the names differ.
        if (currentField != null) {
            if (currentField.name.equals(field.name)) {
                return new Column[]{field};
            }
            return new Column[]{field, currentField};
        }

        ArrayList<Column> cols = new ArrayList<Column>();
        ArrayList<CharSequence> names = new ArrayList<CharSequence>();
        cols.add(field);
        names.add(field.name);

        keysReordered = true;
        boolean updateFirstField = false;
        // firstValueTagRank is the index at which the first kind-0 column was appended. Later
        // kind-2 columns are inserted there, so they land ahead of every kind-0 column.
        int firstValueTagRank = -1;

        for (Column currentField : fields.values()) {
            if (currentField.name.equals(field.name)) {
                continue;
            }

            if (currentField.isPrimaryKey() && currentField.name.equals(field.name)) {
                return new Column[]{field};
            } else if (currentField.isPrimaryKey()) {
                return new Column[]{field, currentField};
            }

            switch (currentField.indexType) {
                case 1:

                    if (!currentField.isCompositeKey()) {
                        if (!names.contains(currentField.name)) {
                            // Kind-1 columns always go in at index 1, right after field. A later
                            // kind-1 column therefore ends up before an earlier one.
                            cols.add(1, currentField);
                            names.add(currentField.name);
                        }
                        updateFirstField = true;
                    } else {

                        // A composite is added only when none of its components is already listed.
                        // Its component names are recorded instead of its own name.
                        boolean allNccInOrder = true;
                        for (Iterator itC = currentField.components(); itC.hasNext(); ) {
                            if (names.contains(itC.next().toString()))
                                allNccInOrder = false;
                        }
                        if (allNccInOrder) {

                            cols.add(1, currentField);
                            for (Iterator itC = currentField.components(); itC.hasNext(); ) {
                                names.add(itC.next().toString());
                            }
                        }
                        updateFirstField = true;
                    }
                    break;

                case 2:
                    if (currentField.isCompositeKey()) {

                        boolean allNccInOrder = true;
                        for (Iterator itC = currentField.components(); itC.hasNext(); ) {
                            if (names.contains(itC.next().toString()))
                                allNccInOrder = false;
                        }
                        if (allNccInOrder) {

                            if (firstValueTagRank == -1)
                                cols.add(currentField);
                            else
                                cols.add(firstValueTagRank, currentField);
                            for (Iterator itC = currentField.components(); itC.hasNext(); ) {
                                names.add(itC.next().toString());
                            }
                        }
                    } else {
                        boolean isNccImpliedInOrder = names.contains(currentField.name);
                        if (isNccImpliedInOrder == false) {

                            if (firstValueTagRank == -1)
                                cols.add(currentField);
                            else
                                cols.add(firstValueTagRank, currentField);
                            names.add(currentField.name);
                        }
                    }
                    break;

                case 0:
                    if (!currentField.isExcluded() && !names.contains(currentField.name)) {
                        if (firstValueTagRank == -1) {
                            firstValueTagRank = cols.size();
                        }

                        cols.add(currentField);
                        names.add(currentField.name);
                        break;
                    }
            }
        }

        // The true set above is temporary. The final value is whether any kind-1 column was seen.
        keysReordered = updateFirstField;
        return cols.toArray();
    }

    public boolean resetFilter() {
        for (Column field : fields.values()) {
            if (field.cursor != null) {
                field.cursor.reinit((int) field.table.getPosition());
                field.cursor = null;
            }
            field.filtered = false;
        }
        deleted = false;
        position = 0;
        atEnd = false;
        savedValues = null;
        binding = null;
        bloque = false;

        // Everything up to and including the first occurrence of SEPARATOR is stripped from the
        // alias.
        if (alias != null) {
            int start = alias.indexOf(SEPARATOR);
            if (start != -1) {
                alias = alias.substring(start + SEPARATOR.length(), alias.length());
            }
        }
        busy = false;
        // This path always reports success.
        return true;
    }

    public boolean checkParent(String fichierOrigine) {
        // Without a parent the check is always false.
        return parent != null ? parent.matchesSource(false, fichierOrigine) : false;
    }

    public boolean attach(Column field, int behavior) {
        if (hasHandle()) {
            WDHF mdb = getHandle();
            boolean result = false;
            try {
                long zCol = field.getNativeId();
                result = mdb.d(handle, zCol, behavior);
            } catch (WDJNIException e) {
                WDHF_Manager.a(e, mdb);
            }
            // False is reported to the manager after a failed call as well as after a caught JNI
            // exception.
            if (result == false) {
                WDHF_Manager.a(mdb);
            }
            return result;
        }
        // The old cursor is restored to the current position before the new one is built there,
        // and released only after that.
        if (field.cursor != null) {
            field.cursor.reinit(position);
        }

        ResultCursor newloop = new ResultCursor(field, position);

        if (field.cursor != null) {
            field.cursor.reset();
        }
        field.cursor = newloop;

        newloop.dirty = true;

        // The field is marked filtered only for behavior 16384 while a binding exists.
        if (behavior == 16384 && binding != null) {
            field.filtered = true;
        }
        return true;
    }
  // ---- from ConditionBuilder.3.java


	/**
	 * With an HF handle, a null column acts on the whole record through n() and a column acts
	 * through i(). A WDHF_Exception from i() leaves b false, so it is reported like any failure.
	 * Without a handle, a null column reloads the whole cache, and a column overwrites only its
	 * own slot.
	 */
	public boolean setColumnValue(Column column) {
		if (hasHandle()) {
			WDHF hf = getHandle();
			boolean b = false;
			try {
				if (column == null) {
					b = hf.n(this.handle);
				} else {
					try {
						b = hf.i(this.handle, column.getNativeId());
					} catch (WDHF_Exception e) {
					}
				}
				if (!b) {
					WDHF_Manager.a(hf);
				}
			} catch (WDJNIException e) {
				WDHF_Manager.a(e, hf);
			}
			return b;
		}
		if (column == null) {
			this.cachedValues = collectValues();
		} else {
			if (this.cachedValues == null) {
				this.cachedValues = collectValues();
			}
			this.cachedValues[column.index] = column.getValue();
		}
		this.complete = true;
		return true;
	}

	/**
	 * Builds an update from cachedValues (new values) with a condition from values (old values).
	 * In the non-primary case the identity column is not assigned; its old value alone becomes the
	 * condition, and later columns stop adding to it.
	 */
	public boolean saveChanges(boolean primary) {
		StringBuffer buf = new StringBuffer(ConditionBuilder.messages[60]);
		buf.append(getNomComplet());
		buf.append(ConditionBuilder.messages[58]);
		StringBuffer fields = new StringBuffer(ConditionBuilder.messages[7]);
		LinkedList bindings = new LinkedList();
		int fieldCount = 0;
		boolean endValues = false;
		for (Iterator iterator = this.fields.values().iterator(); iterator.hasNext();) {
			Column field = (Column) iterator.next();
			if (field.isCompositeKey()) {
				continue;
			}
			long identity = 0;
			if (field.isAutoId()) {
				// cachedValues must already be filled. A null identity value throws
				// NullPointerException through toString().
				if (this.cachedValues[field.index] instanceof Number) {
					identity = ((Number) this.cachedValues[field.index]).longValue();
				} else {
					identity = Integer.parseInt(this.cachedValues[field.index].toString());
				}
				// A negative identity is rejected before any statement is sent.
				if (primary && identity < 0) {
					showError(Messages.getFormattedString(ConditionBuilder.messages[47], String.valueOf(identity), getName()));
					return false;
				}
				if (!primary) {
					fields = new StringBuffer(ConditionBuilder.messages[7]);
					fields.append(formatOperandFull(field, this.values[field.index], 1, true, true, true));
					endValues = true;
					continue;
				}
			}
			if (fieldCount > 0) {
				buf.append(ConditionBuilder.messages[19]);
			}
			// Type 30 columns are bound as parameters only when they hold a WDChaine; otherwise
			// messages[59] is written. They never join the condition.
			if (field.type == 30) {
				Object value = this.cachedValues[field.index];
				if ((value == null) || (!(value instanceof WDChaine))) {
					buf.append(field.getTitle(true, null));
					buf.append(ConditionBuilder.messages[59]);
				} else {
					bindings.add(value);
					buf.append(field.getTitle(true, null));
					buf.append(ConditionBuilder.messages[56]);
				}
			} else {
				buf.append(formatOperandFull(field, this.cachedValues[field.index], 1, true, false, true));
			}
			// An identity column or one flagged by isNullable() alone identifies the row to update.
			if (field.isAutoId() || field.isNullable()) {
				fields = new StringBuffer(ConditionBuilder.messages[7]);
				fields.append(formatOperandFull(field, this.values[field.index], 1, true, true, true));
				endValues = true;
			} else if ((!endValues) && (field.type != 30)) {
				if (fieldCount > 0) {
					fields.append(ConditionBuilder.messages[1]);
				}
				fields.append(formatOperandFull(field, this.values[field.index], 1, true, true, true));
			}
			fieldCount++;
		}
		buf.append(fields.toString()).append(")");
		WDHF_Connexion hfc = resolveConnection("", true, true);
		if (hfc == null) {
			return false;
		}
		// A primary save is refused when the connection reports p() == 3, even though the
		// statement is already built.
		if ((primary) && (hfc.p() == 3)) {
			showError(Messages.getFormattedString(ConditionBuilder.messages[57]));
			return false;
		}
		// The connection is closed only on failure; on success it stays open.
		if (!hfc.g().executeWithArgs(buf.toString(), 1, bindings.toArray())) {
			reportConnectionError(hfc, "");
			return false;
		}
		return true;
	}

	/**
	 * Without an HF handle, only value 0 is accepted. A deleted record is reported but still
	 * saved; only missing values abort. After a successful save, the current cursor position is
	 * added to the cursor's excluded rows.
	 */
	public boolean addToIndex(long value, long variant) {
		try {
			if (hasHandle()) {
				WDHF hf = getHandle();
				boolean b = false;
				try {
					b = hf.g(this.handle, value, (int) variant);
					if (!b) {
						WDHF_Manager.a(hf);
					}
				} catch (WDJNIException e) {
					WDHF_Manager.a(e, hf);
				}
				return b;
			}
			if (value != 0) {
				showError(Messages.getFormattedString(ConditionBuilder.messages[22], String.valueOf(value)));
				return false;
			}
			if (this.deleted) {
				showError(Messages.getFormattedString(ConditionBuilder.messages[20], getName()));
			}
			if (this.values == null) {
				showError(Messages.getFormattedString(ConditionBuilder.messages[21], getName()));
				return false;
			}
			boolean ok = saveChanges();
			if ((ok) && (!(this.cursorColumn == null)) && (!(this.cursorColumn.cursor == null))) {
				ResultCursor cursorXF = this.cursorColumn.cursor;
				if (cursorXF.excludedRows == null) {
					// Unused slots hold Integer.MAX_VALUE so they sort to the end, and markIndex
					// starts at -1 so the first mark lands in slot 0. For example, with capacity
					// 3, marking 7 and then 3 gives [3, 7, MAX]. A full array doubles.
					cursorXF.excludedRows = new int[cursorXF.capacity];
					Arrays.fill(cursorXF.excludedRows, Integer.MAX_VALUE);
					cursorXF.markIndex = -1;
				}
				cursorXF.markIndex += 1;
				if (cursorXF.markIndex == cursorXF.excludedRows.length) {
					cursorXF.excludedRows = Arrays.copyOf(cursorXF.excludedRows, cursorXF.markIndex * 2);
					Arrays.fill(cursorXF.excludedRows, cursorXF.markIndex, cursorXF.excludedRows.length, Integer.MAX_VALUE);
				}
				cursorXF.excludedRows[cursorXF.markIndex] = cursorXF.cursorPosition;
				Arrays.sort(cursorXF.excludedRows);
			}
			return ok;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Without a connection, the column and model names are reported empty.
	 */
	public final void showError(String string) {
		String nomChamp = "";
		String modelName = "";
		WDHF_Connexion hfc = resolveConnection("", false, false);
		if (hfc != null) {
			nomChamp = hfc.q();
			modelName = hfc.c();
		}
		WDHF_Manager.a(string, 0, "", getName(), "", nomChamp, modelName);
	}

	/**
	 * Returns -1 when there is no connection, the query fails, or it yields no integer. The last
	 * two cases close the connection.
	 */
	public int executeScalarQuery(Column field, Object[] filter, boolean withFilter, Object grouping) {
		WDHF_Connexion hfc = resolveConnection("", true, true);
		if (hfc == null) {
			return -1;
		}
		StringBuffer buf = new StringBuffer(ConditionBuilder.messages[0]);
		buf.append(field.getTitle(true, hfc.g()));
		buf.append(ConditionBuilder.messages[2]);
		buf.append(formatDefault((Column) null, withFilter));
		Object[] preFilter = collectKeyFields(field);
		// Grouping and binding conditions are added only when collectLinked returns entries.
		if ((preFilter != null) && (preFilter.length > 0)) {
			buf.append(buildWhereClause(preFilter, withFilter ? false : true, filter));
			if (grouping != null) {
				buf.append(ConditionBuilder.messages[1]);
				buf.append(formatOperandFull(field, grouping, 2, true, true, false));
			}
			if ((estCurseurModifie()) && (field.filtered)) {
				buf.append(ConditionBuilder.messages[1]);
				buf.append(this.binding.sql);
			}
		}
		if (!hfc.g().checkOption(buf.toString(), true)) {
			reportConnectionError(hfc, "");
			return -1;
		}
		Integer count = hfc.g().findIndex(1, true);
		if (count == null) {
			reportConnectionError(hfc, "");
			return -1;
		}
		return count.intValue();
	}

	/**
	 * Bits 0x100 or 0x400 select creation, and bit 0x40 sets atEnd after success. For example,
	 * 0x140 creates and sets atEnd. With an HF handle these flags are ignored and v is passed on,
	 * truncated to int.
	 */
	public boolean updateWithFlags(long v) {
		boolean append = (v & 0x100) == 256L || (v & 0x400) == 1024L;
		boolean loopIfNecessary = (v & 0x40) == 64L;
		if (hasHandle()) {
			return seekRecord((int) v);
		}
		if (this.cachedValues == null) {
			this.cachedValues = collectValues();
		}
		// A deleted record is reported but the write still runs.
		if (this.deleted) {
			showError(Messages.getFormattedString(ConditionBuilder.messages[20], getName()));
		}
		boolean b = executeWithValues(this.cachedValues, append);
		if (b) {
			setArguments(copyArray(this.cachedValues), false);
		}
		if (b) {
			this.position += 1;
			this.atEnd = loopIfNecessary;
			this.savedValues = this.values;
		}
		return b;
	}

	/**
	 * Writes one row from newVal. String columns of type 30 or 28 are read from cachedValues
	 * instead. The column list is parenthesised only when non-empty.
	 */
	public boolean executeWithValues(Object[] newVal, boolean creating) {
		WDHF_Connexion hfc = resolveConnection("", true, true);
		if (hfc == null) {
			return false;
		}
		SqlExpression sql = hfc.g();
		StringBuffer buf = new StringBuffer(ConditionBuilder.messages[46]);
		buf.append(describe());
		StringBuffer fields = new StringBuffer();
		StringBuffer values = new StringBuffer(ConditionBuilder.messages[48]);
		LinkedList bindings = new LinkedList();
		Column identity = null;
		int count = 0;
		for (Iterator iterator = this.fields.values().iterator(); iterator.hasNext();) {
			Column field = (Column) iterator.next();
			if (field.isCompositeKey()) {
				continue;
			} else if (field.isAutoId()) {
				long identityValue = 0;
				// A Number is used as is; anything else is parsed with ValueConverter.parseLong.
				if (newVal[field.index] instanceof Number) {
					identityValue = ((Number) newVal[field.index]).longValue();
				} else {
					identityValue = ValueConverter.parseLong(newVal[field.index].toString());
				}
				// When not creating, or when the identity is 0, the identity column is left out of
				// the column list. If it is the only column, messages[45] fills the value list.
				if (!creating || identityValue == 0) {
					if (this.fields.size() == 1) {
						values.append(ConditionBuilder.messages[45]);
					}
					identity = field;
					continue;
				} else if (identityValue < 0) {
					showError(Messages.getFormattedString(ConditionBuilder.messages[47], String.valueOf(identityValue),
							getName()));
					return false;
				}
				identity = field;
			}
			if (count++ > 0) {
				fields.append(ConditionBuilder.messages[19]);
				values.append(ConditionBuilder.messages[19]);
			}
			fields.append(field.getTitle(true, sql));
			if (field.type == 30 || field.type == 28) {
				Object value = this.cachedValues[field.index];
				if ((value == null) || (!(value instanceof WDChaine))) {
					values.append(ConditionBuilder.messages[45]);
				} else {
					bindings.add(value);
					values.append("?");
				}
			} else {
				values.append(sql.formatValue(field, newVal[field.index], 0));
			}
		}
		if (fields.length() > 0) {
			buf.append('(').append(fields).append(')');
		}
		buf.append(values.toString()).append(")");
		String request = buf.toString();
		if (creating) {
			String index = getTitle(true, sql);
			request = sql.joinParts(request, index);
		}
		if (!sql.runStatement(request, bindings.toArray())) {
			reportConnectionError(hfc, "");
			return false;
		}
		Object generated;
		if (resolveFlag(hfc)) {
			generated = sql.getValue();
		} else {
			generated = null;
		}
		// The skipped identity is written back into cachedValues. It comes from sql.get() when
		// resolveFlag allows, otherwise from getSize.
		if (!creating && identity != null) {
			if (generated != null) {
				this.cachedValues[identity.index] = generated;
			} else {
				long value = sql.getSize(this, identity);
				this.cachedValues[identity.index] = new Long(value);
			}
		}
		return true;
	}

	/**
	 * A null column returns false. Without a handle, a missing cursor still returns true.
	 */
	public boolean resetColumnIndex(Column column) {
		try {
			if (column == null) {
				return false;
			} else if (hasHandle()) {
				WDHF DB = getHandle();
				boolean b = false;
				try {
					b = DB.e(this.handle, column.getNativeId());
					if (!b) {
						WDHF_Manager.a(DB);
					}
				} catch (WDJNIException e) {
					WDHF_Manager.a(e, DB);
				}
				return b;
			}
			ResultCursor cursor = column.cursor;
			if (cursor != null) {
				cursor.filter = null;
				cursor.reinit(this.position);
				cursor.dirty = true;
			}
			return true;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * key must not be null. A non-empty key with a column takes precedence over the binding
	 * condition.
	 */
	public long findIndex(int mode, String key, Column column, boolean useRubriqueCle) {
		try {
			if (hasHandle()) {
				WDHF DB = getHandle();
				long n = -1;
				try {
					n = DB.j(this.handle, mode);
					if (n != -1) {
						return n;
					}
					WDHF_Manager.a(DB);
				} catch (WDJNIException e) {
					WDHF_Manager.a(e, DB);
				}
				return n;
			}
			WDHF_Connexion hfc = resolveConnection("", true, true);
			if (hfc == null) {
				return -1;
			}
			String qnlFields = ConditionBuilder.messages[34];
			String queryText = formatDefault(column, true);
			String condition = "";
			if (!key.equals("") && column != null) {
				condition = ConditionBuilder.messages[35] + formatOperandFull(column, key, 2, true, true, false);
			} else if (useRubriqueCle && estCurseurModifie() && !this.binding.sql.equals("")) {
				condition = ConditionBuilder.messages[35] + this.binding.sql;
			}
			String connector = "";
			String query = hfc.g().buildRange(qnlFields, queryText, condition, connector, -1);
			if (!hfc.g().checkOption(query, true)) {
				reportConnectionError(hfc, "");
				return -1;
			}
			Integer count = hfc.g().findIndex(1, true);
			if (count == null) {
				reportConnectionError(hfc, "");
				return -1;
			}
			return count.intValue();
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Retourne un nouveau parcours de ce fichier.
	 */
	public IWDParcours createCursor(boolean preserveState) {
		Column key = getRubriqueCleDefaut();
		return new WDParcoursFichier(this, key, preserveState);
	}

	/**
	 * Composite (hidden) columns pair sub-column names with indices up to the shorter of the two
	 * counts. Other columns use only indices[0], which must exist.
	 */
	public String buildCall(Column field, int values, String[] indices) {
		try {
			StringBuffer buf = new StringBuffer("(");
			if (field.isCompositeKey()) {
				int count = Math.min(indices.length, field.getSelectionCount());
				Iterator iter = field.nameIterator();
				for (int i = 0; i < count; i++) {
					if (i > 0) {
						buf.append(ConditionBuilder.messages[1]);
					}
					buf.append(formatOperand((Column) getColumn((String) iter.next()), indices[i], values, true, false));
				}
			} else {
				buf.append(formatOperand(field, indices[0], values, true, false));
			}
			if (hasHandle()) {
				String result = null;
				WDHF DB = getHandle();
				try {
					long field2 = field.getNativeId();
					// Values 1 and 2 pick dedicated native calls; any other value sends the built
					// text.
					if (values == 1) {
						result = DB.c(this.handle, field2, indices);
					} else if (values == 2) {
						result = DB.b(this.handle, field2, indices);
					} else {
						result = DB.c(this.handle, buf.append(")").toString());
					}
				} catch (WDJNIException e) {
					WDHF_Manager.a(e, DB);
				}
				// An empty or null native result is reported and returned without changing binding
				// or bloque.
				if ((result == null) || (result.equals(""))) {
					WDHF_Manager.a(DB);
					return result;
				}
				this.binding = new Bounds("", "", result, null, null);
				this.bloque = true;
				return result;
			}
			this.binding = new Bounds(buf.append(")").toString(), "", field.name, null, null);
			this.bloque = true;
			return field.name;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
  // ---- from ConditionBuilder.4.java


    /**
     * Builds the binding for the given item, bounds and condition, stores it as the
     * active binding and returns the name of the item the binding is based on.
     */
    public String buildCondition(Column column, WDObjet value, WDObjet value2, String condition) {
        Column theColumn = column;
        WDObjet theValue;
        WDObjet theValue2;
        if (column != null && column.isCompositeKey()) {
            theValue = this.toFieldValue(column, value);
            theValue2 = this.toFieldValue(column, value2);
        } else {
            theValue = value;
            theValue2 = value2;
        }

        String returnCondition = "";
        if (this.hasHandle()) {
            WDHF theDbHF = this.getHandle();
            // a missing upper bound means an exact match on the lower bound
            if (theValue2 == null || theValue2.isValeurNull()) {
                theValue2 = theValue;
            }

            String filterItem = null;
            try {
                filterItem = column != null
                        ? this.combineValues(column, theValue, theValue2, condition)
                        : theDbHF.c(this.handle, condition);
                if (filterItem != null && !filterItem.equals("")) {
                    ((Column) this.getColumn(filterItem)).filtered = true;
                    String firstValue = "";
                    if (theValue != null && !theValue.isValeurNull()) {
                        firstValue = theValue.getString();
                    }

                    String secondValue = "";
                    if (theValue2 != null && !theValue2.isValeurNull()) {
                        secondValue = theValue2.getString();
                    }

                    this.binding = new Bounds("", condition, filterItem, firstValue, secondValue);
                    this.bloque = true;
                }
            } catch (WDJNIException e) {
                WDHF_Manager.a(e, theDbHF);
            }

            if (filterItem == null || filterItem.equals("")) {
                WDHF_Manager.a(theDbHF);
            }
            return filterItem;
        }

        StringBuffer where = new StringBuffer("");
        if (column != null && theValue != null && !theValue.isValeurNull()) {
            String val = theValue.getString();
            where.append("(");
            if (!column.isCompositeKey()) {
                // '\0' and '\uffff' stand for the item's minimal and maximal values
                String replaced = StringUtils.replace(StringUtils.replace(val, String.valueOf('\0'),
                        column.getMinValue().toString()), String.valueOf('\uffff'), column.getMaxValue().toString());
                val = column.needsConversion() ? column.convert(new WDChaine(replaced)).toString() : replaced;
            }

            AppContext.getContexte().prepare();

            if (theValue2 != null && !theValue2.isValeurNull()) {
                String val2 = theValue2.getString();
                if (val.startsWith(String.valueOf('\u0002'))) {
                    where.append(this.formatFieldListSimple(val, 16, true, null));
                } else {
                    where.append(this.formatOperand(column, val, 16, true, false));
                }

                where.append(messages[1]);
                if (!column.isCompositeKey()) {
                    String replaced = StringUtils.replace(StringUtils.replace(val2, String.valueOf('\0'),
                            column.getMinValue().toString()), String.valueOf('\uffff'), column.getMaxValue().toString());
                    val2 = column.needsConversion() ? column.convert(new WDChaine(replaced)).toString() : replaced;
                }

                if (val2.startsWith(String.valueOf('\u0002'))) {
                    where.append(this.formatFieldListSimple(val2, 32, true, null));
                } else {
                    where.append(this.formatOperand(column, val2, 32, true, false));
                }
            } else {
                if (val.startsWith(String.valueOf('\u0002'))) {
                    where.append(this.formatFieldListSimple(val, 1, true, null));
                } else {
                    where.append(this.formatOperand(column, val, 1, true, false));
                }
            }

            where.append(")");
        } else {
            theColumn = null;
        }

        if (!condition.equals("")) {
            LinkedList<String> columnsUsed = new LinkedList<>();
            StringBuffer whereClause = new StringBuffer("");
            int length = condition.length();
            SqlExpression driver = this.getDriver();
            boolean lastWasValue = false;
            boolean expressionComplete = false;
            boolean awaitingRightOperand = false;
            String lastString = "";
            String currentKeyword = "";
            int rightBitsCount = 0;
            int leftBitsCount = 0;
            boolean keywordPending = false;
            String compare = "";

            for (int posCurr = 0; posCurr < length; posCurr++) {
                char car = condition.charAt(posCurr);
                switch (car) {
                    case ' ':
                        whereClause.append(' ');
                        continue;
                    case '\'': {
                        StringBuffer buffer2 = new StringBuffer("");
                        posCurr++;
                        // fails on a quote that ends the condition
                        condition.charAt(posCurr);
                        while (posCurr < length) {
                            char nextchar = condition.charAt(posCurr);
                            if (nextchar == '\'') {
                                break;
                            }
                            buffer2.append(nextchar);
                            posCurr++;
                        }

                        if (posCurr >= length) {
                            this.showError(Messages.getFormattedString(messages[67], new String[0]));
                            continue;
                        }

                        if (lastWasValue || expressionComplete) {
                            this.showError(Messages.getFormattedString(messages[78], buffer2.toString()));
                        }

                        awaitingRightOperand = !awaitingRightOperand;
                        if (!awaitingRightOperand) {
                            if (compare.equals("]") || compare.equals(messages[73])) {
                                whereClause.append(messages[69]);
                                whereClause.append(buffer2.toString());
                                whereClause.append(messages[74]);
                            } else if (compare.equals(messages[75])) {
                                whereClause.append('\'');
                                whereClause.append(buffer2.toString());
                                whereClause.append(messages[74]);
                                expressionComplete = true;
                                continue;
                            } else {
                                String value_string = buffer2.toString();
                                String str = columnsUsed.size() > 0 ? columnsUsed.getLast() : "";
                                Column columnLast = (Column) this.getColumn(str);
                                if (columnLast != null && columnLast.needsConversion()) {
                                    whereClause.append(driver.formatValue(columnLast,
                                            columnLast.convert(new WDChaine(value_string)), 0));
                                } else {
                                    whereClause.append('\'');
                                    whereClause.append(buffer2.toString());
                                    whereClause.append('\'');
                                }
                            }
                            expressionComplete = true;
                        } else {
                            whereClause.append('\'');
                            whereClause.append(buffer2.toString());
                            whereClause.append('\'');
                            keywordPending = false;
                            lastWasValue = true;
                        }

                        lastString = buffer2.toString();
                        continue;
                    }
                    case '(':
                        whereClause.append('(');
                        leftBitsCount++;
                        continue;
                    case ')':
                        whereClause.append(')');
                        rightBitsCount++;
                        continue;
                    case '<': {
                        whereClause.append(car);
                        compare = String.valueOf(car);
                        int whitespaceCount = this.countTrailingWhitespace(condition, posCurr);
                        char nextchar = condition.charAt(posCurr + 1 + whitespaceCount);
                        if (nextchar == '=' || nextchar == '>') {
                            whereClause.append(nextchar);
                            whitespaceCount++;
                            posCurr += whitespaceCount;
                            compare = compare + nextchar;
                        }
                        if (!lastWasValue) {
                            this.showError(Messages.getFormattedString(messages[78], compare));
                        }
                        break;
                    }
                    case '=': {
                        compare = String.valueOf(car);
                        int whitespaceCount = this.countTrailingWhitespace(condition, posCurr);
                        char nextchar = condition.charAt(posCurr + 1 + whitespaceCount);
                        if (nextchar == '=') {
                            whitespaceCount++;
                            posCurr += whitespaceCount;
                            compare = compare + nextchar;
                        }
                        whereClause.append(messages[30]);
                        if (!lastWasValue) {
                            this.showError(Messages.getFormattedString(messages[78], compare));
                        }
                        break;
                    }
                    case '>': {
                        whereClause.append(car);
                        compare = String.valueOf(car);
                        int whitespaceCount = this.countTrailingWhitespace(condition, posCurr);
                        char nextchar = condition.charAt(posCurr + 1 + whitespaceCount);
                        if (nextchar == '=') {
                            whereClause.append(nextchar);
                            whitespaceCount++;
                            posCurr += whitespaceCount;
                            compare = compare + nextchar;
                        }
                        if (!lastWasValue) {
                            this.showError(Messages.getFormattedString(messages[78], compare));
                        }
                        break;
                    }
                    case ']': {
                        compare = String.valueOf(car);
                        int whitespaceCount = this.countTrailingWhitespace(condition, posCurr);
                        char nextchar = condition.charAt(posCurr + 1 + whitespaceCount);
                        if (nextchar == '=') {
                            whitespaceCount++;
                            posCurr += whitespaceCount;
                            compare = compare + nextchar;
                        }
                        whereClause.append(messages[26]);
                        if (!lastWasValue) {
                            this.showError(Messages.getFormattedString(messages[78], compare));
                        }
                        break;
                    }
                    case '~': {
                        compare = String.valueOf(car);
                        int whitespaceCount = this.countTrailingWhitespace(condition, posCurr);
                        char nextchar = condition.charAt(posCurr + 1 + whitespaceCount);
                        if (nextchar != '=' && nextchar != '~' && nextchar != ']') {
                            this.showError(Messages.getFormattedString(messages[78], compare));
                        } else {
                            whitespaceCount++;
                            posCurr += whitespaceCount;
                            compare = compare + nextchar;
                        }

                        if (nextchar == ']') {
                            whereClause.append(messages[26]);
                        } else if (nextchar == '=' || nextchar == '~') {
                            this.showError(Messages.getFormattedString(messages[72], compare));
                        }

                        if (!lastWasValue) {
                            this.showError(Messages.getFormattedString(messages[78], compare));
                        }
                        break;
                    }
                    default: {
                        // a word: keyword, item name or number, up to the next delimiter
                        StringBuffer buffer2 = new StringBuffer("");
                        while (posCurr < length) {
                            char charcondition = condition.charAt(posCurr);
                            if (Arrays.binarySearch(DELIMITERS, charcondition) >= 0) {
                                break;
                            }
                            buffer2.append(charcondition);
                            posCurr++;
                        }

                        String word = buffer2.toString();
                        if (Arrays.binarySearch(KEYWORDS, word.toUpperCase()) >= 0) {
                            if (!expressionComplete) {
                                this.showError(Messages.getFormattedString(messages[78], word));
                            }

                            if (word.equalsIgnoreCase(messages[70]) || word.equalsIgnoreCase(messages[68])) {
                                whereClause.append(messages[68]);
                            } else if (word.equalsIgnoreCase(messages[77]) || word.equalsIgnoreCase(messages[71])) {
                                whereClause.append(messages[77]);
                            }

                            currentKeyword = word;
                            expressionComplete = false;
                            keywordPending = true;
                        } else {
                            if (lastWasValue || expressionComplete) {
                                this.showError(Messages.getFormattedString(messages[78], word));
                            }

                            awaitingRightOperand = !awaitingRightOperand;
                            if (awaitingRightOperand) {
                                keywordPending = false;
                                lastWasValue = true;
                            } else {
                                expressionComplete = true;
                            }

                            boolean isNumber = false;
                            try {
                                Double.parseDouble(word);
                                isNumber = true;
                            } catch (NumberFormatException nfe) {
                            }

                            if (!isNumber) {
                                String valFromField = DeviceInfo.getPlatformMode() == PlatformMode.COMPATIBILITY
                                        && this.usesUnquotedNames() ? word : StringUtils.quote(word);
                                whereClause.append(valFromField);
                                int indexOf = word.indexOf('.');
                                String field;
                                if (indexOf >= 0) {
                                    String hostField = word.substring(0, indexOf);
                                    if (StringUtils.compareNames(this.getName(), hostField, 20) != 0) {
                                        this.showError(Messages.getFormattedString(messages[76], hostField));
                                    }
                                    indexOf++;
                                    field = word.substring(indexOf, word.length());
                                } else {
                                    field = word;
                                }
                                columnsUsed.add(field);
                            } else {
                                whereClause.append(word);
                            }

                            lastString = word;
                        }

                        // the delimiter that ended the word is read by the next pass
                        posCurr--;
                        continue;
                    }
                }

                lastWasValue = false;
            }

            if (leftBitsCount < rightBitsCount) {
                this.showError(Messages.getFormattedString(messages[78], ""));
            }

            if (leftBitsCount > rightBitsCount) {
                this.showError(Messages.getFormattedString(messages[78], ""));
            }

            if (lastWasValue) {
                this.showError(Messages.getFormattedString(messages[78], lastString));
            }

            if (awaitingRightOperand) {
                this.showError(Messages.getFormattedString(messages[78], compare));
            }

            if (keywordPending) {
                this.showError(Messages.getFormattedString(messages[78], currentKeyword));
            }

            String whereClause2 = whereClause.toString();
            if (whereClause2.equals("")) {
                return "";
            }

            if (!where.toString().equals("")) {
                where.append(messages[54]);
                where.append(whereClause2);
                where.append(")");
            } else {
                where.append("(");
                where.append(whereClause2);
                where.append(")");
            }

            for (String field : columnsUsed) {
                if (this.getColumn(field) == null) {
                    this.showError(Messages.getFormattedString(messages[3], field, this.getName()));
                }
            }

            WDHF_Connexion xcnx = this.resolveConnection("", true, true);
            if (xcnx == null) {
                return "";
            }

            String sqlWhere = xcnx.g().buildRange(messages[24], this.formatDefault((Column) null, true),
                    messages[35] + where.toString(), "", 1);
            if (!xcnx.g().checkOption(sqlWhere, false)) {
                this.showError(Messages.getFormattedString(messages[64], new String[0]));
            }

            // without an item given, pick the best key among the items of the condition
            if (theColumn == null) {
                if (!columnsUsed.isEmpty()) {
                    theColumn = (Column) this.getColumn(columnsUsed.get(0));
                    for (String str : columnsUsed) {
                        Column c_theColumn = (Column) this.getColumn(str);
                        if (c_theColumn.isUnique()) {
                            theColumn = c_theColumn;
                            break;
                        }

                        if (c_theColumn.getKeyLevel() > theColumn.getKeyLevel()) {
                            theColumn = c_theColumn;
                        }
                    }

                    if (theColumn.isNotKey()) {
                        theColumn = this.getRubriqueCleDefaut();
                    }
                } else {
                    theColumn = this.getRubriqueCleDefaut();
                }
            }
        }

        if (theColumn != null) {
            String field = theColumn.name;
            theColumn.filtered = true;
            String date = "";
            if (theValue != null && !theValue.isValeurNull()) {
                date = theValue.getString();
            }

            String secondValue = "";
            if (theValue2 != null && !theValue2.isValeurNull()) {
                secondValue = theValue2.getString();
            }

            this.binding = new Bounds(where.toString(), condition, field, date, secondValue);
            this.bloque = true;
            returnCondition = field;
        }

        return returnCondition;
    }
  // ---- from ConditionBuilder.5.java


	public String formatOperand(Column column, Object operand, int operatorType, boolean isSelection,
			boolean includeTable) {
		StringBuffer sql = new StringBuffer();
		String columnName;
		if (includeTable) {
			columnName = column.getTitle(true, null);
		} else {
			columnName = column.name;
		}
		sql.append(columnName);
		if (operand == null && isSelection) {
			if (operatorType == 1) {
				sql.append(messages[27]);
			} else {
				sql.append(messages[31]);
			}
		} else {
			switch (operatorType) {
			case 1:
				sql.append(messages[30]);
				sql.append(getDriver().formatValue(column, operand, operatorType));
				break;
			case 4:
				sql.append(messages[32]);
				sql.append(getDriver().formatValue(column, operand, operatorType));
				break;
			case 8:
				sql.append(messages[29]);
				sql.append(getDriver().formatValue(column, operand, operatorType));
				break;
			case 2:
			case 64:
				if (column.usesEquality()) {
					sql.append(messages[30]);
					sql.append(getDriver().formatValue(column, operand, operatorType));
				} else {
					if (operand != null) {
						boolean databreakName = column.isCaseInsensitive();
						if (databreakName && !hasHandle()) {
							WDHF_Connexion connexion = getConnection();
							int conn = connexion.p();
							if (conn == 3) {
								sql = new StringBuffer(JdbcTableDialect.wrapColumnType(columnName, column.type));
							}
						}
						sql.append(messages[26]);
						sql.append(getDriver().formatValue(column, operand.toString(), operatorType));
					} else {
						sql.append(messages[27]);
					}
				}
				break;
			case 16:
				sql.append(messages[33]);
				sql.append(getDriver().formatValue(column, operand, operatorType));
				break;
			case 32:
				sql.append(messages[28]);
				sql.append(getDriver().formatValue(column, operand, operatorType));
				break;
			default:
				sql.append(getDriver().formatValue(column, operand, operatorType));
			}
		}
		return sql.toString();
	}

	public String formatOperandFull(Column column, Object operand, int operatorType, boolean isSelection,
			boolean isSpecial, boolean includeTable) {
		StringBuffer sql = new StringBuffer();
		String columnName;
		if (includeTable) {
			columnName = column.getTitle(true, null);
		} else {
			columnName = column.name;
		}
		sql.append(columnName);
		if (operand == null && isSpecial) {
			if (operatorType == 1) {
				sql.append(messages[27]);
			} else {
				sql.append(messages[31]);
			}
		} else {
			switch (operatorType) {
			case 1:
				sql.append(messages[30]);
				sql.append(getDriver().formatValue(column, operand, operatorType));
				break;
			case 2:
			case 64:
				if (column.supportsPrefixMatch()) {
					if (operand != null) {
						boolean caseInsensitive = column.isCaseInsensitive();
						if (caseInsensitive) {
							WDHF_Connexion conn = getConnection();
							int p = conn.p();
							if (p == 3) {
								sql = new StringBuffer(JdbcTableDialect.wrapColumnType(columnName, column.type));
							}
						}
						sql.append(messages[26]);
						sql.append(getDriver().formatValue(column, operand.toString(), operatorType));
					} else {
						sql.append(messages[27]);
					}
				} else {
					sql.append(messages[30]);
					sql.append(getDriver().formatValue(column, operand, operatorType));
				}
				break;
			default:
				if (isSelection == column.ascending) {
					sql.append(messages[53]);
				} else {
					sql.append(messages[52]);
				}
				if (operatorType == 32 || operatorType == 16) {
					sql.append(messages[51]);
				} else {
					sql.append(" ");
				}
				sql.append(getDriver().formatValue(column, operand, operatorType));
			}
		}
		return sql.toString();
	}

	public final String joinWithSeparator(Object[] values, String separator) {
		if (values == null) {
			values = getValues();
		}
		String[] filters = StringUtils.splitList(queryValues("", "", 22));
		boolean hasPrevious = false;
		StringBuilder result = new StringBuilder();

		for (String filterName : filters) {
			Column column = (Column) getColumn(filterName);
			if (column != null && column.type != 30) {
				if (hasPrevious) {
					result.append(separator);
				}

				Object value = column.extractValue(values);
				if (value == null) {
					result.append("");
				} else {
					result.append(column.formatValue(value));
				}

				hasPrevious = true;
			}
		}

		return result.toString();
	}

	public String buildWhereClause(Object[] fields, boolean isOracle41, Object[] values) {
		StringBuffer where = new StringBuffer();
		where.append(messages[7]);
		Column lastField = null;
		boolean hasPrevious = false;
		int parenCount = 0;

		for(int i = 0; i < fields.length; ++i) {
			Object[] args;
			Column currentField;
			int fieldType;
			args = fields;
			currentField = (Column)args[i];
			if(currentField.isCompositeKey()) {
				// a composite key adds one condition per component, each with its own direction
				HashMap isNullable = currentField.componentDirections;
				Iterator fieldNameList = isNullable.keySet().iterator();
				while(fieldNameList.hasNext()) {
					String fieldName = fieldNameList.next().toString();
					Column fieldValue = (Column)this.getColumn(fieldName);
					boolean value = fieldValue.ascending;
					fieldValue.ascending = ((Boolean)isNullable.get(fieldName)).booleanValue();
					if(hasPrevious) {
						where.append(messages[55]);
						Object item = values[lastField.index];
						where.append(this.formatOperandFull(lastField, item, 1, isOracle41, true, false));
						where.append(messages[54]);
						parenCount += 2;
					}

					where.append(this.formatOperandFull(fieldValue, values[fieldValue.index], 0, isOracle41, true, false));
					hasPrevious = true;
					fieldValue.ascending = value;
					lastField = fieldValue;
				}
			} else {
				fieldType = currentField.type;
				if(fieldType != 100 && (i <= 0 || fieldType != 6)) {
					if(hasPrevious) {
						where.append(messages[55]);
						where.append(this.formatOperandFull(lastField, values[lastField.index], 1, isOracle41, true, false));
						where.append(messages[54]);
						parenCount += 2;
					}

					where.append(this.formatOperandFull(currentField, values[currentField.index], 0, isOracle41, true, false));
					lastField = currentField;
					hasPrevious = true;
				}
			}
		}

		for(int closed = 0; closed < parenCount; ++closed) {
			where.append(")");
		}

		where.append(")");
		return where.toString();
	}

	public final void fillRecords(ArrayCollection target, Column column) {
		if (target.getDimensionCount() > 1) {
			return;
		}
		if (target.isTableauAssociatif()) {
			return;
		}
		IWDAllocateur record = target.getAllocator();
		if (record == null) {
			return;
		}
		target.clear();
		if (column == null) {
			column = getRubriqueCleDefaut();
		}

		WDParcoursFichier cursor = new WDParcoursFichier(this, column, true);
		try {
			Collection<Column> fields = this.fields.values();
			while (cursor.c()) {
				WDObjet item = ObjectFactory.allocate(target.getTypeElement(), record, 3);
				for (Column field : fields) {
					String fieldName = field.name;
					WDObjet fieldObj = item.getElement(fieldName, false);
					if (fieldObj == null) {
						MappedMember mapped = item.checkType(MappedMember.class);
						if (mapped != null) {
							String mappedField = mapped.getMemberNameFromMapping(fieldName);
							if (mappedField != null) {
								if (mappedField.startsWith(ReflectUtil.PREFIXES[4])) {
									mappedField = mappedField.substring(ReflectUtil.PREFIXES[4].length());
								}
								fieldObj = item.getElement(mappedField, false);
							}
						}
					}
					if (fieldObj != null) {
						fieldObj.setValeur(field.getValeur());
					}
				}
				target.addItem(item);
			}
		} finally {
			cursor.a();
		}
	}

	public void reportConnectionError(WDHF_Connexion connection, String sql) {
		ConnectionError error;
		SqlExpression driver = connection.g();
		int errorCode = driver.getWidth();
		switch (errorCode) {
		case 1:
			WDHF_Contexte.current().resetLastError(true);
			error = new ConnectionError(driver.getWidth(),
					Messages.getFormattedString(messages[38], new String[] { this.getName() }),
					driver.flags,
					Messages.getFormattedString(messages[40], new String[] { driver.suffix,
							String.valueOf(driver.flags), driver.prefix }),
					this.getName(), "", connection.q(),
					connection.c());
			break;
		case 3:
			error = new ConnectionError(driver.getWidth(),
					Messages.getFormattedString(messages[41], new String[] { this.getName() }), driver.flags,
					Messages.getFormattedString(messages[40], new String[] { driver.suffix,
							String.valueOf(driver.flags), driver.prefix }),
					this.getName(), "", connection.q(), connection.c());
			break;
		case 70018:
			error = new ConnectionError(driver.getWidth(),
					Messages.getFormattedString(messages[37], new String[] { this.getName() }), driver.flags,
					Messages.getFormattedString(messages[40],
							new String[] { driver.suffix, String.valueOf(driver.flags), driver.prefix }),
					this.getName(), "", connection.q(), connection.c());
			break;
		default:
			String param = driver.prefix;
			String title;
			if (!sql.equals("")) {
				title = Messages.getFormattedString(messages[39], new String[] { sql });
			} else if (DeviceInfo.getPlatformMode() == PlatformMode.EMBEDDED) {
				title = Messages.getFormattedString(messages[42], new String[0]);
			} else {
				title = Messages.getFormattedString(messages[43], new String[0]);
			}

			if (param != null && !param.equals("")) {
				title = StringUtils.concat(new String[] {});
			}

			error = new ConnectionError(73001, title, driver.flags,
					Messages.getFormattedString(messages[40],
							new String[] { driver.suffix, String.valueOf(driver.flags), param }),
					this.getName(), "", connection.q(),
					connection.c());
		}

		WDHF_Contexte.current().setLastError(error);
	}

	public void registerField(Column column) {
		String columnName = StringUtils.normalize(column.name);
		columnName = StringUtils.toKey(columnName);
		column.index = this.fields.size();
		this.fields.put(columnName, column);
		if (column.isDefaultKey()) {
			this.currentField = column;
		}

		column.table = this;
	}

	public boolean fetchWithFlags(long index, long flags) {
		boolean reverse = (flags & 256L) == 256L || (flags & 1024L) == 1024L;
		boolean useCache = (flags & 64L) == 64L;
		if (this.hasHandle()) {
			int flagsInt = (int) flags;
			WDHF hf = this.getHandle();
			boolean result = false;

			try {
				result = hf.k(this.handle, index, flagsInt);
				if (!result) {
					WDHF_Manager.a(hf);
				}
			} catch (WDJNIException e) {
				WDHF_Manager.a(e, hf);
			}

			return result;
		} else {
			if (this.cachedValues == null) {

				this.cachedValues = this.collectValues();
			}

			if (this.values == null) {
				WDErreurManager.a(Messages.getFormattedString(messages[21], new String[] { this.getName() }));
			}

			if (index != 0L) {
				if (index < 0L) {
					String errorMsg = Messages.getFormattedString(messages[50],
							new String[] { String.valueOf(index) });
					WDHF_Connexion conn = this.resolveConnection("", false, false);
					String server = ""; 
					String user = ""; 
					if (conn != null) {
						server = conn.q();
						user = conn.c();
					}

					WDHF_Manager.a(70500, errorMsg,
							this.getName(), "", server, user);
				} else {
					this.showError(
							Messages.getFormattedString(messages[22], new String[] { String.valueOf(index) }));
				}
			}

			if (this.deleted) {
				this.showError(Messages.getFormattedString(messages[20], new String[] { this.getName() }));
			}

			boolean success = this.saveChanges(reverse);
			if (success) {
				this.setArguments(this.copyArray(this.cachedValues), false);
				++this.position;
				this.atEnd = useCache;
				this.savedValues = this.values;
			}

			return success;
		}
	}

	public boolean saveValue(WDObjet alias) {
		String aliasName;
		if (alias != null) {
			aliasName = alias.getString();
		} else {
			aliasName = "";
		}

		boolean success = true;
		boolean aliased = false;
		if (!aliasName.equals("")) {
			byte saveState = this.state;
			WDHF wdhf = null;

			try {
				boolean joined = this.hasHandle();
				try {
					wdhf = this.getHandle();
					aliased = false;
				} catch (Throwable e) {
					if (joined) {
						throw new RuntimeException(e);
					}
					aliased = true;
				}

				if (wdhf != null) {
					try {
						long fileHandle = this.getHandleId();
						try {
							aliased = wdhf.jniHAlias(wdhf.c, fileHandle, aliasName);
						} catch (UnsatisfiedLinkError e) {
							throw new WDJNIException(WDHF.d_4[68], e);
						}
					} catch (WDJNIException e) {
						WDHF_Manager.a(e, this.getHandle());
					}
				}
			} finally {
				this.state = saveState;
			}

			if (!aliased) {
				WDHF_Manager.a(this.getHandle());
				return aliased;
			}
		}

		if (aliasName.equals("")) {
			success = this.releaseChildren(true, "");
		} else {
			ConditionBuilder newAlias = this.copier(aliasName);
			if (newAlias != null) {
				if (alias instanceof WDSourceDonnees) {
					((WDSourceDonnees) alias).setValeur(newAlias);
				}
			} else {
				success = aliased;
			}
		}

		return success;
	}
  // ---- from ConditionBuilder.6.java


   public boolean fillColumns(ConditionBuilder source, WDEnregistrement record, String targetNames, String sourceNames, int options) {
      boolean includeKeys = (options & 0x800) == 2048;
      boolean resetMissing = (options & 0x20) == 32;

      // Without explicit lists, columns are matched by name
      if (StringUtils.isBlank(targetNames) && StringUtils.isBlank(sourceNames)) {
         ArrayList<Column> missing = new ArrayList<>();
         boolean filled = false;
         for (Column column : fields.values()) {
            Column sourceColumn = (Column) source.getColumn(column.name);
            if (sourceColumn != null) {
               if (column.isPrimaryKey() && !includeKeys) {
                  continue;
               }
               if (column.isCompositeKey()) {
                  continue;
               }
               WDObjet value;
               if (record != null) {
                  value = sourceColumn.fromRaw(sourceColumn.readRaw(record.g));
               } else {
                  value = sourceColumn.getValeur();
               }
               if (value.isValeurNull() && !isFound()) {
                  if (column.isNumeric()) {
                     value = new WDEntier4();
                  } else {
                     value = new WDChaine();
                  }
               }
               column.assignValue(null, value);
               filled = true;
               continue;
            }
            if (resetMissing) {
               missing.add(column);
            }
         }
         if (filled) {
            if (resetMissing) {
               for (Column column : missing) {
                  column.setValeur(column.getDefaultValue().toString());
               }
            }
            return filled;
         }
         WDErreurManager.a(Messages.getFormattedString(messages[16], Messages.getPlainString(messages[12])) + "\n"
               + Messages.getFormattedString(messages[13], getName(), source.getName()));
         throw null;
      }

      ArrayList<Column> targets;
      if (StringUtils.isBlank(targetNames)) {
         targets = new ArrayList<>(fields.values());
      } else {
         String[] names = StringUtils.split(targetNames, messages[14]);
         targets = new ArrayList<>(names.length);
         for (int k = 0; k < names.length; k++) {
            targets.add(trouverRubrique(names[k].trim()));
         }
      }

      ArrayList<Column> sources;
      if (!StringUtils.isBlank(sourceNames)) {
         String[] names = StringUtils.split(sourceNames, messages[14]);
         sources = new ArrayList<>(names.length);
         for (int k = 0; k < names.length; k++) {
            sources.add(source.trouverRubrique(names[k].trim()));
         }
         if (targets.size() != sources.size()) {
            int sourceCount = sources.size();
            int targetCount = targets.size();
            StringBuilder builder = new StringBuilder();
            StringDecoder.appendMessage(builder.append(Messages.getFormattedString(messages[16], Messages.getPlainString(messages[12]))).append("\n"),
                  Messages.getFormattedString(messages[15], String.valueOf(targetCount), String.valueOf(sourceCount)));
            throw null;
         }
      } else {
         sources = null;
      }

      boolean filled = false;
      for (int k = 0; k < targets.size(); k++) {
         Column column = targets.get(k);
         if (column.isPrimaryKey() && !includeKeys) {
            WDErreurManager.a(Messages.getFormattedString(messages[16], Messages.getPlainString(messages[12])) + "\n"
                  + Messages.getFormattedString(messages[11], getName(), column.name));
            throw null;
         }
         if (column.isCompositeKey()) {
            WDErreurManager.a(Messages.getFormattedString(messages[16], Messages.getPlainString(messages[12])) + "\n"
                  + Messages.getFormattedString(messages[17], column.name));
            throw null;
         }
         Column sourceColumn = (Column) (sources == null ? source.getColumn(column.name) : sources.get(k));
         if (sourceColumn != null) {
            WDObjet value = sourceColumn.getValeur();
            if (value.isValeurNull() && !isFound()) {
               if (column.isNumeric()) {
                  value = new WDEntier4();
               } else {
                  value = new WDChaine();
               }
            }
            column.assignValue(null, value);
            filled = true;
         } else if (resetMissing) {
            column.setValeur(column.getDefaultValue().toString());
         }
      }
      if (filled) {
         if (resetMissing) {
            for (Column column : fields.values()) {
               if (!targets.contains(column)) {
                  column.setValeur(column.getDefaultValue().toString());
               }
            }
         }
         return filled;
      }
      WDErreurManager.a(Messages.getFormattedString(messages[16], Messages.getPlainString(messages[12])) + "\n"
            + Messages.getFormattedString(messages[13], getName(), source.getName()));
      throw null;
   }

   public boolean writeColumn(Column column, WDObjet value, boolean forward, boolean apply, long options) {
      Column target = column;
      boolean exact = (options & 0x1000L) != 4096L;
      boolean partial = (options & 0x200000L) == 2097152L;

      WDObjet searched;
      if (column != null) {
         if (column.isCompositeKey()) {
            searched = toFieldValue(column, value);
         } else {
            searched = value;
         }
      } else {
         searched = value;
      }

      if (!exact) {
         if (searched.opEgal("", 0)) {
            return fetchRow(column, forward, apply, (partial ? options - 2097152L : options) - 4096L);
         }
      }
      if (column == null) {
         return false;
      }
      if (hasHandle()) {
         return updateFieldValue(column, searched, forward, apply, (int) options);
      }

      Object raw = column.toRaw(searched);
      boolean reuseCursor = (options & 0x2000L) == 8192L;
      boolean forceKey = (options & 0x4000L) == 16384L;
      ResultCursor cursor = column.cursor;
      if (cursor != null) {
         if (reuseCursor) {
            // The previous cursor is reused when it was opened for the same search
            if (raw.toString().equalsIgnoreCase(cursor.filter) && cursor.done && cursor.caseInsensitive == exact
                  && (forward == cursor.valid || cursor.atEnd)) {
               Object[] row;
               if (forward == cursor.valid) {
                  row = cursor.first(this);
               } else {
                  row = cursor.last(this);
               }
               if (row != null) {
                  setArguments(row, apply);
                  return true;
               }
               return false;
            }
         } else {
            cursor.reinit(position);
            column.setCursor((ResultCursor) null);
         }
      }

      WDHF_Connexion connexion = resolveConnection("", true, true);
      if (connexion == null) {
         return false;
      }
      String tableName = connexion.g().buildColumnList(this);
      String columnList = formatDefault(column, forward);
      StringBuffer condition = new StringBuffer(messages[7]);
      if (column.isCompositeKey()) {
         AppContext.getContexte().prepare();
         if (raw.toString().startsWith(String.valueOf('\u0002'))) {
            if (exact) {
               condition.append("(");
               condition.append(formatFieldList(raw.toString(), 1, forward, true, null));
               condition.append(")");
            } else {
               condition.append("(");
               condition.append(formatFieldList(raw.toString(), 2, forward, true, null));
               condition.append(")");
            }
         } else {
            target = (Column) getColumn(column.getLinkedColumn());
            if (exact) {
               condition.append(formatOperandFull(target, raw, 1, forward, true, false));
            } else {
               condition.append(formatOperandFull(target, raw, 2, forward, true, false));
            }
            condition.append(messages[8]);
            condition.append(formatOperandFull(target, raw, 4, forward, true, false));
         }
      } else {
         if (exact) {
            condition.append(formatOperandFull(column, raw, 1, forward, true, false));
         } else {
            condition.append(formatOperandFull(column, raw, 2, forward, true, false));
         }
         condition.append(messages[8]);
         condition.append(formatOperandFull(target, raw, 4, forward, true, false));
      }
      condition.append(")");

      if (estCurseurModifie() && (column.name.equals(binding.fieldName) || forceKey)) {
         column.filtered = true;
         condition.append(messages[1]);
         condition.append(binding.sql);
      } else if (binding != null && !column.name.equals(binding.fieldName)) {
         column.filtered = false;
      }

      Object[] linked = collectKeyFields(column);
      String linkedValues = linked != null ? joinValues(linked, forward) : "";
      ResultCursor newCursor = new ResultCursor(column, position, raw.toString(), exact, partial);
      int capacity = newCursor.capacity;
      int limit = !descending ? -1 : capacity;
      ResultCursor previous = column.cursor;
      if (previous != null) {
         previous.reset();
      }
      column.cursor = newCursor;
      newCursor.valid = forward;
      String query = connexion.g().buildRange(tableName, columnList, condition.toString(), linkedValues, limit);
      if (!validateRecord(query, connexion, true)) {
         return false;
      }
      int expected = newCursor.capacity;
      int count = connexion.g().countRows(this, newCursor);
      if (count < expected && count <= 0) {
         if (count == -1) {
            reportConnectionError(connexion, "");
         }
         modified = false;
         enabled = true;
         return false;
      }
      newCursor.atEnd = !descending;
      Object[] row = newCursor.first(this);
      if (row == null) {
         return false;
      }
      setArguments(row, apply);
      return modified;
   }

   public boolean saveColumn(Column column, String path, int options, String parameter) {
      try {
         File file;
         if (!path.equals("")) {
            file = FileUtils.resolveFile(path);
         } else {
            file = null;
         }

         // Only columns of type 30 can be saved this way
         if (column.type != 30) {
            WDErreurManager.a(Messages.getFormattedString(messages[10], column.name, getName()));
            throw null;
         }

         if (hasHandle()) {
            WDHF wdhf = getHandle();
            boolean saved = false;
            try {
               saved = wdhf.a(handle, column.getNativeId(), path, options, parameter);
               if (!saved) {
                  WDHF_Manager.a(wdhf);
               }
            } catch (WDJNIException e) {
               WDHF_Manager.a(e, wdhf);
            }
            return saved;
         }

         if (cachedValues == null) {
            cachedValues = collectValues();
         }
         if (file == null) {
            cachedValues[column.index] = column.getDefaultValue();
         } else {
            try {
               WDChaine content = new WDChaine(StreamUtils.readBytes(StreamUtils.openStream(file, null)));
               cachedValues[column.index] = content;
            } catch (CodedException e) {
               WDErreurManager.a(e.getMessage());
               throw null;
            }
         }
         return true;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }
  // ---- from ConditionBuilder.7.java


  public boolean fetchRow(Column column, boolean forward, boolean grouped, long mode) {
    if (column == null)
      return false;
    // Direct mode skips the cursor and query path entirely.
    if (hasHandle()) {
        return updateFieldFlag(column, forward, grouped, (int) mode);
      }
    // bits 0x2000 and 0x4000 of the mode
    boolean flag1 = (mode & 8192L) == 8192L;
    boolean excludeFilters = (mode & 16384L) == 16384L;

    ResultCursor cursor = column.cursor;
    if (flag1) {
      // an unfiltered cursor already at its end in the same direction is read again without a query
      if (cursor != null && cursor.filter == null
        && forward == cursor.valid) {
        if (cursor.atEnd) {
          Object[] row = (forward == cursor.valid)
            ? cursor.first(this)
            : cursor.last(this);
          if (row == null)
            return false;
          setArguments(row, grouped);
          return true;
        }
      }
    } else if (cursor != null) {/*provoque un reinit*/
      // Without bit 0x2000 any existing cursor is dropped, so a new query is always run.
      cursor.reinit(this.position);/*on provoque un reinit forcé*/
      column.setCursor(null);
    }

    WDHF_Connexion connexion = resolveConnection("", true, true);/*obtient la connexion avec la base*/
    if (connexion == null)
      return false;/*erreur d'obtention de connexion*/
    String string2 = connexion.g().buildColumnList(this);/*obtient select ... from ...*/
    String string3 = formatDefault(column, forward);/*obtient le where groupe de la condition sql construite avec les rubriques de la rubrique*/
    Object[] links = collectKeyFields(column);/*obtient les liaisons concernant la rubrique courante*/
    String string5 = "", string4 = "";
    if (links != null && links.length > 0) {/*s'il y a des liaisons*/
      // The binding name is appended only for a modified cursor when the column is the binding key
      // or bit 0x4000 is set.
      if (estCurseurModifie() && (binding.fieldName.equals(column.name) || excludeFilters)) {
        column.filtered = true;
        string5 = messages[35] + binding.sql;
      } else if (binding != null && !column.name.equals(binding.fieldName))
        column.filtered = false;
      string4 = joinValues(links, forward);
    }

    ResultCursor result = new ResultCursor(column, position);/*construction du ResultSet*/
    int i2 = result.capacity;
      /*ExtractRows par ordre decroissant*/
    int i1 = (descending) ? i2 : -1;
    String sql = connexion.g().buildRange(string2, string3, string5, string4, i1); /*creation de la chaine sql*/
    if (!validateRecord(sql, connexion, true))
      return false;/*execution de la chaine sql*/
    // The old cursor is reset only after the query was accepted, so a failed query leaves it
    // attached.
    ResultCursor previous = column.cursor;
    if (previous != null) /*destruction du curseur courant situé sur l'objet courant*/
      previous.reset();
    column.cursor = result;/*affectation du nouveau curseur situé si possible sur l'objet courant*/
    result.valid = forward;
    int i3 = result.capacity;
    i1 = connexion.g().countRows(this, result);/*extraction des données*/
      /*On regarde si on a ramené le nombre d'enregs
      * souhaité ou moins*/
    if ((i1 >= i3) || (i1 > 0)) {
      result.atEnd = (descending) ? false : true;/*borne le curseur*/
      Object[] obj = result.first(this); /*recuperation de l'objet courant*/
      if (obj == null)
        return false;/*pas d'objet => sortie de la procedure en echec*/
      setArguments(obj, grouped);/*affectation des valeurs de l'objet sur ...*/
    } else {
      // A fetch result of -1 also releases the connection. In both cases modified is cleared and
      // enabled set.
      if (i1 == -1)
        reportConnectionError(connexion, "");
      modified = false;
      enabled = true;
      return false;
    }
    return modified;
  }

  public boolean fetchRelative(Column column, boolean forward, boolean grouped, long count, long mode) {
    if (column == null)
      return false;
    if (hasHandle()) {
        return updateFieldRange(column, forward, grouped, count, (int) mode);
      }
    ResultCursor cursor = column.cursor;
    if (cursor == null)
      showError(Messages.getFormattedString(messages[18], column.name, getName()));
    boolean flag1 = (!cursor.valid) ? !forward : forward;
    // While the cached block covers position, moves are served from rows. Otherwise the cursor is
    // reset and queried again.
    if (cursor.blockSize >= position) {
      Object[] row = null;
      if (count == 1) {
        if (flag1)
          row = cursor.next(this);
        else {
          int pos = cursor.cursorPosition - 1;
          // Stepping back over excluded slots moves the local index and cursorPosition together,
          // so they stay one apart.
          while (cursor.isExcluded(pos)) {
            pos--;
            cursor.cursorPosition--;
          }
          // Out of range or an empty slot means no row in this direction. Writing is allowed, the
          // state is not open, and the result is null.
          if (pos < 0 || pos >= cursor.rows.length
            || (row = (Object[]) cursor.rows[pos]) == null) {
            setEcritureAutorisee(true);
            setOuvert(false);
            row = null;
          } else {
            setEcritureAutorisee(false);
            cursor.cursorPosition--;
            Object key;
            if (cursor.columns.isCompositeKey()) {
              Column c = cursor.columns;
              key = WDHF_Manager.a(c.table, c, c.extractKey(row));
            } else
              key = row[cursor.columns.index];
            setOuvert(cursor.matchesFilter(key));
            // With stopOnEmpty, a row whose key fails the filter ends the read as if no row were
            // found.
            if (cursor.stopOnEmpty && !estOuvert()) {
              setEcritureAutorisee(true);
              row = null;
            } else
              cursor.current = row;
          }
        }
      } else {
        int count2 = (int) count;
        if (flag1) {
          int pos = cursor.cursorPosition + count2;
          if (cursor.excludedRows != null) {
            // Each excluded row between the current position and the target pushes the target one
            // further, so excluded rows are not counted. For example, position 2, count 3 and
            // excluded row 4 give 6. The upper bound grows with pos as the loop runs.
            for (int i3 = 0; i3 <= cursor.markIndex; i3++) {
              int x = cursor.excludedRows[i3];
              if (x >= cursor.cursorPosition
                && x <= pos)
                pos++;
            }
          }
          if (pos < 0 || pos >= cursor.rows.length
            || (row = (Object[]) cursor.rows[pos]) == null) {
            setEcritureAutorisee(true);
            setOuvert(false);
            row = null;
          } else {
            setEcritureAutorisee(false);
            setOuvert(true);
            cursor.cursorPosition = pos;
            cursor.current = row;
          }
        } else {
          int pos = cursor.cursorPosition - count2;
          if (cursor.excludedRows != null) {
            // Same as the forward case, mirrored: excluded rows between target and position push
            // the target one lower.
            for (int i3 = cursor.markIndex; i3 >= 0; i3--) {
              int x = cursor.excludedRows[i3];
              if (x <= cursor.cursorPosition
                && x >= pos)
                pos--;
            }
          }
          if (pos < 0 || pos >= cursor.rows.length
            || (row = (Object[]) cursor.rows[pos]) == null) {
            setEcritureAutorisee(true);
            setOuvert(false);
            row = null;
          } else {
            setEcritureAutorisee(false);
            setOuvert(true);
            cursor.cursorPosition = pos;
            cursor.current = row;
          }
        }
      }
      if (row != null) {
        setArguments(row, grouped);
        return true;
      }
      if (cursor.stopOnEmpty && cursor.atEnd)
        return false;
      // the cached rows are used up: an unfiltered cursor at its bound stops here, otherwise it is queried again
      boolean empty = cursor.rows == null || cursor.rows.length == 0;
      if ((flag1 && cursor.atEnd) || (!flag1 && cursor.cursorPosition == 0) || (empty && !cursor.dirty)) {
        if (cursor.filter == null && (!empty || !cursor.dirty))
          return false;
      }
      cursor.reinit(this.position);
      cursor.cursorPosition = -1;
      cursor.valid = forward;
    } else {
      cursor.reinit(this.position);
      /*on reinitialise les variables du curseur*/
      cursor.cursorPosition = -1;
      cursor.valid = forward;
      // When droit is set, the new query starts from values, or from savedValues when values is
      // null.
      if (this.droit) {
        if (values != null)
          cursor.current = values;
        else
          cursor.current = savedValues;
      }
    }
    cursor.dirty = false;
    WDHF_Connexion connexion = resolveConnection("", true, true);

    if (connexion == null)
      return false;
    String select = connexion.g().buildColumnList(this);
    String sql;
    String cond = formatDefault(column, cursor.valid);
    Object[] links = collectKeyFields(column);
    String orderBy = "", advRequest = "";
    if (links != null && links.length > 0) {
      // The link condition needs a starting row. Without current or savedValues no query is run.
      Object[] current = (cursor.current != null) ? cursor.current : this.savedValues;
      if (current == null)
        return false;
      orderBy = buildWhereClause(links, cursor.valid, current);
      if (estCurseurModifie()
        && column.filtered) {
        orderBy = StringDecoder.wrap(orderBy).append(messages[1]).append(binding.sql).toString();
      }
      advRequest = joinValues(links, cursor.valid);
    }
    long count3;
    if (count > 1) {
      // Skip count for the fetched block: 0 for a count of 1, count minus 1 up to a cap of 100.
      // For example, 5 gives 4 and 250 gives 100.
      count3 = (count > 100) ? 100 : (count - 1);
    } else
      count3 = 0;

    if (count > 1) {
      // With the 100 cap this is nonzero only above a count of 101. For example, 250 gives 250 -
      // 100 - 1 = 149 rows to pass before the block starts.
      long index = count - count3 - 1;/*Nombre d'enregistrements á remonter, en fait c est le numero de l enreg avant la tete*/
      long lineNo = cursor.capacity;/*Nombre d'enregistrements á récuperer*/
      SqlExpression dialect = connexion.g();
      if (dialect.isSelected())
        sql = dialect.buildRangeLong(select, cond, orderBy, advRequest, index, lineNo, getRubriqueCleDefaut().getTitle(true, dialect), forward);

      else {

        // First query reads the linked values of the row index positions away. The final query
        // then starts from those values, so the block holds the last count3+1 steps.
        if (index != 0) {/*Enregistrements á remonter*/
          {
            StringBuffer stringBuffer = new StringBuffer(" ");
            for (int i = 0; i < links.length; i++) {/*construction du where de remontée*/
              if (i > 0)
                stringBuffer.append(messages[19]);
              stringBuffer.append(((Column) links[i]).getTitle(true, dialect));
            }
            String s = stringBuffer.toString();
            int lineOff = (int) index;
            sql = dialect.buildRange(s, cond, orderBy, advRequest, lineOff);/*construction de la requete de remontée*/
            if (!validateRecord(sql, connexion, true))
              return false;

            Object[] obj = dialect.sliceArray(links, this.fields.size(), lineOff);/*récuperation des liaisons si elles existent*/
            if (obj != null) {
              sql = dialect.buildRange(select, cond, buildWhereClause(links, forward, obj), advRequest, (int) lineNo);
            } else {
              modified = false;
              enabled = true;
              if (dialect.flags != 0)
                reportConnectionError(connexion, "");
              return false;
            }
          }
        } else {
          sql = dialect.buildRange(select, cond, orderBy, advRequest, (int) lineNo);/*create final sql*/
        }
      }
    } else
      sql = connexion.g().buildRange(select, cond, orderBy, advRequest, cursor.capacity);
    if (!validateRecord(sql, connexion, true))
      return false;
    int i11 = cursor.capacity;

    int localInt1 = connexion.g().countRows(this, cursor);/*extrait les blocs*/
    // Fewer rows than the capacity means the source ran out. None at all fails the move.
    if (localInt1 < i11) { /*On regarde si on a ramené le nombre d'enregs souhaité ou moins*/
      if (localInt1 <= 0) {
        if (localInt1 == -1)
          reportConnectionError(connexion, "");
        modified = false;
        enabled = true;
        return false;
      }
      if (count3 == 0) {
        if (localInt1 <= 0) {
          enabled = true;
          return false;
        }
      } else if (localInt1 < (count3 + 1)) {
        enabled = true;
        return false;
      }
    }
    if (count3 > 0) {
      // Leaves the position one before index count3, just as -1 stands before the first row, so
      // next() reaches the requested row.
      int val = (int) count3 - 1;
      cursor.cursorPosition = val;
    }
    Object[] row = cursor.next(this); /*recuperation de l'objet demandé*/
    if (row == null)
      return false;/*pas d'objet => sortie de la procedure en echec*/
    setArguments(row, grouped);/*affectation des valeurs de l'objet sur ...*/
    return modified;
  }

  public boolean restoreState(Integer n, CursorState conditionState, int flags) {
    // Bit 8 also restores binding and bloque and reselects the bound column. Bit 2 keeps the cache
    // entry for n.
    boolean restoreSettings = (flags & 8) == 8;
    boolean cache = (flags & 2) == 2;
    boolean result = true;

    // When the state is flagged for restore, reloadState does the work. Otherwise the saved fields
    // are copied back directly.
    if (conditionState.restore)
      result = reloadState(n.intValue(), flags);
    else {
      enabled = conditionState.enabledState;
      modified = conditionState.modifiedState;

      setArguments(conditionState.valuesState, true);
      if (restoreSettings) {
        binding = conditionState.bindingState;
        bloque = conditionState.boundState;
      }
      for (Column column : fields.values()) {
        column.restoreState(n, this.position, cache);
        if (restoreSettings && binding != null) {
          column.filtered = column.name.equals(binding.fieldName);
        }
      }
    }
    // Without bit 2 the cached state for n is discarded once used.
    if (!cache)
      this.cache.remove(n);
    return result;
  }
  // ---- from ConditionBuilder.8.java


	// Releases the dependent sources listed in children: all of them, or only the one named p_sName.
	public final boolean releaseChildren(boolean p_bAll, String p_sName) {
		try {
			boolean bReleased = false;

			if (this.children != null) {
				if (this.children.size() <= 0) {
					return bReleased;
				}

				if (!p_sName.equals("")) {
					p_sName = StringUtils.normalizeKey(p_sName).toLowerCase();
				}

				WDHF_Contexte contexte = WDHF_Contexte.current();

				if (this.children.isEmpty()) {
					return true;
				}

				Iterator m_oIterator = this.children.iterator();
				bReleased = false;

				while (m_oIterator.hasNext()) {
					String sChildName = m_oIterator.next().toString();
					ConditionBuilder child = contexte.getFile(sChildName);

					if (child != null) {
						if (!p_bAll && !sChildName.equalsIgnoreCase(p_sName)) {
							continue;
						}

						if (contexte.isEngineRunning()) {
							WDHF database = getHandle();
							boolean bOk;

							try {
								bOk = database.b(sChildName);
							} catch (WDJNIException e) {
								WDHF_Manager.a(e, database);
								bOk = true;
							}

							if (!bOk) {
								WDHF_Manager.a(database);
								return false;
							}
						}

						child.releaseChildren(true, "");

						if (child.isRequete()) {
							contexte.forgetQuery(sChildName);
						} else {
							contexte.forgetFile(sChildName);
						}

						m_oIterator.remove();

						if (!p_bAll) {
							return true;
						}

						bReleased = true;
					}
				}

				return bReleased;
			}

			return bReleased;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public ConditionBuilder(String p_sNom) {
		if (DeviceInfo.getPlatformMode() == PlatformMode.TARGET) {
			state = 3;
		}

		this.handle = -1;
		this.found = false;
		this.children = null;

		this.parent = null;

		this.descending = true;
		this.complete = true;

		this.cacheSize = 16;
		this.index = -1;
		this.open = true;
		this.limit = 0;

		this.name = p_sNom;
	}

	public static final ConditionBuilder read(final StringDataInputStream p_oDataInputStream, final boolean p_bBasicRequete) {
		try {
			ConditionBuilder m_oRequete = null;

			if (p_bBasicRequete) {
				m_oRequete = new QueryCursor(p_oDataInputStream.readString());
			} else {
				m_oRequete = new ConditionBuilder(p_oDataInputStream.readString());
			}
			m_oRequete.setDescription(p_oDataInputStream.readString());

			m_oRequete.setDataFile(p_oDataInputStream.readString());

			m_oRequete.setCasseIgnoree(p_oDataInputStream.readBoolean());
			final int nNbRubriques = p_oDataInputStream.readInt();

			for (int i = 0; i < nNbRubriques; i++) {
				m_oRequete.registerField(Column.read(p_oDataInputStream));
			}

			m_oRequete.open = false;

			return m_oRequete;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static final ConditionBuilder fromBytes(final byte[] p_oRecord, final boolean p_bBasicRequete) {
		StringDataInputStream m_oDataInputStream = null;

		try {
			m_oDataInputStream = new StringDataInputStream(p_oRecord);

			return read(m_oDataInputStream, p_bBasicRequete);
		} catch (final Exception e) {
			// only read failures are logged, anything else goes on up
			if (!(e instanceof IOException)) {
				throw rethrow(e);
			}

			Check.logError(messages[82], (IOException) e);

			return null;
		} finally {
			StreamUtils.closeQuietly(m_oDataInputStream);
		}
	}

	public static String decode(char[] table) {
		final int nSize = table.length;

		int index = 0;
		char byteValue;
		int nTemp;

		while (nSize > index) {
			byteValue = table[index];

			switch (index % 5) {
				case 0: {
					nTemp = '\t';
					break;
				}
				case 1: {
					nTemp = '%';
					break;
				}
				case 2: {
					nTemp = 'F';
					break;
				}
				case 3: {
					nTemp = 'S';
					break;
				}
				default: {
					nTemp = '!';
					break;
				}
			}

			table[index] = (char) (byteValue ^ nTemp);

			index++;
		}

		return StringDecoder.decode(table);
	}

	public static char[] toChars(String string) {
		char[] chars = string.toCharArray();

		if (chars.length == 1) {
			chars[0] ^= 0x21;
		}

		return chars;
	}

	public Object[] getValues() {
		try {
			if (hasHandle()) {
				final WDHF database = getHandle();

				try {
					return database.a(this, this.fields.values().iterator(), this.fields.size());
				} catch (final WDJNIException e) {
					WDHF_Manager.a(e, database);
				}
			} else {
				if (cachedValues == null && isRequete()) {
					fetchRow(getRubriqueCleDefaut(), true, true, 8192L);
				}

				if (cachedValues == null) {
					cachedValues = collectValues();
				}

				return cachedValues;
			}

			return null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public final boolean isFound() {
		return this.found;
	}

	public final WDHF getHandle() {
		if (this.database == null) {
			this.database = WDHF_Contexte.current().getEngine();

			try {
				this.handle = database.a(getName());
				this.state = 1;
			} catch (final WDJNIException e) {
				WDHF_Manager.a(e, database);
			}
		}

		return this.database;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public String describe() {
		return getTitle(true, (SqlExpression) null);
	}

	public final boolean isValid() {
		if (hasHandle()) {
			final WDHF database = getHandle();

			try {
				return database.g(this.handle);
			} catch (final WDJNIException e) {
				WDHF_Manager.a(e, database);
			}
		}

		WDHF_Contexte.current().setLastError(new ConnectionError(73001,
				Messages.getFormattedString(messages[6],
						Messages.getPlainString(messages[66])), getName()));

		return false;
	}

	public final void releaseFields() {
		if (this.fields != null) {
			for (final Column column : this.fields.values()) {
				if (column != null) {
					column.release();
				}
			}

			this.fields.clear();
		}
	}

	public final long getHandleId() {
		return getQueryHandle(true);
	}

	public Object[] currentValues() {
		return this.values;
	}

	public final boolean isOpen() {
		if (hasHandle()) {
			final WDHF database = getHandle();

			try {
				return database.b(this.handle);
			} catch (final WDJNIException e) {
				WDHF_Manager.a(e, database);
			}
		}

		WDHF_Contexte.current().setLastError(new ConnectionError(73001,
				Messages.getFormattedString(messages[6],
						AppContext.getContexte().getLabel()), getName()));

		return false;
	}

	public final int getCount() {
		return this.position;
	}

	public long getPosition() {
		long lResult = -1;

		if (this.hasHandle()) {
			final WDHF database = getHandle();

			try {
				lResult = database.o(this.handle);
				if (lResult != -1) {
					return lResult;
				}

				WDHF_Manager.a(database);
			} catch (final WDJNIException e) {
				WDHF_Manager.a(e, database);
			}

			return lResult;
		}

		return 0;
	}

	public final boolean hasHandle() {
		return this.state == 1;
	}

	public void close() {
		if (hasHandle()) {
			WDHF database = getHandle();

			try {
				database.i(this.handle);
			} catch (WDJNIException e) {
				WDHF_Manager.a(e, database);
			}
		}
	}

	public final boolean hasCurrent() {
		return this.currentField != null;
	}

	public Column getLastField() {
		return this.cursorColumn;
	}

	public int moveTo(int nPosition) {
		try {
			if (hasHandle()) {
				int nReturn = -1;
				WDHF database = getHandle();

				try {
					nReturn = database.i(this.handle, nPosition);
				} catch (WDJNIException e) {
					WDHF_Manager.a(e, database);
				}

				if (nReturn < 0) {
					WDHF_Manager.a(database);
				} else {
					setPosition(nPosition);
				}

				return nReturn;
			}

			return 524288;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public int compare(int nPosition1, int nPosition2) {
		int nResult = 1031;

		if (hasHandle()) {
			WDHF database = getHandle();

			try {
				nResult = database.a(this.handle, nPosition1, nPosition2);
			} catch (WDJNIException e) {
				WDHF_Manager.a(e, database);
			}
		}

		return nResult;
	}

	public final int seek(long p_lOffset) {
		try {
			if (hasHandle()) {
				int seekReturn = 0;
				WDHF database = getHandle();

				try {
					seekReturn = database.b(getHandleId(), p_lOffset);
				} catch (WDJNIException e) {
					WDHF_Manager.a(e, database);
				}

				if (seekReturn <= 0) {
					WDHF_Manager.a(database);
				}

				return seekReturn;
			}

			return 1;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public int runWithColumn(Column p_oColumn, WDJaugeJNI p_oProgress) {
		if (hasHandle()) {
			WDHF database = getHandle();

			try {
				int m_nResult = 0;

				long m_lColumnOffset = 0;
				if (p_oColumn != null) {
					m_lColumnOffset = p_oColumn.getNativeId();
				}

				m_nResult = database.b(this.handle, m_lColumnOffset, p_oProgress);

				return m_nResult;
			} catch (WDJNIException e) {
				WDHF_Manager.a(e, database);
			}
		}

		WDHF_Contexte.current().setLastError(new ConnectionError(73001,
				Messages.getFormattedString(messages[6],
						AppContext.getContexte().getLabel()), getName()));

		return 0;
	}

	public int runWithMonitor(WDJaugeJNI p_oProgress) {
		if (hasHandle()) {
			WDHF database = getHandle();

			try {
				int m_nResult = 0;

				m_nResult = database.a(this.handle, p_oProgress);

				return m_nResult;
			} catch (WDJNIException e) {
				WDHF_Manager.a(e, database);
			}
		}

		WDHF_Contexte.current().setLastError(new ConnectionError(73001,
				Messages.getFormattedString(messages[6],
						AppContext.getContexte().getLabel()), getName()));

		return 0;
	}

	public final CursorState findState(final Integer keyValue) {
		if (cache == null) {
			return null;
		}

		return (CursorState) cache.get(keyValue);
	}

	public <T extends Column> T getColumn(String p_sColumnName) {
		String sNormalizedKey = StringUtils.normalizeKey(p_sColumnName.toLowerCase());

		return (T) this.fields.get(sNormalizedKey);
	}

	public final WDObjet toFieldValue(final Column p_oColonne, final WDObjet p_oValeur) {
		IWDCollection m_oCollection = null;

		if (p_oValeur != null) {
			m_oCollection = p_oValeur.checkType(IWDCollection.class);
		}

		if (p_oColonne.isCompositeKey() && m_oCollection != null) {
			return WDHF_Manager.a(this, p_oColonne, ValueConverter.convert(WDCollectionUtils.toObjectArray(m_oCollection)));
		}

		return p_oValeur;
	}

	public WDChaine buildCallString(final Column p_oColumn, final String[] p_oParameters) {
		try {
			WDChaine p_oResult = null;

			if (hasHandle()) {
				WDHF database = getHandle();

				try {
					final long m_lColumnOffset = p_oColumn.getNativeId();
					p_oResult = database.a(this.handle, m_lColumnOffset, p_oParameters);
				} catch (final WDJNIException e) {
					WDHF_Manager.a(e, database);
				}

				if (p_oResult == null) {
					WDHF_Manager.a(database);

					p_oResult = new WDChaine();
				}
			} else {
				AppContext.getContexte().prepare();
				// 0x02 opens the list, 0x1D separates items, 0x1F separates a column from its value
				StringBuffer m_oBuffer = new StringBuffer(String.valueOf('\u0002'));

				int m_nItem = 0;
				int m_nCount = Math.min(p_oParameters.length, p_oColumn.size());
				Iterator m_oIterator = p_oColumn.keyIterator();

				Column m_oColonneSave = null;
				while (m_nItem < m_nCount) {
					if (m_nItem > 0) {
						m_oBuffer.append('\u001d');
					}

					m_oColonneSave = (Column) this.getColumn((String) m_oIterator.next());

					p_oParameters[m_nItem] = p_oParameters[m_nItem].replaceAll(String.valueOf('\u0000'), m_oColonneSave.getNullMarker().toString());
					p_oParameters[m_nItem] = p_oParameters[m_nItem].replaceAll(String.valueOf('\uFFFF'), m_oColonneSave.getEmptyMarker().toString());

					m_oBuffer.append(m_oColonneSave.getTitle(false, null));
					m_oBuffer.append('\u001f');
					m_oBuffer.append(p_oParameters[m_nItem]);

					++m_nItem;
				}

				p_oResult = new WDChaine(m_oBuffer.toString());
			}

			return p_oResult;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public WDHF_Connexion resolveConnection(final String value, boolean useName, boolean movePosition) {
		if (movePosition != false) {
			if (this.busy == false && !this.insertRecord((String) null, 3)) {
				return null;
			}
		}

		if (this.alias2.equals("") == false) {
			WDHF_Connexion key = WDHF_Contexte.current().getConnection(this.alias2);

			if (key != null) {
				if (useName == false) {
					return key;
				} else if (value.equals("") == false) {
					if (key.a_6(value)) {
						return key;
					} else {
						return null;
					}
				} else if (key.i() || key.a_6(null)) {
					return key;
				} else {
					return null;
				}
			} else {
				WDErreurManager.a(Messages.getFormattedString(messages[4], this.alias2));
			}
		}

		return connection;
	}
  // ---- from ConditionBuilder.9.java


   // Binary memo values are formatted natively; other values may carry
   // parameters after a leading control character 2.
   public String formatField(Column f, int mode, WDObjet obj) {
      if (f != null && f.isMemo()) {
         obj = this.toFieldValue(f, obj);
      }

      if (f.isMemo() && obj.isMemoBinaire() && this.hasHandle()) {
         String ret = null;
         WDHF handle = this.getHandle();

         try {
            long nativeId = f.getNativeId();
            switch(mode) {
               case 1:
                  ret = handle.b(this.handle, nativeId, obj.getDonneeBinaire());
                  break;
               case 2:
                  ret = handle.a(this.handle, nativeId, obj.getDonneeBinaire());
                  break;
               default:
                  return this.buildCall(f, mode, new String[0]);
            }
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, handle);
         }

         if (ret == null || ret.equals("")) {
            WDHF_Manager.a(handle);
            return ret;
         }

         this.binding = new Bounds("", "", ret, null, null);
         this.bloque = true;
         return ret;
      } else {
         String stringValue = obj.getString();
         AppContext.getContexte().prepare();
         return stringValue.startsWith(String.valueOf('\u0002'))
            ? this.buildCall(f, mode, this.decouperParametres(stringValue))
            : this.buildCall(f, mode, new String[0]);
      }
   }

   public String formatDefault(Column f, boolean defaultValue) {
      return this.getTitle(true, null);
   }

   // Entries are separated by 0x1D, field name and value by 0x1F; a trailing
   // 0x00 or 0xFFFF character is moved onto every value.
   public String formatFieldList(String param, int type, boolean withComment, boolean withDescription, String[] fieldNames) {
      StringBuffer buffer = new StringBuffer("");
      String modifiedParam = param.substring(1, param.length());
      String defaultValue;
      if (modifiedParam.endsWith(String.valueOf('\u0000')) || modifiedParam.endsWith(String.valueOf('\uffff'))) {
         defaultValue = modifiedParam.substring(modifiedParam.length() - 1);
         modifiedParam = modifiedParam.substring(0, modifiedParam.length() - 1);
      } else {
         defaultValue = "";
      }

      AppContext.getContexte().prepare();
      String[] records = StringUtils.split(modifiedParam, String.valueOf('\u001d'));

      for(int i = 0; i < records.length; ++i) {
         String[] fieldAndValue = StringUtils.split(records[i], String.valueOf('\u001f'));
         if (i > 0) {
            buffer.append(messages[1]);
         }

         Column field = (Column)this.getColumn(fieldAndValue[0]);
         Object fieldValue = field.convert(new WDChaine(fieldAndValue[1]));
         if (!defaultValue.equals("")) {
            fieldValue = fieldValue.toString() + defaultValue;
         }

         buffer.append(this.formatOperandFull(field, fieldValue, type, withComment, withDescription, false));
      }

      return buffer.toString();
   }

   public String formatFieldListSimple(String param, int type, boolean withComment, String[] fieldNames) {
      String defaultValue = "";
      StringBuffer buffer = new StringBuffer("");
      String modifiedParam = param.substring(1, param.length());
      if (modifiedParam.endsWith(String.valueOf('\u0000')) || modifiedParam.endsWith(String.valueOf('\uffff'))) {
         defaultValue = modifiedParam.substring(modifiedParam.length() - 1);
         modifiedParam = modifiedParam.substring(0, modifiedParam.length() - 1);
      }

      AppContext.getContexte().prepare();
      String[] records = StringUtils.split(modifiedParam, String.valueOf('\u001d'));

      for(int i = 0; i < records.length; ++i) {
         String[] fieldAndValue = StringUtils.split(records[i], String.valueOf('\u001f'));
         if (i > 0) {
            buffer.append(messages[1]);
         }

         Column field = (Column)this.getColumn(fieldAndValue[0]);
         buffer.append(this.formatOperand(field, StringDecoder.concat(new StringBuilder(), fieldAndValue[1], defaultValue), type, withComment, false));
      }

      return buffer.toString();
   }

   // Lists the fields whose category is selected by the bits of flags;
   // bit 64 sorts the result.
   public String queryValues(String groupBy, String where, int flags) {
      if (this.hasHandle()) {
         WDHF h = this.getHandle();

         String result;
         try {
            result = h.a(this.handle, groupBy, where, flags);
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, h);
            result = "";
         }

         return result;
      } else {
         boolean allRecords = (flags & 4) == 4;
         boolean verifyRecords = (flags & 8) == 8;
         boolean hexEncoding = (flags & 128) == 128;
         boolean withPresentation = (flags & 8192) == 8192;
         boolean onlyNotNull = (flags & 16) == 16;
         boolean notReadOnly = (flags & 2) == 2;
         boolean onlyModified = (flags & 32) == 32;
         boolean sorted = (flags & 64) == 64;
         boolean nullAllowed = (flags & 256) == 256;
         if (!nullAllowed && !onlyNotNull && !allRecords && !verifyRecords && !notReadOnly && !onlyModified) {
            nullAllowed = true;
         }

         ArrayList items = new ArrayList();
         for (Column field : this.fields.values()) {
            if (field.isMemo()) {
               if (!verifyRecords && !onlyModified) {
                  continue;
               }
            } else if (field.isCompositeKey()) {
               if (!onlyNotNull && !onlyModified && !nullAllowed) {
                  continue;
               }
            } else if (!field.isKey()) {
               if (nullAllowed || onlyModified || notReadOnly) {
                  items.add(field.getDisplayName(hexEncoding, withPresentation));
               }
               continue;
            } else if (!allRecords && !onlyModified && !nullAllowed) {
               continue;
            }

            items.add(field.getDisplayName(hexEncoding, withPresentation));
         }

         if (sorted) {
            Collections.sort(items);
         }

         StringBuffer sb = new StringBuffer();
         boolean first = true;

         for (Object item : items) {
            if (!first) {
               sb.append(messages[83]);
            }

            sb.append(item);
            first = false;
         }

         return sb.toString();
      }
   }

   public String getTitle(boolean manageNLS, SqlExpression f) {
      if (this.hasHandle()) {
         WDHF h = this.getHandle();

         String title;
         try {
            title = h.p(this.handle);
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, h);
            title = "";
         }

         if (title != null) {
            return title;
         }
      }

      String title = this.alias;
      if (title == null) {
         if (this.description.equals("")) {
            title = this.name;
         } else {
            title = this.description;
         }
      } else {
         int index = title.indexOf(SEPARATOR);
         if (index != -1) {
            title = this.alias.substring(0, index);
         }
      }

      if (manageNLS) {
         if (f == null) {
            WDHF_Connexion c = this.resolveConnection("", true, false);
            if (c != null) {
               f = c.g();
            }
         }

         Check.assertNotNull(f, messages[84]);
         if (f != null) {
            title = f.wrapWithDelimiter(title);
         }
      }

      return title;
   }

   public final Iterator<? extends Column> fieldIterator() {
      return this.fields.values().iterator();
   }

   @Override
   public void onConnect(WDHF_Connexion connexion) {
      this.initFromConnection(connexion);
   }

   public void setArguments(Object[] values, boolean cache) {
      this.values = values;
      this.complete = false;
      if (cache) {
         this.cachedValues = this.copyArray(values);
      }
   }

   public final boolean seekRecord(int count) {
      WDHF h = this.getHandle();
      boolean ok = false;

      try {
         ok = h.c(this.handle, count);
         if (!ok) {
            WDHF_Manager.a(h);
         }
      } catch (WDJNIException e) {
         WDHF_Manager.a(e, h);
      }

      return ok;
   }

   public boolean runWithGauge(int count, WDJaugeJNI gauge, int manageTriggers) {
      if (this.hasHandle()) {
         WDHF h = this.getHandle();

         try {
            boolean ok = this.getHandle().a(this.handle, count, gauge, manageTriggers);
            if (!ok) {
               WDHF_Manager.a(h);
            }

            return ok;
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, h);
         }
      }

      WDHF_Contexte.current().setLastError(new ConnectionError(73001, Messages.getFormattedString(messages[6], AppContext.getContexte().getLabel()), this.getName()));
      return false;
   }

   public boolean executeWithParams(int count, String first, String second) {
      if (this.hasHandle()) {
         WDHF h = this.getHandle();

         try {
            boolean ok = h.a(this.handle, count, first, second);
            if (!ok) {
               WDHF_Manager.a(h);
            }

            return ok;
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, h);
         }
      }

      WDHF_Contexte.current().setLastError(new ConnectionError(73001, Messages.getFormattedString(messages[6], Messages.getString(messages[23])), this.getName()));
      return false;
   }

   public boolean runWithProgress(long numRecords, WDJaugeJNI gauge) {
      if (this.hasHandle()) {
         WDHF h = this.getHandle();

         try {
            boolean ok = h.a(this.handle, numRecords, gauge);
            if (!ok) {
               WDHF_Manager.a(h);
            }

            return ok;
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, h);
         }
      }

      WDHF_Contexte.current().setLastError(new ConnectionError(73001, Messages.getFormattedString(messages[6], AppContext.getContexte().getLabel()), this.getName()));
      return false;
   }

   public boolean applyFilter(Column f, int value, int ignoreCase) {
      if (this.hasHandle()) {
         WDHF h = this.getHandle();

         boolean ok = false;
         try {
            ok = h.a(this.handle, f.getNativeId(), value, ignoreCase);
            this.modified = h.s(this.handle);
            this.enabled = h.k(this.handle);
            if (!ok) {
               WDHF_Manager.a(h);
            }
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, h);
         }

         return ok;
      } else {
         WDHF_Contexte.current().setLastError(new ConnectionError(73001, Messages.getFormattedString(messages[6], AppContext.getContexte().getLabel()), this.getName()));
         return false;
      }
   }

   public final boolean updateFieldValue(Column f, WDObjet value, boolean originalValue, boolean spHandleDate, int position) {
      WDHF h = this.getHandle();
      boolean ok = false;

      try {
         long l = f.getNativeId();
         if (spHandleDate) {
            ok = h.a(originalValue, this.handle, l, value, position);
         } else {
            ok = h.b(originalValue, this.handle, l, value, position);
         }

         this.modified = h.s(this.handle);
         this.enabled = h.k(this.handle);
         if (!ok) {
            WDHF_Manager.a(h);
         }
      } catch (WDJNIException e) {
         WDHF_Manager.a(e, h);
      }

      return ok && this.modified;
   }

   public final boolean updateFieldFlag(Column f, boolean originalValue, boolean start, int position) {
      WDHF h = this.getHandle();
      boolean ok = false;

      try {
         long l = f.getNativeId();
         if (start) {
            ok = h.b(originalValue, this.handle, l, position);
         } else {
            ok = h.d(originalValue, this.handle, l, position);
         }

         this.modified = h.s(this.handle);
         this.enabled = h.k(this.handle);
         if (!ok) {
            WDHF_Manager.a(h);
         }
      } catch (WDJNIException e) {
         WDHF_Manager.a(e, h);
      }

      return ok && this.modified;
   }

   public final boolean updateFieldRange(Column f, boolean originalValue, boolean start, long length, int position) {
      WDHF h = this.getHandle();
      boolean ok = false;

      try {
         long l = f.getNativeId();
         if (length == 1L) {
            if (start) {
               ok = h.a(originalValue, this.handle, l, position);
            } else {
               ok = h.c(originalValue, this.handle, l, position);
            }
         } else {
            ok = h.a(originalValue, this.handle, l, length, position);
         }

         this.modified = h.s(this.handle);
         this.enabled = h.k(this.handle);
         if (!ok) {
            WDHF_Manager.a(h);
         }
      } catch (WDJNIException e) {
         WDHF_Manager.a(e, h);
      }

      return ok && this.modified;
   }

   public boolean registerCallback(WDCallbackHF callback, long l) {
      if (this.hasHandle()) {
         WDHF h = this.getHandle();

         try {
            return h.a(this.handle, callback, l);
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, h);
         }
      }

      WDHF_Contexte.current().setLastError(new ConnectionError(73001, Messages.getFormattedString(messages[49], AppContext.getContexte().getLabel()), this.getName()));
      return false;
   }

   public boolean registerCallbackWithMode(WDCallbackHF callback, long modeTraitement, int validite) {
      if (this.hasHandle()) {
         WDHF h = this.getHandle();

         try {
            return h.a(this.handle, callback, modeTraitement, validite);
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, h);
         }
      }

      WDHF_Contexte.current().setLastError(new ConnectionError(73001, Messages.getFormattedString(messages[49], AppContext.getContexte().getLabel()), this.getName()));
      return false;
   }
  // ---- from ConditionBuilder.10.java



	/**
     * Deletes the given record; returns false for -1. Drops the record from the cache.
     */
	public final boolean removeRecord( Integer recordHandleOrIndex,
			boolean immediateDelete, boolean recreateHandleOnFailure)
	{
		// The Integer is unboxed for this comparison, so a null argument throws
		// NullPointerException before anything is deleted.
		if( recordHandleOrIndex == -1 )
			return false;
		WDHF hf;
		boolean continueWork = true;
		if( immediateDelete )
		{
			hf = getHandle();
			try
			{
				continueWork = hf.d( recordHandleOrIndex );
				// WDHF_Manager.a(hf) runs only on a false result with recreateHandleOnFailure set;
				// a WDJNIException goes to the other overload instead.
				if( !continueWork && recreateHandleOnFailure )
					WDHF_Manager.a( hf );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		// The cache entry is dropped even when immediateDelete is false or the native delete
		// failed or threw.
		if( cache != null )
			cache.remove( recordHandleOrIndex );
		// Without immediateDelete nothing is deleted natively and the result is always true.
		return continueWork;
	}


	/**
     * Inserts a record, either through HyperFileSQL or through the connection's driver.
     */
	public boolean insertRecord(String writeTargetOrRecord, int insertionMode)
	{
		WDHF hf;
		if( hasHandle() )
		{
			hf = getHandle();
			boolean result;
			try
			{
				result = hf.b( getHandleId(), writeTargetOrRecord, insertionMode );
				if( !result )
					WDHF_Manager.a( hf );
			}
			catch( WDJNIException wje )
			{
				WDHF_Manager.a( wje, hf );
				result = false;
			}
			return result;
		}
		// Already done
		if( busy )
			return true;
		// deleted is set before the connection is resolved, so it keeps the new value even when
		// this call then returns false.
		deleted = (insertionMode == 1);
		// negotiates the connection (and its internal driver)
		WDHF_Connexion connexion = resolveConnection( "", true, false );
		if( connexion == null )
			return false; // <- abort operation and return false
		// gets the driver of the connection
		SqlExpression driver = connexion.g();
		String name = getTitle( true, driver );
		name = driver.buildRange( connexion.g().buildColumnList( this ), name, "", "", 1 );
		// notifies the driver of the operation to perform
		boolean result = connexion.g().checkOption( name, false );
		if( !result )
		{
			reportConnectionError( connexion, "" );
			// The width is read after the connection is released. The retry recurses only for
			// 70018, with automatic data-file creation enabled, and after writeRecord with
			// insertOnMissing succeeds; the retry's result replaces this one.
			int connexionFlags = connexion.g().getWidth();
			// Creates the missing data file and retries when allowed
			if( connexionFlags == 70018 && AppContext.getContexte()
					.getProject().isCreationAutoFichierDonnees()
					&& writeRecord( writeTargetOrRecord, "", "", 1, true ) )
				result = insertRecord( writeTargetOrRecord, insertionMode );
		}
		else
			// Mark the record as BUSY
			busy = true;
		return result;
	}


	/**
     * Sends the statement to the connection's driver; on failure releases the connection
     * and resets the state flags.
     */
	public boolean validateRecord(String sqlField,
			WDHF_Connexion connexion, boolean doValidate)
	{
		// On a failed check the connection is released and modified and enabled go back to false
		// and true.
		if( !connexion.g().checkOption( sqlField, doValidate ) )
		{
			reportConnectionError( connexion, "" );
			modified = false;
			enabled = true;
			return false;
		}
		return true;
	}


	/**
     * Writes the record, either through HyperFileSQL or through the connection's driver.
     */
	public boolean writeRecord(String recordId, String whereClause,
			String extraParams, int writeMode, boolean insertOnMissing)
	{
		WDHF hf;
		boolean result = false;
		// The readiness check is skipped when insertOnMissing is set, as in the retry path of
		// insertRecord, so a file that is not yet ready can still be written.
		if( !insertOnMissing )
		{
			// Abort if the file is not ready
			if( !isReady() )
				return false;
		}
		if( hasHandle() )
		{
			hf = getHandle();
			try
			{
				// insertOnMissing selects hf.a, otherwise hf.b; a WDJNIException leaves result
				// false.
				result = insertOnMissing ? hf.a( getHandleId(), recordId, whereClause,
						extraParams, writeMode ) : hf.b( getHandleId(), recordId,
						whereClause, extraParams, writeMode );
				if( !result )
					WDHF_Manager.a( hf );
			}
			catch( WDJNIException wje )
			{
				WDHF_Manager.a( wje, hf );
			}
			return result;
		}
		// negotiates the connection (and its internal driver)
		WDHF_Connexion hfc = resolveConnection( "", true, false );
		if( hfc == null )
			return false;
		// gets the driver of the connection
		SqlExpression driver = hfc.g();
		if( !insertOnMissing )
		{
			String tmpName = driver.quoteName( getTitle( true, driver ) );
			// notifies the driver of the operation to perform
			if( !driver.checkOption( tmpName, false ) )
			{
				reportConnectionError( hfc, "" );
				return false;
			}
		}
		else
		{
			// A successful check here returns true at once, without building the column list or
			// clearing values; a failed check falls through to the column list.
			String tmpName = driver.buildRange( messages[24], getTitle( true, driver ),
					"", "", 0 );
			if( driver.checkOption( tmpName, false ) )
				return true;
		}
		// constructs the column list
		String[] tmpName = driver.getColumnNames( this );
		if( !driver.runBatch( tmpName ) )
		{
			reportConnectionError( hfc, "" );
			return false;
		}
		// values is cleared only on the driver path, and only after the column list was accepted.
		values = null;
		return true;
	}


	/** Returns a shallow copy of the array, or null for null. */
	public Object[] copyArray(Object[] varFieldValuesCopy)
	{
		if( varFieldValuesCopy == null )
			return null;
		Object[] cpyArray = new Object[varFieldValuesCopy.length];
		System.arraycopy( varFieldValuesCopy, 0, cpyArray, 0,
				varFieldValuesCopy.length );
		return cpyArray;
	}


	public final boolean tryLock()
	{
		WDHF hf = getHandle();
		boolean result = false;
		try
		{
			result = hf.e( getHandleId() );
			if( !result )
				WDHF_Manager.a( hf );
		}
		catch( WDJNIException je )
		{
			WDHF_Manager.a( je, hf );
		}
		return result;
	}


	/**
     * Counts the whitespace characters that directly follow the given position.
     */
	public final int countTrailingWhitespace(String strTmp, int trailingSpaceCount)
	{
		// position in string
		int strPos = trailingSpaceCount + 1;
		// size of string
		int strSize = strTmp.length();
		// The total number of space symbols
		int spaceCount = 0;
		// Counting starts one past the given position. For "ab  c" and position 1 it starts at
		// index 2, counts two spaces and stops at 'c', giving 2. A start before 0 or at or past
		// the end gives 0.
		while( (strPos >= 0) && (strPos < strSize) )
		{
			try
			{
				if( !Character.isWhitespace( strTmp.charAt( strPos ) ) )
					break;
			}
			catch( NumberFormatException nfe )
			{
				throw nfe;
			}
			strPos++;
			spaceCount++;
		}
		return spaceCount;
	}


	/**
     * Returns the query handle, allocating it first when it is missing and
     * {@code createIfNeeded} is set.
     */
	public final long getQueryHandle(boolean createIfNeeded)
	{
		if( (handle == -1) && createIfNeeded )
		{
			// Try to allocate the query
			WDHF hf = null;
			try
			{
				hf = getHandle();
				// handle is tested again after getHandle(), so an existing handle is never
				// replaced. A WDJNIException leaves it at -1, and -1 is returned.
				if( handle == -1 )
					handle = hf.a( getName() );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		return handle;
	}


	public final String getName()
	{
		return name;
	}


	/** Reads the given memo value of the current record; returns "" without HyperFileSQL. */
	public final String readValue(long memoField)
	{
		String memo = null;
		if( hasHandle() )
		{
			WDHF hf = getHandle();
			try
			{
				memo = hf.h( getHandleId(), memoField );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
			// An empty memo is also reported through WDHF_Manager.a; after a WDJNIException memo
			// stays null and null is returned.
			if( StringUtils.isEmpty( memo ) )
				WDHF_Manager.a( hf );
			return memo;
		}
		return "";
	}


	/**
     * Returns the value of the given column in the current record.
     */
	public final String getFieldValue(Column column)
	{
		if( hasHandle() )
		{
			WDHF hf = getHandle();
			try
			{
				// A null column is passed as id 0.
				return hf.j( handle, (column != null) ? column.getNativeId() : 0 );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		// Reached both without HyperFileSQL and after a WDJNIException; either way error 73001 is
		// raised and "" returned.
		WDHF_Contexte.current().setLastError( new ConnectionError(
				73001,
				Messages.getFormattedString(
						messages[6],
						AppContext.getContexte().getLabel() ),
				getName() ) );
		return "";
	}


	/**
     * Combines two values, each either binary or text, for the given column.
     */
	public final String combineValues(Column column, WDObjet source1,
			WDObjet source2, String concatParam)
	{
		WDHF hf = getHandle();
		String toReturn;
		try
		{
			if( source1.isMemoBinaire() )
				toReturn = source2.isMemoBinaire() ? hf.a( handle, column.getNativeId(),
						source1.getDonneeBinaire(), source2.getDonneeBinaire(),
						concatParam ) : hf.a( handle, column.getNativeId(),
						source1.getDonneeBinaire(), source2.getString(), concatParam );
			else
				toReturn = source2.isMemoBinaire() ? hf.a( handle, column.getNativeId(),
						source1.getString(), source2.getDonneeBinaire(), concatParam )
						: hf.a( handle, column.getNativeId(), source1.getString(),
								source2.getString(), concatParam );
		}
		catch( WDJNIException je )
		{
			throw rethrow( je );
		}
		return toReturn;
	}


	/**
     * Updates the state and cache size from the given connection; resets the
     * cursor when the connection is not usable.
     */
	public final void initFromConnection(WDHF_Connexion connection)
	{
		try
		{
			if( !connection.n() )
			{
				// Void the query handle
				closeCursor();
				database = null;
				handle = -1;
				if( DeviceInfo.getPlatformMode() == PlatformMode.MODE_ACTIVE )
				{
					if( connection.p() == 17 )
					{
						state = 3;
						cacheSize = 17;
					}
					else
						state = -1;
				}
				else
					state = 0;
			}
			else
				state = 1;
			// cacheSize is assigned p() on every path, so the 17 set above always agrees with it;
			// state alone records the outcome: 1 usable, 3 or -1 in active mode, 0 otherwise.
			cacheSize = connection.p();
		}
		catch( NumberFormatException nfe )
		{
			throw nfe;
		}
	}


	public void setValues(Object[] values)
	{
		if( hasHandle() )
		{
			WDHF hf = getHandle();
			try
			{
				hf.a( this, fields.values().toArray(), values );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		else
			cachedValues = copyArray( values );
	}


	/**
     * Positions the cursor and refreshes the state flags from HyperFileSQL.
     */
	public boolean positionAt(int position, int indexNumber)
	{
		WDHF hf = getHandle();
		boolean toReturn = false;
		try
		{
			toReturn = hf.b( handle, position, indexNumber );
			// modified and enabled are refreshed even when positioning fails.
			modified = hf.s( handle );
			enabled = hf.k( handle );
			if( !toReturn )
				WDHF_Manager.a( hf );
		}
		catch( WDJNIException je )
		{
			WDHF_Manager.a( je, hf );
		}
		return toReturn;
	}


	public final boolean updateField(long position, int flag)
	{
		if( hasHandle() )
		{
			WDHF hf = getHandle();
			try
			{
				boolean toReturn = hf.f( handle, position, flag );
				if( !toReturn )
					WDHF_Manager.a( hf );
				return toReturn;
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		WDHF_Contexte.current().setLastError( new ConnectionError(
				73001,
				Messages.getFormattedString(
						messages[6],
						AppContext.getContexte().getLabel() ),
				getName() ) );
		return false;
	}

	/** Returns the driver of the connection. */
	public SqlExpression getDriver()
	{
		return resolveConnection( "", false, false ).g();
	}


	/**
     * Joins the rendering of the given columns; returns "" for no columns.
     */
	public String joinValues(Object[] fields, boolean reset)
	{
		if( (fields == null) || (fields.length == 0) )
			return "";
		StringBuffer selfClause = new StringBuffer();
		int fieldIDCount = fields.length;
		selfClause.append( messages[65] );
		Column column;
		String strTmp;
		for( int i = 0; i < fields.length; i++ )
		{
			// fieldIDCount counts the columns still to come, so no separator follows the last one.
			// For renderings "a", "" and "b" the result is messages[65], "a", messages[19], "b". Every
			// element must be a Column, or the cast throws ClassCastException.
			fieldIDCount--;
			column = (Column) fields[i];
			strTmp = column.render( reset );
			try
			{
				selfClause.append( strTmp );
				// add the separator if more fields follow and this one is not empty
				if( (fieldIDCount > 0) && !strTmp.equals( "" ) )
					selfClause.append( messages[19] );
			}
			catch( NumberFormatException nfe )
			{
				throw nfe;
			}
		}
		return selfClause.toString();
	}


	public final void setPosition(int position)
	{
		this.limit = position;
	}


	public void setDataFile(String dataFile)
	{
		this.filter = dataFile;
	}


	/**
     * Restores the saved state of the given index, if there is one.
     */
	public boolean updateAt(int index, int forceUpdate)
	{
		// findState and restoreState receive the same boxed index; without a saved state, false is
		// returned and nothing is restored.
		Integer intIndex = new Integer( index );
		CursorState state = findState( intIndex );
		if( state != null )
		{
			try
			{
				return restoreState( intIndex, state, forceUpdate );
			}
			catch( NumberFormatException nfe )
			{
				throw nfe;
			}
		}
		return false;
	}


	public boolean seekTo(long position)
	{
		if( hasHandle() )
		{
			WDHF hf = getHandle();
			try
			{
				return hf.c( handle, position );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		// Generates an error
		WDHF_Contexte.current().setLastError( new ConnectionError(
				73001,
				Messages.getFormattedString(
						messages[6],
						Messages.getPlainString( messages[63] ) ), getName() ) );
		return false;
	}


	public boolean searchIndex(long key, int fieldId)
	{
		if( hasHandle() )
		{
			WDHF hf = getHandle();
			try
			{
				return hf.h( handle, key, fieldId );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		// Generates an error
		WDHF_Contexte.current().setLastError( new ConnectionError(
				73001,
				Messages.getFormattedString(
						messages[6],
						Messages.getPlainString( messages[36] ) ), getName() ) );
		return false;
	}


	/**
     * Asks the driver once whether the current column applies; false without a current record.
     */
	public final boolean resolveFlag(WDHF_Connexion connection)
	{
		// The answer is computed once and kept; later changes of currentField or of the connection
		// are not seen. Without a current record, false is cached and the connection is not used.
		if( boundFlag == null)
			boundFlag = (hasCurrent() ? new Boolean(
					connection.g().isColumnIncluded( this, currentField ) )
					: Boolean.FALSE);
		return boundFlag;
	}


	/**
     * Returns the connection with the connection name, or reports an error and returns null.
     */
	public WDHF_Connexion getConnection()
	{
		WDHF_Connexion connexion = WDHF_Contexte.current().getConnection( getConnectionName() );
		if( connexion != null )
			return connexion;
		else
		{
			this.showError( Messages.getFormattedString( messages[4],
					getConnectionName() ) );
			return null;
		}
	}


	@Override
	public WDObjet chercherSousElement( String sElementName )
	{
		return (WDObjet)findChild( sElementName );
	}


	public final WDObjet getValue(int index)
	{
		WDHF hf = getHandle();
		try
		{
			// A WDJNIException yields WDEntier4(0) rather than an error value.
			return new WDEntier4( hf.h( getHandleId(), index ) );
		}
		catch( WDJNIException je )
		{
			WDHF_Manager.a( je, hf );
		}
		return new WDEntier4( 0 );
	}


	public void setDescription( String description )
	{
		this.description = description;
	}


	/** Closes this file; fails with an error while it is still open. */
	public boolean closeFile()
	{
		try
		{
			// The lock is tried only with HyperFileSQL; a failed lock returns false before the
			// open check.
			if( hasHandle() && !tryLock() )
				return false;
		}
		catch( NumberFormatException nfe )
		{
			throw nfe;
		}
		WDHF_Contexte ctx = WDHF_Contexte.current();
		try
		{
			// An open file is not closed: error 70405 is raised with the connection's details and
			// false returned.
			if( open )
			{
				WDHF_Connexion connexion = getConnection();
				ctx.setLastError( new ConnectionError( 70405,
						Messages.getFormattedString( messages[61], getName() ), 0,
						"", getName(), "",
						connexion.q(), connexion.c() ) );
				return false;
			}
		}
		catch( NumberFormatException nfe )
		{
			throw nfe;
		}
		// Reached only when the lock succeeded or was not needed and the file is not open.
		ctx.forgetFile( getName() );
		return true;
	}


	/** Moves to the given position, or uses the default move for -1. */
	public final boolean moveTo(long position)
	{
		if( hasHandle() )
		{
			WDHF hf = getHandle();
			boolean returnValue = true;
			try
			{
				// -1 selects hf.l with no position; any other value is passed to hf.a.
				returnValue = (position == -1) ? hf.l( getHandleId() ) : hf.a(
						getHandleId(), position );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
			if( !returnValue )
				WDHF_Manager.a( hf );
			return returnValue;
		}
		// Without HyperFileSQL no move happens and true is returned.
		return true;
	}


	public final boolean writeField(long position, int strategy)
	{
		if( hasHandle() )
		{
			WDHF hf = getHandle();
			try
			{
				return hf.a( handle, position, strategy );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		WDHF_Contexte.current().setLastError( new ConnectionError(
				73001,
				Messages.getFormattedString(
						messages[6],
						AppContext.getContexte().getLabel() ),
				getName() ) );
		return false;
	}


	public final String getConnectionName()
	{
		return alias2;
	}


	public boolean deleteAt(int currentRecordPos)
	{
		if( hasHandle() )
		{
			WDHF hf = getHandle();
			try
			{
				return hf.b( handle, currentRecordPos );
			}
			catch( WDJNIException wje )
			{
				WDHF_Manager.a( wje, hf );
			}
		}
		WDHF_Contexte.current().setLastError( new ConnectionError(
				73001,
				Messages.getFormattedString( messages[6],
						AppContext.getContexte().getLabel() ),
				this.getName() ) );
		return false;
	}
  // ---- from ConditionBuilder.11.java


	public boolean positionnerEnregistrement(long pCritere)
	{
    if (getNouvelEnregistrement().getBoolean()) {
      return updateWithFlags(pCritere);
    }
    else {
      return seek(0, pCritere);
    }
	}

        public boolean chargerParChemin( String pCheminRecherche )
        {
                boolean resultat = true;

                if( hasHandle() )
                {
                        WDHF db = getHandle();

                        try {
                                resultat = db.a( handle, pCheminRecherche );
                        } catch ( WDJNIException ex ) {
                                WDHF_Manager.a( ex, db );
                        }

                        if ( resultat == false) {
                                WDHF_Manager.a(db);
                        }
                }
                else
                {
                        if( busy == true )
                        {
                                return true;
                        }
                }

                if (pCheminRecherche.equals(""))
                        pCheminRecherche = description;

                setChemin( pCheminRecherche );

                return resultat;

  }

  public final boolean chargerEnregistrement(boolean pActif) {
          boolean resultat = true;

          if( hasHandle() )
          {
                  WDHF dbHandle = getHandle();

                  try {
                          resultat = dbHandle.a(handle, pActif);
                          if ( resultat == false)
                                  WDHF_Manager.a(dbHandle);
                  } catch (WDJNIException ex) {
                          WDHF_Manager.a(ex, dbHandle);
                  }
          }

          return resultat;

  }

        public final boolean estCurseurModifie()
        {
          return binding != null ? bloque : false;
        }

        public final boolean estOuvert()
        {
          return modified;
        }

        public void setRubriqueSelectionnee( Column rubrique )
        {

                this.cursorColumn = rubrique;
        }

        public final boolean estTypeFichierSpecial()
        {
                // file type 17
                return( cacheSize == 17 );
        }



        @Override
        public WDChaine getAbreviation()
        {
          String n = getAbreviationOuVide();
          return new WDChaine( n );
        }

        public final String getAbreviationOuVide()
        {
          return filter == null ? "" : filter;
        }

        @Override
        public WDChaine getBaseDeDonnees()
        {
                String nom = "";

                WDHF_Connexion connexion = resolveConnection( alias2, false, false );

                if( connexion != null )
                        nom = connexion.f();

                return new WDChaine( nom );
        }


        @Override
        public WDChaine getConnexion()
        {
                return new WDChaine( this.getConnectionName() );
        }

        @Override
        public WDObjet getElement(String pNom)
        {
          return getElement(pNom, true);
        }

        @Override
        public WDObjet getElement(String pNom, boolean pGenererException)
        {
                WDObjet propriete = chercherSousElement( pNom );

                if( propriete == null )
                {
                        propriete = getPropertyAccessor( pNom );
                        if( propriete == null && pGenererException)
                        {
                                WDErreurManager.a( Messages.getFormattedString( messages[3], pNom, this.getName() ) );
                        }
                }

                return propriete;
        }

        @Override
        public String getMessageAccesPropieteInterdite( String propertyName )
        {
                return Messages.getFormattedString( messages[5], propertyName, this.getName() );
        }

        @Override
        public String getMessageLecturePropieteInterdite( String propertyName )
        {
                return Messages.getFormattedString( messages[62], propertyName, this.getName() );
        }

        @Override
        public WDEntier4 getNbRubrique()
        {
                 return new WDEntier4( this.fields.size() );
        }

        @Override
        public WDEntier4 getNbRubriqueCle()
        {
          int resultat = 0;

          Collection columns = this.fields.values();
          for (Iterator iter = columns.iterator(); iter.hasNext(); ) {
            Column field = (Column) iter.next();
            if( field.isKey() )
              resultat++;
          }

          return new WDEntier4( resultat );
        }

        @Override
        public WDEntier4 getNbRubriqueMemo()
        {
                int resultat = 0;

                Collection columns = this.fields.values();

                for (Iterator iter = columns.iterator(); iter.hasNext(); ) {
                        Column field = (Column)iter.next();

                        if( field.isMemo() )
                                resultat++;
                }

                return new WDEntier4( resultat );
        }

        @Override
        public WDChaine getNomDecrit()
        {
                
                return new WDChaine( (this.hasFichierDecrit() && this.parent != null) ? this.parent.getName() : getName() );
        }

        @Override
        public WDChaine getNomPhysique()
        {
                return new WDChaine( this.getTitle( false, null ) );
        }

        @Override
        public WDChaine getNomPhysiqueDecrit()
        {
                return new WDChaine( description );
        }

        @Override
        public String getNomSourceDonnees() {
                return this.getName();
  }

        @Override
        public WDBooleen getNouvelEnregistrement()
        {
                boolean resultat = this.complete;

                if ( hasHandle() )
                {
                        WDHF dbHandle = getHandle();

                        try {
                                resultat = dbHandle.a(handle);
                        } catch (WDJNIException ex) {
                                WDHF_Manager.a(ex, dbHandle);
                        }
                }

                return new WDBooleen( resultat );
        }

        @Override
        public WDBooleen getNullSupporte()
        {
          return new WDBooleen( isFound() );
        }


        public AbstractValue getRubriqueSansCasseNiAccent( String pNomRubrique)
        {
      Column rowset;


                rowset = (Column) this.getColumn(pNomRubrique);
                if( rowset == null )
                        WDErreurManager.a( Messages.getFormattedString( messages[3], pNomRubrique, this.getName() ) );
                return rowset;
        }

        @Override
        public WDObjet getValeur()
        {
                return new WDChaine( getName() );
        }


        public Column trouverRubrique( String pNomRubrique)
        {
      Column rubrique = (Column)getColumn( pNomRubrique );

          if( rubrique != null )
                return rubrique;

          WDErreurManager.a( Messages.getFormattedString( messages[3], pNomRubrique, this.getName() ) );
          return null;
        }

        public void setCasseIgnoree( boolean pCasseIgnoree )
        {
                this.casseIgnoree = pCasseIgnoree;
        }

        public boolean existeDansHF()
        {

                if( this.hasHandle() )
                {
                        WDHF dbHandle = getHandle();

                        try {
                                return dbHandle.h(handle);
                        } catch (WDJNIException ex) {
                                WDHF_Manager.a(ex, dbHandle);
                        }
                }

                WDHF_Contexte.current().setLastError( new ConnectionError( 73001,
                               Messages.getFormattedString( messages[6], AppContext.getContexte().getLabel() ),
                                                         getName() ) );

      return false;
        }

        public void setOuvert( boolean pOuvert )
        {
          this.modified = pOuvert;
        }

        // The list starts with \u0002; groups are separated by \u001d and values by \u001f.
        // The second value of each group is kept.
        public final String[] decouperParametres( String pListeParamConnex )
        {
          String listePartiePhys = "";
          int i;

                  AppContext.getContexte().prepare();
                if (pListeParamConnex.equals("") == false &&
                    pListeParamConnex.charAt(0) == 2)
                {
              String[] groupeListe = StringUtils.split( pListeParamConnex.substring( 1, pListeParamConnex.length() ), String.valueOf( (char) 29 ) );
              listePartiePhys = "";

                          for( i = 0; i < groupeListe.length; i++ )
                          {
                        String[] listeParamConnex = StringUtils.split( groupeListe[i], String.valueOf( (char) 31 ) );
                                if( listeParamConnex.length > 1 )
                                {
                                        if( listePartiePhys.equals( "" ) )
                                                listePartiePhys = listeParamConnex[1];
                                        else
                                                listePartiePhys = listePartiePhys + "\u001f" + listeParamConnex[1];
                                }
                          }
                }

        return StringUtils.split( listePartiePhys, String.valueOf( (char) 31 ) );
      }

        @Override
        public boolean isFichier() {
          return true;
  }

        @Override
        public boolean isSourceDonnees()
        {
          return true;
        }


        public Column getRubriqueCleDefaut()
        {
          if( anchorField != null )
          {
            return anchorField;
          }
          else if( currentField != null )
          {
            anchorField = currentField;
            return anchorField;
          }

                Collection values = this.fields.values();
                 Iterator iter = values.iterator();

          while( iter.hasNext() )
          {
                        Column rubChampCour = (Column)iter.next();

            if( anchorField == null )
            {
              anchorField = rubChampCour;
            }
            else if( rubChampCour.getOrder() > anchorField.getOrder() )
            {
              anchorField = rubChampCour;
            }
          }

          return anchorField;
        }

        public void setBaseDeDonnees( String pAlias )
        {
          WDHF_Contexte contexte = WDHF_Contexte.current();

                WDHF_Connexion connexion;

                if( StringUtils.isEmpty(pAlias))
                {
                        pAlias = this.defaultConnexion != null ? this.defaultConnexion : "";
                }

                if( !StringUtils.isEmpty(this.alias2) )
                {
                        connexion = contexte.getConnection( this.alias2 );

                        if( connexion != null)
                                connexion.a( this );
                }

          this.alias2 = pAlias;

          if( this.alias2.equals( "" ) )
          {
            // no connection: state 1, file type 16
            this.state = 1;
            this.cacheSize = 16;
          }
          else
          {
                        connexion = contexte.getConnection( this.alias2 );
                        if( connexion != null)
                        {
              connexion.b( this );

              initFromConnection( connexion );
                        }
          }
        }

        public void setEcritureAutorisee( boolean pModifEnCours )
        {
          this.enabled = pModifEnCours;
        }

  public final int getOrdre() {
    return limit;
  }

  @Override
  public ConditionBuilder getSourceDonnees(boolean pDecrit){
    return(this);
  }

  public Column getRubriqueParNom(String pRubrique) {
    Column rub;
    if (pRubrique.equals("") == false) {
      rub = (Column)getColumn(pRubrique);
    }
    else {
      if (cursorColumn != null) {
        rub = cursorColumn;
      }
      else {
        rub = getRubriqueCleDefaut();
      }
    }
    return rub;
  }

        public int getNbRubriques()
        {
                // -1 means not read yet
                if( index == -1 )
                {
                        if( hasHandle() )
                        {
                     WDHF dbHandle = getHandle();

                                try {
                                        index = (int)dbHandle.h(getHandleId(), 97);
                                } catch (WDJNIException ex) {
                                        WDHF_Manager.a(ex, dbHandle);
                                }
                        }
                        else
                        {
                                index = 0;
                        }
                }

                return index;
        }

        public void setConnexionDefaut( String pConnexion )
  {
                if( this.alias2.equals( "" ))
                        this.defaultConnexion = pConnexion;
                setBaseDeDonnees( pConnexion );
  }

        public void setBloque( boolean pBloque )
        {
                if( binding != null )
                        this.bloque = pBloque;
        }

        public void definirConnexionDefaut( String pConnexion )
        {
                setConnexionDefaut( pConnexion );
        }

        public final int getEtat()
        {
                return state;
        }

        @Override
        public void setConnexion( String pNomConnexion )
        {
          WDHF_Contexte contexte = WDHF_Contexte.current();
                WDHF_Connexion connexion;

                connexion = contexte.getConnection( pNomConnexion );

                if( connexion == null )
                {
                        WDErreurManager.a( Messages.getFormattedString( messages[4], pNomConnexion ) );
                }
                else
                {
                  this.resetFilter();
                        WDHF_Manager.a( this, connexion );
                }
        }

  @Override
        public void setProp( EWDPropriete pCode, WDObjet pNouvValeur )
        {
                switch( PropertyMapping.ordinals[ pCode.ordinal() ] )
                {
                        case 2:
                        case 1:
                        case 3:
                        case 5:
                        case 4:
                                WDErreurManager.a( Messages.getFormattedString( messages[79], pCode.a() ) );
                        break;
                        default :
                                super.setProp( pCode, pNouvValeur );
                }
        }

  @Override
  public void setValeur(WDObjet pNouvValeur) {
    WDEnregistrement in = pNouvValeur.checkType(WDEnregistrement.class);
    if (in != null) {
      in.a(this);
    }
    else {
      Messages.getFormattedString(messages[25], getName());
    }
  }

        public final boolean isEnRequete()
        {
          return busy;
        }

  public int getPositionCourante() {
    int status = -1;
    if( hasHandle() )
    {
      WDHF dbHandle  = getHandle();

      try {
        status = dbHandle.q( handle );
      } catch ( WDJNIException ex ) {
        WDHF_Manager.a( ex, dbHandle );
      }

      if ( status < 0) {
        WDHF_Manager.a(dbHandle);
      }
    }
    else
    {
      status = 0;
    }

    return status;
  }

        public String getNomComplet()
        {
                return getTitle( true, null );
        }

  
  public boolean hasFichierHF()
  {
          return database != null ;
  }
  
  
  

        public boolean supprimerEnregistrement()
        {
                boolean resultat = true;

                if( hasHandle() )
                {
                        resultat = false;
                        WDHF dbHandle = getHandle();
                        try {
                                resultat = dbHandle.u(handle);
                                if ( resultat == false)
                                        WDHF_Manager.a(dbHandle);
                        } catch (WDJNIException ex) {
                                WDHF_Manager.a(ex, dbHandle);
                        }
                }
                else
                {
                        if( binding != null )
                        {
                                if( estCurseurModifie() == false )
                                {
                                        bloque = true;
                                        applyCurrentSetting();
                                }
                        }

                }
                return resultat;
    }

        public boolean validerCurseur() {
          boolean resultat = false;

                if( hasHandle() )
                {
                        WDHF dbHandle = getHandle();
                        try {
                                resultat = getHandle().j(handle);
                                if ( resultat == false)
                                        WDHF_Manager.a(dbHandle);
                        } catch (WDJNIException ex) {
                                WDHF_Manager.a(ex, dbHandle);
                        }
                }
                else
                {
                        if( binding != null )
                        {
                                if( estCurseurModifie() == true )
                                {
                                        bloque = false;
                                        applyCurrentSetting();
                                }
                        }

                        resultat = true;
                }
                return resultat;
        }

  public boolean verifierEnregistrement(String cStructure) {
          boolean resultat = true;

          if( hasHandle() )
          {
                  WDHF dbHandle = getHandle();

                  try {
                          resultat = dbHandle.b(handle, cStructure);
                          if ( resultat == false)
                                  WDHF_Manager.a(dbHandle);
                          return resultat;
                  } catch ( WDJNIException ex ) {
                          WDHF_Manager.a( ex, dbHandle );
                  }
          }
          WDHF_Contexte.current().setLastError( new ConnectionError( 73001,
                         Messages.getFormattedString( messages[6], Messages.getPlainString( messages[ 9 ] ) ),
                                                   getName() ) );

          return false;
  }

	
	

        @Override
        public void release()
        {
          super.release();

                reset(true);

                this.name = null;
                this.description = null;
                this.alias=null;
                this.filter = null;
                this.database = null;
                this.parent = null;

                if (this.children != null) {
                        this.children.clear();
                        this.children = null;
                }

                this.releaseFields();
                this.fields         = null;
        }

        public void setChemin( String pChemin )
        {

                if( this.busy)
                {
                        // paths are accumulated while a query is running
                        if( this.alias == null )
                                this.alias = this.getName() + SEPARATOR + pChemin;
                        else
                                this.alias += SEPARATOR + pChemin;
                }
                else
                {
                        this.alias = pChemin;
                }
        }

        public boolean hasRelations()
        {
                return this.children != null && children.isEmpty() == false;
        }

        public ConditionBuilder duplicate(String pNom)
        {
                ConditionBuilder copy = new ConditionBuilder( pNom );

                copy.setConnexionDefaut( this.defaultConnexion );

                if( this.boundFlag != null )
                {
                        copy.boundFlag = this.boundFlag;
                }

                copy.setCasseIgnoree( casseIgnoree );

                Collection columns = this.fields.values();
                for( Iterator iter = columns.iterator(); iter.hasNext(); )
                {
                        Column field = (Column) iter.next();

                        copy.registerField(field.cloneFor(copy, false));
                }


                return copy;
        }

  public final LinkedHashMap<String, Column> getRubriques()
{
          return this.fields;
}

        public final boolean hasFichierDecrit()
        {
                return this.parent != null;
        }

  /** Rethrows any throwable unchecked; declared to return so callers can write "throw rethrow(t)". */
  public static RuntimeException rethrow(Throwable t) {
    ConditionBuilder.<RuntimeException>throwUnchecked(t);
    return null;
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> void throwUnchecked(Throwable t) throws E {
    throw (E) t;
  }

  /** Whether this data source is a query (the query subclass says so). */
  public boolean isRequete() {
    return false;
  }

  /** Whether the file was opened from the given source file (an alias of it). */
  public boolean matchesSource(boolean checkParent, String sourceName) {
    if (getName().equalsIgnoreCase(sourceName)) {
      return true;
    }
    return checkParent && parent != null && parent.matchesSource(true, sourceName);
  }

  /** Restores a position saved by the engine. */
  public boolean reloadState(int position, int flags) {
    return seek(0L, position);
  }

  /** Whether names in a filter condition are written without quotes. */
  public boolean usesUnquotedNames() {
    return true;
  }

  /** Whether the file is declared and can be used. */
  public boolean isReady() {
    return hasHandle() || !fields.isEmpty();
  }

  /** Alias or query declared from this file, by name. */
  public ConditionBuilder findChild(String name) {
    if (children == null) {
      return null;
    }
    for (Object child : children) {
      if (child.toString().equalsIgnoreCase(name)) {
        return WDHF_Contexte.current().getFile(child.toString());
      }
    }
    return null;
  }
}
