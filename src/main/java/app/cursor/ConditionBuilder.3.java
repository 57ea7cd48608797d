package app.cursor;

import app.bridge.HfQuery;
import app.convert.ValueConverter;
import e.a.a.h.annotation.TypeBinding;
import app.i18n.Messages;
import app.data.source.AbstractValue;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Exception;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;

@TypeBinding(types = HfQuery.class)
public class ConditionBuilder extends AbstractValue implements Filterable, Orderable, Countable {
	public static final String   NULL_TOKEN;
	public static final String[] messages;
	public static final String[] DEFAULT_VALUES;
	public String                 alias2           = "";
	public String                 filter           = null;
	public LinkedHashMap<String, Column> fields = new LinkedHashMap<>();
	public Column                 currentField  = null;
	public int                    position         = 0x0;
	public boolean                atEnd          = false;
	public boolean                enabled       = true;
	public Object[]               values          = null;
	public Object[]               cachedValues    = null;
	public Object[]               savedValues     = null;
	public Binding          binding        = null;
	public boolean                bloque             = false;
	public Column            cursorColumn    = null;
	public HashMap                cache            = null;
	public boolean                deleted          = false;
	public long          handle;
	public ArrayList          children;
	public ConditionBuilder                 parent;
	public boolean                complete;

	/**
	 * With an HF handle, a null column acts on the whole record through n() and a column acts
	 * through i(). A WDHF_Exception from i() leaves b false, so it is reported like any failure.
	 * Without a handle, a null column reloads the whole cache, and a column overwrites only its
	 * own slot.
	 */
	public boolean setColumnValue(Column column) {
		if (usesHfHandle()) {
			WDHF hf = getHandle();
			boolean b = false;
			try {
				if (column == null) {
					b = hf.n(this.handle);
				} else {
					try {
						b = hf.i(this.handle, column.getColumnHandle());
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
			this.cachedValues = getValues2();
		} else {
			if (this.cachedValues == null) {
				this.cachedValues = getValues2();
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
			if (field.isHidden()) {
				continue;
			}
			long identity = 0;
			if (field.isIdentity()) {
				// cachedValues must already be filled. A null identity value throws
				// NullPointerException through toString().
				if (this.cachedValues[field.index] instanceof Number) {
					identity = ((Number) this.cachedValues[field.index]).longValue();
				} else {
					identity = new WDEntier4(this.cachedValues[field.index].toString()).getInt();
				}
				// A negative identity is rejected before any statement is sent.
				if (primary && identity < 0) {
					showError(Messages.getFormattedString(ConditionBuilder.messages[47], String.valueOf(identity), getName()));
					return false;
				}
				if (!primary) {
					fields = new StringBuffer(ConditionBuilder.messages[7]);
					fields.append(formatValue(field, this.values[field.index], 1, true, true, true));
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
					buf.append(field.toSqlName(true, null));
					buf.append(ConditionBuilder.messages[59]);
				} else {
					bindings.add(value);
					buf.append(field.toSqlName(true, null));
					buf.append(ConditionBuilder.messages[56]);
				}
			} else {
				buf.append(formatValue(field, this.cachedValues[field.index], 1, true, false, true));
			}
			// An identity column or one flagged by isNullable() alone identifies the row to update.
			if (field.isIdentity() || field.isNullable()) {
				fields = new StringBuffer(ConditionBuilder.messages[7]);
				fields.append(formatValue(field, this.values[field.index], 1, true, true, true));
				endValues = true;
			} else if ((!endValues) && (field.type != 30)) {
				if (fieldCount > 0) {
					fields.append(ConditionBuilder.messages[1]);
				}
				fields.append(formatValue(field, this.values[field.index], 1, true, true, true));
			}
			fieldCount++;
		}
		buf.append(fields.toString()).append(")");
		WDHF_Connexion hfc = openConnection("", true, true);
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
		if (!hfc.g().execute(buf.toString(), 1, bindings.toArray())) {
			closeConnection(hfc, "");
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
			if (usesHfHandle()) {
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
					// 3, marking 7 and then 3 gives [3, 7, MAX]. More marks than capacity overrun
					// the array.
					cursorXF.excludedRows = new int[cursorXF.capacity];
					Arrays.fill(cursorXF.excludedRows, Integer.MAX_VALUE);
					cursorXF.markIndex = -1;
				}
				cursorXF.markIndex += 1;
				cursorXF.excludedRows[cursorXF.markIndex] = cursorXF.cursorPosition;
				Arrays.sort(cursorXF.excludedRows);
			}
			return ok;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Without a connection, the column and model names are reported empty.
	 */
	public final void showError(String string) {
		String nomChamp = "";
		String modelName = "";
		WDHF_Connexion hfc = openConnection("", false, false);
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
		WDHF_Connexion hfc = openConnection("", true, true);
		if (hfc == null) {
			return -1;
		}
		StringBuffer buf = new StringBuffer(ConditionBuilder.messages[0]);
		buf.append(field.toSqlName(true, hfc.g()));
		buf.append(ConditionBuilder.messages[2]);
		buf.append(formatDefault((Column) null, withFilter));
		Object[] preFilter = collectLinked(field);
		// Grouping and binding conditions are added only when collectLinked returns entries.
		if ((preFilter != null) && (preFilter.length > 0)) {
			buf.append(formatArgs(preFilter, withFilter ? false : true, filter));
			if (grouping != null) {
				buf.append(ConditionBuilder.messages[1]);
				buf.append(formatValue(field, grouping, 2, true, true, false));
			}
			if ((isCursorModified()) && (field.mandatory)) {
				buf.append(ConditionBuilder.messages[1]);
				buf.append(this.binding.sql);
			}
		}
		if (!hfc.g().runQuery(buf.toString(), true)) {
			closeConnection(hfc, "");
			return -1;
		}
		Integer count = hfc.g().getIntegerResult(1, true);
		if (count == null) {
			closeConnection(hfc, "");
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
		if (usesHfHandle()) {
			return seekRecord((int) v);
		}
		if (this.cachedValues == null) {
			this.cachedValues = getValues2();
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
		WDHF_Connexion hfc = openConnection("", true, true);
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
			if (field.isHidden()) {
				continue;
			} else if (field.isIdentity()) {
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
			fields.append(field.toSqlName(true, sql));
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
			closeConnection(hfc, "");
			return false;
		}
		Object generated;
		if (resolveFlag(hfc)) {
			generated = sql.get();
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
			} else if (usesHfHandle()) {
				WDHF DB = getHandle();
				boolean b = false;
				try {
					b = DB.e(this.handle, column.getColumnHandle());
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
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * key must not be null. A non-empty key with a column takes precedence over the binding
	 * condition.
	 */
	public long findIndex(int mode, String key, Column column, boolean useRubriqueCle) {
		try {
			if (usesHfHandle()) {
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
			WDHF_Connexion hfc = openConnection("", true, true);
			if (hfc == null) {
				return -1;
			}
			String qnlFields = ConditionBuilder.messages[34];
			String queryText = formatDefault(column, true);
			String condition = "";
			if (!key.equals("") && column != null) {
				condition = ConditionBuilder.messages[35] + formatValue(column, key, 2, true, true, false);
			} else if (useRubriqueCle && isCursorModified() && !this.binding.sql.equals("")) {
				condition = ConditionBuilder.messages[35] + this.binding.sql;
			}
			String connector = "";
			String query = hfc.g().buildSelect(qnlFields, queryText, condition, connector, -1);
			if (!hfc.g().runQuery(query, true)) {
				closeConnection(hfc, "");
				return -1;
			}
			Integer count = hfc.g().getIntegerResult(1, true);
			if (count == null) {
				closeConnection(hfc, "");
				return -1;
			}
			return count.intValue();
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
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
			if (field.isHidden()) {
				int count = Math.min(indices.length, field.getSelectionCount());
				Iterator iter = field.nameIterator();
				for (int i = 0; i < count; i++) {
					if (i > 0) {
						buf.append(ConditionBuilder.messages[1]);
					}
					buf.append(formatValue((Column) findColumn((String) iter.next()), indices[i], values, true, false));
				}
			} else {
				buf.append(formatValue(field, indices[0], values, true, false));
			}
			if (usesHfHandle()) {
				String result = null;
				WDHF DB = getHandle();
				try {
					long field2 = field.getColumnHandle();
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
				this.binding = new Binding("", "", result, null, null);
				this.bloque = true;
				return result;
			}
			this.binding = new Binding(buf.append(")").toString(), "", field.name, null, null);
			this.bloque = true;
			return field.name;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

}
