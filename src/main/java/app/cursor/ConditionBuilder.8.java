package app.cursor;

import util.text.StringDecoder;

import app.bridge.HfQuery;
import app.convert.ValueConverter;
import e.a.a.h.annotation.TypeBinding;
import app.check.Check;
import app.data.source.AbstractValue;
import app.session.PlatformMode;
import app.i18n.Messages;
import app.background.task.DeviceInfo;
import app.background.task.StreamUtils;
import app.background.task.StringDataInputStream;
import app.background.task.StringUtils;
import app.background.task.WDCollectionUtils;
import app.core.lib.data.cursor.view.ViewDef;
import platform.base.runtime.env.context.AppContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJaugeJNI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

@TypeBinding(value = HfQuery.class)
public class ConditionBuilder extends AbstractValue implements Filterable, Orderable, Countable {

	public static final String TEXT;
	public static final String[] STRINGS;
	public static final char[] CHARS;
	public static final String[] NAMES;

	public static WDHF_Connexion connection;

	public String name = "";
	public String description = "";
	public String alias = null;
	public String connectionName = "";
	public String filter = null;
	public LinkedHashMap<String, Column> fields = new LinkedHashMap<String, Column>();
	public Column currentField = null;
	public int position = 0;

	public boolean modified = false;
	public boolean enabled = true;
	public Object[] values = null;
	public Object[] cachedValues = null;
	public Bounds binding = null;
	public boolean bloque = false;
	public Column cursorColumn = null;
	public HashMap cache = null;
	public boolean busy = false;
	public boolean deleted = false;
	public WDHF database = null;
	public byte state = 0;

	public long handle;
	public boolean found;
	public ArrayList children;
	public ConditionBuilder parent;
	public boolean descending;
	public boolean complete;

	public int cacheSize;
	public int index;
	public boolean open;
	public int limit;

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

				WDHF_Contexte contexte = WDHF_Contexte.v();

				if (this.children.isEmpty()) {
					return true;
				}

				Iterator m_oIterator = this.children.iterator();
				bReleased = false;

				while (m_oIterator.hasNext()) {
					String sChildName = m_oIterator.next().toString();
					ConditionBuilder child = contexte.c(sChildName);

					if (child != null) {
						if (!p_bAll && !sChildName.equalsIgnoreCase(p_sName)) {
							continue;
						}

						if (contexte.p()) {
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
							contexte.h(sChildName);
						} else {
							contexte.e(sChildName);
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
			throw rethrow$(thrown);
		}
	}

	public ConditionBuilder(String p_sNom) {
		if (DeviceInfo.getSingleton() == PlatformMode.TARGET) {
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
				m_oRequete = new ViewDef(p_oDataInputStream.readString());
			} else {
				m_oRequete = new ConditionBuilder(p_oDataInputStream.readString());
			}
			m_oRequete.setDescription(p_oDataInputStream.readString());

			m_oRequete.setFilter(p_oDataInputStream.readString());

			m_oRequete.setCasseIgnoree(p_oDataInputStream.readBoolean());
			final int nNbRubriques = p_oDataInputStream.readInt();

			for (int i = 0; i < nNbRubriques; i++) {
				m_oRequete.addColumn(Column.read(p_oDataInputStream));
			}

			m_oRequete.open = false;

			return m_oRequete;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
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
				throw rethrow$(e);
			}

			Check.logError(STRINGS[82], (IOException) e);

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
					cachedValues = loadValues();
				}

				return cachedValues;
			}

			return null;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public final boolean isFound() {
		return this.found;
	}

	public final WDHF getHandle() {
		if (this.database == null) {
			this.database = WDHF_Contexte.v().t();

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
		return getTitle(true, (FormatOptions) null);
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

		WDHF_Contexte.v().a(new ConnectionError(73001,
				Messages.getFormattedString(STRINGS[6],
						Messages.getPlainString(STRINGS[66])), getName()));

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
		return getHandle(true);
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

		WDHF_Contexte.v().a(new ConnectionError(73001,
				Messages.getFormattedString(STRINGS[6],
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
			throw rethrow$(thrown);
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
			throw rethrow$(thrown);
		}
	}

	public int runWithColumn(Column p_oColumn, WDJaugeJNI p_oProgress) {
		if (hasHandle()) {
			WDHF database = getHandle();

			try {
				int m_nResult = 0;

				long m_lColumnOffset = 0;
				if (p_oColumn != null) {
					m_lColumnOffset = p_oColumn.getOffset();
				}

				m_nResult = database.b(this.handle, m_lColumnOffset, p_oProgress);

				return m_nResult;
			} catch (WDJNIException e) {
				WDHF_Manager.a(e, database);
			}
		}

		WDHF_Contexte.v().a(new ConnectionError(73001,
				Messages.getFormattedString(STRINGS[6],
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

		WDHF_Contexte.v().a(new ConnectionError(73001,
				Messages.getFormattedString(STRINGS[6],
						AppContext.getContexte().getLabel()), getName()));

		return 0;
	}

	public final CursorState findState(final Integer keyValue) {
		if (cache == null) {
			return null;
		}

		return (CursorState) cache.get(keyValue);
	}

	public <T extends Item> T getColumn(String p_sColumnName) {
		String sNormalizedKey = StringUtils.normalizeKey(p_sColumnName.toLowerCase());

		return (T) this.fields.get(sNormalizedKey);
	}

	public final WDObjet toFieldValue(final Column p_oColonne, final WDObjet p_oValeur) {
		IWDCollection m_oCollection = null;

		if (p_oValeur != null) {
			m_oCollection = p_oValeur.checkType(IWDCollection.class);
		}

		if (p_oColonne.isMultiValued() && m_oCollection != null) {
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
					final long m_lColumnOffset = p_oColumn.getOffset();
					p_oResult = database.a(this.handle, m_lColumnOffset, p_oParameters);
				} catch (final WDJNIException e) {
					WDHF_Manager.a(e, database);
				}

				if (p_oResult == null) {
					WDHF_Manager.a(database);

					p_oResult = new WDChaine();
				}
			} else {
				AppContext.getContexte().ensureReady();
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

					m_oBuffer.append(m_oColonneSave.format(false, null));
					m_oBuffer.append('\u001f');
					m_oBuffer.append(p_oParameters[m_nItem]);

					++m_nItem;
				}

				p_oResult = new WDChaine(m_oBuffer.toString());
			}

			return p_oResult;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public WDHF_Connexion resolveConnection(final String value, boolean useName, boolean movePosition) {
		if (movePosition != false) {
			if (this.busy == false && !this.insertRecord((String) null, 3)) {
				return null;
			}
		}

		if (this.connectionName.equals("") == false) {
			WDHF_Connexion key = WDHF_Contexte.v().k(this.connectionName);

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
				WDErreurManager.a(Messages.getFormattedString(STRINGS[4], this.connectionName));
			}
		}

		return connection;
	}
}
