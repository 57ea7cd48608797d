package app.cursor;

import app.bridge.HfQuery;
import app.query.dialect.JdbcTableDialect;
import e.a.a.h.annotation.TypeBinding;
import app.reflect.binding.ArrayCollection;
import app.data.source.AbstractValue;
import app.session.PlatformMode;
import app.jni.collection.MappedMember;
import app.jni.collection.ReflectUtil;
import app.i18n.Messages;
import app.type.factory.ObjectFactory;
import app.background.task.DeviceInfo;
import app.background.task.StringUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

@TypeBinding(types = HfQuery.class)
public class ConditionBuilder extends AbstractValue
		implements Filterable, Orderable, Countable {
	public static final String[] messages;

	public static final String defaultName;
	public static final String[] DEFAULT_VALUES;

	public String name = "";
	public String alias = null;
	public String alias2 = "";
	public String filter = null;

	public LinkedHashMap<String, Column> fields = new LinkedHashMap<>();
	public Column currentField = null;
	public int position = 0;
	public boolean atEnd = false;
	public boolean enabled = true;
	public Object[] values = null;
	public Object[] cachedValues = null;
	public Object[] savedValues = null;
	public int cacheSize;
	public boolean deleted = false;
	public long handle;
	public byte state = 0;

	public String formatOperand(Column column, Object operand, int operatorType, boolean isSelection,
			boolean includeTable) {
		StringBuffer sql = new StringBuffer();
		String columnName;
		if (includeTable) {
			columnName = column.getQualifiedName(true, null);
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
				sql.append(getDriver().formatLiteral(column, operand, operatorType));
				break;
			case 4:
				sql.append(messages[32]);
				sql.append(getDriver().formatLiteral(column, operand, operatorType));
				break;
			case 8:
				sql.append(messages[29]);
				sql.append(getDriver().formatLiteral(column, operand, operatorType));
				break;
			case 2:
			case 64:
				if (column.usesEquality()) {
					sql.append(messages[30]);
					sql.append(getDriver().formatLiteral(column, operand, operatorType));
				} else {
					if (operand != null) {
						boolean databreakName = column.isCaseInsensitive();
						if (databreakName && !isJoined()) {
							WDHF_Connexion connexion = getConnection();
							int conn = connexion.p();
							if (conn == 3) {
								sql = new StringBuffer(JdbcTableDialect.convertColumnName(columnName, column.type));
							}
						}
						sql.append(messages[26]);
						sql.append(getDriver().formatLiteral(column, operand.toString(), operatorType));
					} else {
						sql.append(messages[27]);
					}
				}
				break;
			case 16:
				sql.append(messages[33]);
				sql.append(getDriver().formatLiteral(column, operand, operatorType));
				break;
			case 32:
				sql.append(messages[28]);
				sql.append(getDriver().formatLiteral(column, operand, operatorType));
				break;
			default:
				sql.append(getDriver().formatLiteral(column, operand, operatorType));
			}
		}
		return sql.toString();
	}

	public String formatOperandFull(Column column, Object operand, int operatorType, boolean isSelection,
			boolean isSpecial, boolean includeTable) {
		StringBuffer sql = new StringBuffer();
		String columnName;
		if (includeTable) {
			columnName = column.getQualifiedName(true, null);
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
				sql.append(getDriver().formatLiteral(column, operand, operatorType));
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
								sql = new StringBuffer(JdbcTableDialect.convertColumnName(columnName, column.type));
							}
						}
						sql.append(messages[26]);
						sql.append(getDriver().formatLiteral(column, operand.toString(), operatorType));
					} else {
						sql.append(messages[27]);
					}
				} else {
					sql.append(messages[30]);
					sql.append(getDriver().formatLiteral(column, operand, operatorType));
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
				sql.append(getDriver().formatLiteral(column, operand, operatorType));
			}
		}
		return sql.toString();
	}

	public final String joinWithSeparator(Object[] values, String separator) {
		if (values == null) {
			values = getValues();
		}
		String[] filters = StringUtils.splitList(formatOperandName("", "", 22));
		boolean hasPrevious = false;
		StringBuilder result = new StringBuilder();

		for (String filterName : filters) {
			Column column = (Column) findField(filterName);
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
			if(currentField.isComposite()) {
				// a composite key adds one condition per component, each with its own direction
				HashMap isNullable = currentField.componentDirections;
				Iterator fieldNameList = isNullable.keySet().iterator();
				while(fieldNameList.hasNext()) {
					String fieldName = fieldNameList.next().toString();
					Column fieldValue = (Column)this.findField(fieldName);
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
			column = getDefaultColumn();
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
				target.addElement(item);
			}
		} finally {
			cursor.a();
		}
	}

	public void reportConnectionError(WDHF_Connexion connection, String sql) {
		ConnectionError error;
		SqlExpression driver = connection.g();
		int errorCode = driver.getErrorCode();
		switch (errorCode) {
		case 1:
			WDHF_Contexte.v().b(true);
			error = new ConnectionError(driver.getErrorCode(),
					Messages.getFormattedString(messages[38], new String[] { this.getName() }),
					driver.nativeCode,
					Messages.getFormattedString(messages[40], new String[] { driver.errorText,
							String.valueOf(driver.nativeCode), driver.errorDetail }),
					this.getName(), "", connection.q(),
					connection.c());
			break;
		case 3:
			error = new ConnectionError(driver.getErrorCode(),
					Messages.getFormattedString(messages[41], new String[] { this.getName() }), driver.nativeCode,
					Messages.getFormattedString(messages[40], new String[] { driver.errorText,
							String.valueOf(driver.nativeCode), driver.errorDetail }),
					this.getName(), "", connection.q(), connection.c());
			break;
		case 70018:
			error = new ConnectionError(driver.getErrorCode(),
					Messages.getFormattedString(messages[37], new String[] { this.getName() }), driver.nativeCode,
					Messages.getFormattedString(messages[40],
							new String[] { driver.errorText, String.valueOf(driver.nativeCode), driver.errorDetail }),
					this.getName(), "", connection.q(), connection.c());
			break;
		default:
			String param = driver.errorDetail;
			String title;
			if (!sql.equals("")) {
				title = Messages.getFormattedString(messages[39], new String[] { sql });
			} else if (DeviceInfo.getSingleton() == PlatformMode.EMBEDDED) {
				title = Messages.getFormattedString(messages[42], new String[0]);
			} else {
				title = Messages.getFormattedString(messages[43], new String[0]);
			}

			if (param != null && !param.equals("")) {
				title = StringUtils.concat(new String[] {});
			}

			error = new ConnectionError(73001, title, driver.nativeCode,
					Messages.getFormattedString(messages[40],
							new String[] { driver.errorText, String.valueOf(driver.nativeCode), param }),
					this.getName(), "", connection.q(),
					connection.c());
		}

		WDHF_Contexte.v().a(error);
	}

	public void registerField(Column column) {
		String columnName = StringUtils.normalize(column.name);
		columnName = StringUtils.toKey(columnName);
		column.index = this.fields.size();
		this.fields.put(columnName, column);
		if (column.isDefaultKey()) {
			this.currentField = column;
		}

		column.owner = this;
	}

	public boolean fetchWithFlags(long index, long flags) {
		boolean reverse = (flags & 256L) == 256L || (flags & 1024L) == 1024L;
		boolean useCache = (flags & 64L) == 64L;
		if (this.isJoined()) {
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

				this.cachedValues = this.createCachedValues();
			}

			if (this.values == null) {
				WDErreurManager.a(Messages.getFormattedString(messages[21], new String[] { this.getName() }));
			}

			if (index != 0L) {
				if (index < 0L) {
					String errorMsg = Messages.getFormattedString(messages[50],
							new String[] { String.valueOf(index) });
					WDHF_Connexion conn = this.findConnection("", false, false);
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
				this.applyRecord(this.toRecord(this.cachedValues), false);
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
				boolean joined = this.isJoined();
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
						long fileHandle = this.getFileHandle();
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
			success = this.openSession(true, "");
		} else {
			ConditionBuilder newAlias = this.addChild(aliasName);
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
}
