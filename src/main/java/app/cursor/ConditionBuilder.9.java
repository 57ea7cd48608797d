package app.cursor;

import util.text.StringDecoder;

import app.bridge.HfQuery;
import e.a.a.h.annotation.TypeBinding;
import app.check.Check;
import app.data.source.AbstractValue;
import app.i18n.Messages;
import app.background.task.StringUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDCallbackHF;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJaugeJNI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import platform.base.core.env.context.AppContext;

@TypeBinding(types = HfQuery.class)
public class ConditionBuilder extends AbstractValue implements Filterable, Orderable, Countable {
   public static final String ALIAS_SEPARATOR;
   public static final String[] STRINGS;
   public String name = "";
   public String description = "";
   public String alias = null;
   public String text = "";
   public String label = null;
   public LinkedHashMap<String, Column> fields = new LinkedHashMap<>();
   public Column currentField = null;
   public boolean modified = false;
   public boolean enabled = true;
   public Object[] values = null;
   public Object[] cachedValues = null;
   public Binding binding = null;
   public boolean bloque = false;
   public HashMap cache = null;
   public long handle;
   public boolean complete;

   // Binary memo values are formatted natively; other values may carry
   // parameters after a leading control character 2.
   public String formatField(Column f, int mode, WDObjet obj) {
      if (f != null && f.isMemo()) {
         obj = this.convertValue(f, obj);
      }

      if (f.isMemo() && obj.isMemoBinaire() && this.isOpen()) {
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

         this.binding = new Binding("", "", ret, null, null);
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
            buffer.append(STRINGS[1]);
         }

         Column field = (Column)this.findItem(fieldAndValue[0]);
         Object fieldValue = field.convert(new WDChaine(fieldAndValue[1]));
         if (!defaultValue.equals("")) {
            fieldValue = fieldValue.toString() + defaultValue;
         }

         buffer.append(this.formatValue(field, fieldValue, type, withComment, withDescription, false));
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
            buffer.append(STRINGS[1]);
         }

         Column field = (Column)this.findItem(fieldAndValue[0]);
         buffer.append(this.formatValue(field, StringDecoder.concat(new StringBuilder(), fieldAndValue[1], defaultValue), type, withComment, false));
      }

      return buffer.toString();
   }

   // Lists the fields whose category is selected by the bits of flags;
   // bit 64 sorts the result.
   public String queryValues(String groupBy, String where, int flags) {
      if (this.isOpen()) {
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
               sb.append(STRINGS[83]);
            }

            sb.append(item);
            first = false;
         }

         return sb.toString();
      }
   }

   public String getTitle(boolean manageNLS, SqlExpression f) {
      if (this.isOpen()) {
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
         int index = title.indexOf(ALIAS_SEPARATOR);
         if (index != -1) {
            title = this.alias.substring(0, index);
         }
      }

      if (manageNLS) {
         if (f == null) {
            WDHF_Connexion c = this.getConnection("", true, false);
            if (c != null) {
               f = c.g();
            }
         }

         Check.assertNotNull(f, STRINGS[84]);
         if (f != null) {
            title = f.translate(title);
         }
      }

      return title;
   }

   public final Iterator<? extends ColumnBase> fieldIterator() {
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
      if (this.isOpen()) {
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

      WDHF_Contexte.v().a(new ConnectionError(73001, Messages.getStringForLocale(STRINGS[6], AppContext.getContexte().getLocale()), this.getName()));
      return false;
   }

   public boolean executeWithParams(int count, String first, String second) {
      if (this.isOpen()) {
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

      WDHF_Contexte.v().a(new ConnectionError(73001, Messages.getStringForLocale(STRINGS[6], Messages.getString(STRINGS[23])), this.getName()));
      return false;
   }

   public boolean runWithProgress(long numRecords, WDJaugeJNI gauge) {
      if (this.isOpen()) {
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

      WDHF_Contexte.v().a(new ConnectionError(73001, Messages.getStringForLocale(STRINGS[6], AppContext.getContexte().getLocale()), this.getName()));
      return false;
   }

   public boolean applyFilter(Column f, int value, int ignoreCase) {
      if (this.isOpen()) {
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
         WDHF_Contexte.v().a(new ConnectionError(73001, Messages.getStringForLocale(STRINGS[6], AppContext.getContexte().getLocale()), this.getName()));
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
      if (this.isOpen()) {
         WDHF h = this.getHandle();

         try {
            return h.a(this.handle, callback, l);
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, h);
         }
      }

      WDHF_Contexte.v().a(new ConnectionError(73001, Messages.getStringForLocale(STRINGS[49], AppContext.getContexte().getLocale()), this.getName()));
      return false;
   }

   public boolean registerCallbackWithMode(WDCallbackHF callback, long modeTraitement, int validite) {
      if (this.isOpen()) {
         WDHF h = this.getHandle();

         try {
            return h.a(this.handle, callback, modeTraitement, validite);
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, h);
         }
      }

      WDHF_Contexte.v().a(new ConnectionError(73001, Messages.getStringForLocale(STRINGS[49], AppContext.getContexte().getLocale()), this.getName()));
      return false;
   }

}
