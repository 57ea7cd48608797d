package app.cursor;

import util.text.StringDecoder;

import e.a.a.h.annotation.TypeBinding;
import app.background.task.StreamUtils;
import app.background.task.StringUtils;
import app.bridge.HfQuery;
import app.data.source.AbstractValue;
import app.i18n.Messages;
import app.io.fs.CodedException;
import app.io.fs.FileUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDEnregistrement;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import runtime.context.AppContext;

@TypeBinding(types = HfQuery.class)
public class ConditionBuilder extends AbstractValue implements Filterable, Orderable, Countable {
   public static final String SEPARATOR;
   public static final String[] messages;
   public static final char[] SCRAMBLE_KEY;
   public static final String[] DEFAULT_VALUES;
   public String name = "";
   public String description = "";
   public String alias = null;
   public String alias2 = "";
   public LinkedHashMap<String, Column> fields = new LinkedHashMap<>();
   public Column currentField = null;
   public int position = 0;
   public boolean modified = false;
   public boolean enabled = true;
   public Object[] cachedValues = null;
   public Bounds binding = null;
   public HashMap cache = null;
   public byte state = 0;
   public long handle;
   public ConditionBuilder parent;
   public boolean descending;

   public boolean fillColumns(ConditionBuilder source, WDEnregistrement record, String targetNames, String sourceNames, int options) {
      boolean includeKeys = (options & 0x800) == 2048;
      boolean resetMissing = (options & 0x20) == 32;

      // Without explicit lists, columns are matched by name
      if (StringUtils.isBlank(targetNames) && StringUtils.isBlank(sourceNames)) {
         ArrayList<Column> missing = new ArrayList<>();
         boolean filled = false;
         for (Column column : fields.values()) {
            Column sourceColumn = (Column) source.findColumn(column.name);
            if (sourceColumn != null) {
               if (column.isPrimaryKey() && !includeKeys) {
                  continue;
               }
               if (column.isHidden()) {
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
         if (column.isForced()) {
            WDErreurManager.a(Messages.getFormattedString(messages[16], Messages.getPlainString(messages[12])) + "\n"
                  + Messages.getFormattedString(messages[17], column.name));
            throw null;
         }
         Column sourceColumn = (Column) (sources == null ? source.findColumn(column.name) : sources.get(k));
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
         if (column.isForced()) {
            searched = convertValue(column, value);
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
      if (usesNativeDriver()) {
         return updateFieldValue(column, searched, forward, apply, (int) options);
      }

      Object raw = column.toRaw(searched);
      boolean reuseCursor = (options & 0x2000L) == 8192L;
      boolean forceKey = (options & 0x4000L) == 16384L;
      ResultCursor cursor = column.cursor;
      if (cursor != null) {
         if (reuseCursor) {
            // The previous cursor is reused when it was opened for the same search
            if (cursor.filter.equalsIgnoreCase(raw.toString()) && cursor.isFetched && cursor.caseInsensitive == exact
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
            column.attachCursor((ResultCursor) null);
         }
      }

      WDHF_Connexion connexion = openConnection("", true, true);
      if (connexion == null) {
         return false;
      }
      String tableName = connexion.g().b(this);
      String columnList = formatDefault(column, forward);
      StringBuffer condition = new StringBuffer(messages[7]);
      if (column.isForced()) {
         AppContext.getContexte().refresh();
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
            target = (Column) findColumn(column.getLinkedColumn());
            if (exact) {
               condition.append(formatColumnValue(target, raw, 1, forward, true, false));
            } else {
               condition.append(formatColumnValue(target, raw, 2, forward, true, false));
            }
            condition.append(messages[8]);
            condition.append(formatColumnValue(target, raw, 4, forward, true, false));
         }
      } else {
         if (exact) {
            condition.append(formatColumnValue(column, raw, 1, forward, true, false));
         } else {
            condition.append(formatColumnValue(column, raw, 2, forward, true, false));
         }
         condition.append(messages[8]);
         condition.append(formatColumnValue(target, raw, 4, forward, true, false));
      }
      condition.append(")");

      if (estCurseurModifie() && (column.name.equals(binding.keyColumn) || forceKey)) {
         column.forced = true;
         condition.append(messages[1]);
         condition.append(binding.keyValue);
      } else if (binding != null && !column.name.equals(binding.keyColumn)) {
         column.forced = false;
      }

      Object[] linked = collectLinked(column);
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
      String query = connexion.g().a(tableName, columnList, condition.toString(), linkedValues, limit);
      if (!validateRecord(query, connexion, true)) {
         return false;
      }
      int expected = newCursor.capacity;
      int count = connexion.g().a(this, newCursor);
      if (count < expected && count <= 0) {
         if (count == -1) {
            logConnectionError(connexion, "");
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

         if (usesNativeDriver()) {
            WDHF wdhf = getHandle();
            boolean saved = false;
            try {
               saved = wdhf.a(handle, column.getTypeCode(), path, options, parameter);
               if (!saved) {
                  WDHF_Manager.a(wdhf);
               }
            } catch (WDJNIException e) {
               WDHF_Manager.a(e, wdhf);
            }
            return saved;
         }

         if (cachedValues == null) {
            cachedValues = createValues();
         }
         if (file == null) {
            cachedValues[column.index] = column.getDefaultValue();
         } else {
            try {
               WDChaine content = new WDChaine(StreamUtils.openStream(file, null));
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
}
