package app.cursor;

import e.a.a.h.annotation.TypeBinding;
import app.background.task.DeviceInfo;
import app.background.task.StringUtils;
import app.bridge.HfQuery;
import app.check.Check;
import app.cursor.query.QueryCursor;
import app.data.source.AbstractValue;
import app.i18n.Messages;
import app.session.PlatformMode;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

@TypeBinding(value = HfQuery.class)
public class ConditionBuilder extends AbstractValue implements Filterable, Orderable, Countable {
    public static final String prefix;
    public static final String[] messages;

    public String alias2 = "";

    public ConditionBuilder parent;
    public boolean descending;

    public boolean complete;

    public boolean keysReordered;
    public ArrayList children;
    public int nbrEnrCache;

    public String name = "";
    public String description = "";
    public String alias = null;

    public String defaultConnexion;

    public String label = null;

    public LinkedHashMap<String, Column> fields = new LinkedHashMap<>();

    public Column currentField = null;

    public int position = 0;

    public boolean atEnd = false;

    public boolean modified = false;

    public boolean enabled = true;

    public Object[] values = null;

    public Object[] cachedValues = null;

    public Object[] savedValues = null;

    public Bounds binding = null;

    public boolean bloque = false;

    public Column cursorColumn = null;

    public Column anchorField = null;

    public HashMap cache = null;

    public Boolean boundFlag = null;

    public boolean busy = false;

    public boolean deleted = false;

    public byte state = 0;

    public WDHF database = null;

    public long handle;

    public int locate(Column field, int mode) {
        if (field == null) {
            return -1;
        }
        // On the native path, a -1 result is handed to WDHF_Manager.a(mdb) before returning. A JNI
        // exception is passed to the manager and -1 is returned.
        if (isHf()) {
            WDHF mdb = getHandle();
            int result = -1;
            try {
                long zCondition = field.getNativeHandle();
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
        executeQuery();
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
        state = (byte) ((DeviceInfo.getSingleton() == PlatformMode.RESTRICTED) ? 3 : 0);

        nbrEnrCache = 16;

        descending = false;
        busy = false;
        deleted = false;

        keysReordered = false;

        complete = true;

        // Each field cursor is restored to its source position before being dropped.
        if (fields != null) {
            for (Column field : fields.values()) {
                if (field != null && field.cursor != null) {
                    field.cursor.restore(field.source.getPosition());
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
                v.currentField = (Column) v.getField(currentField.name);
            }
            if (anchorField != null) {
                v.anchorField = (Column) v.getField(anchorField.name);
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
                    v.cursorColumn = (Column) v.getField(cursorColumn.name);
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
        // The condition is read only when hasFilter() holds; otherwise an empty string is
        // returned.
        String cond = (hasFilter()) ? binding.condition : "";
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
        String borneMax = (binding != null && binding.minBound != null) ? binding.maxBound : "";
        return new WDChaine(borneMax);
    }

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        boolean handledSelfProp = true;
        Object val = null;
        // Case numbers come from the switch table built over EWDPropriete
        switch (PropertySwitchMap.cases[prop.ordinal()]) {
            case 2:
                val = new WDEntier4(getValue(16));
                break;
            case 4:
                val = new WDEntier4(getValue(17));
                break;
            case 3:
                val = new WDEntier4(getValue(18));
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
                val = new WDChaine(chaine);
                break;
            case 1:
                boolean value = false;
                // The native flag is queried only on the HF path; otherwise the property is false.
                if (isHf()) {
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
        if (WDHF_Contexte.v().m(name) != null)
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
            WDHF_Contexte.v().a((QueryCursor) v);
        } else {
            WDHF_Contexte.v().b(v);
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

            if (currentField.isPrimary() && currentField.name.equals(field.name)) {
                return new Column[]{field};
            } else if (currentField.isPrimary()) {
                return new Column[]{field, currentField};
            }

            switch (currentField.keyKind) {
                case 1:

                    if (!currentField.isComposite()) {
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
                    if (currentField.isComposite()) {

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
                field.cursor.restore(field.source.getPosition());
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

        // Everything up to and including the first occurrence of prefix is stripped from the
        // alias.
        if (alias != null) {
            int start = alias.indexOf(prefix);
            if (start != -1) {
                alias = alias.substring(start + prefix.length(), alias.length());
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
        if (isHf()) {
            WDHF mdb = getHandle();
            boolean result = false;
            try {
                long zCol = field.getNativeHandle();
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
            field.cursor.restore(position);
        }

        ResultCursor newloop = new ResultCursor(field, position);

        if (field.cursor != null) {
            field.cursor.release();
        }
        field.cursor = newloop;

        newloop.active = true;

        // The field is marked filtered only for behavior 16384 while a binding exists.
        if (behavior == 16384 && binding != null) {
            field.filtered = true;
        }
        return true;
    }
}
