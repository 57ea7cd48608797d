package app.cursor;

import util.text.StringDecoder;

import app.bridge.HfQuery;
import e.a.a.h.annotation.TypeBinding;
import app.data.source.AbstractValue;
import app.i18n.Messages;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import java.util.HashMap;
import java.util.LinkedHashMap;

@TypeBinding(types = HfQuery.class)
public class ConditionBuilder extends AbstractValue implements Filterable, Orderable, Formattable {
  public static final String TYPE_NAME;
  public static final String[] messages;
  public String text = "";
  public LinkedHashMap<String, Column> fields = new LinkedHashMap<>();
  public Column currentColumn = null;
  public int position = 0;
  public boolean droit = false;
  public boolean modified = false;
  public boolean enabled = true;
  public Object[] savedValues = null;
  public Object[] values = null;
  public Binding binding = null;
  public boolean bloque = false;
  public HashMap cache = null;
  public boolean descending;

  public boolean fetchRow(Column column, boolean forward, boolean grouped, long mode) {
    if (column == null)
      return false;
    // Direct mode skips the cursor and query path entirely.
    if (isDirectMode()) {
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

    WDHF_Connexion connexion = openConnection("", true, true);/*obtient la connexion avec la base*/
    if (connexion == null)
      return false;/*erreur d'obtention de connexion*/
    String string2 = connexion.g().buildSelect(this);/*obtient select ... from ...*/
    String string3 = openCursor(column, forward);/*obtient le where groupe de la condition sql construite avec les rubriques de la rubrique*/
    Object[] links = collectLinked(column);/*obtient les liaisons concernant la rubrique courante*/
    String string5 = "", string4 = "";
    if (links != null && links.length > 0) {/*s'il y a des liaisons*/
      // The binding name is appended only for a modified cursor when the column is the binding key
      // or bit 0x4000 is set.
      if (estCurseurModifie() && (binding.key.equals(column.name) || excludeFilters)) {
        column.selected = true;
        string5 = messages[35] + binding.name;
      } else if (binding != null && !column.name.equals(binding.key))
        column.selected = false;
      string4 = joinValues(links, forward);
    }

    ResultCursor result = new ResultCursor(column, position);/*construction du ResultSet*/
    int i2 = result.capacity;
      /*ExtractRows par ordre decroissant*/
    int i1 = (descending) ? i2 : -1;
    String sql = connexion.g().buildQuery(string2, string3, string5, string4, i1); /*creation de la chaine sql*/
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
    i1 = connexion.g().fetch(this, result);/*extraction des données*/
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
        releaseConnection(connexion, "");
      modified = false;
      enabled = true;
      return false;
    }
    return modified;
  }

  public boolean fetchRelative(Column column, boolean forward, boolean grouped, long count, long mode) {
    if (column == null)
      return false;
    if (isDirectMode()) {
        return updateFieldRange(column, forward, grouped, count, (int) mode);
      }
    ResultCursor cursor = column.cursor;
    if (cursor == null)
      showError(Messages.format(messages[18], column.name, getName()));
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
            if (cursor.columns.isComposite()) {
              Column c = cursor.columns;
              key = WDHF_Manager.a(c.table, c, c.extractKey(row));
            } else
              key = row[cursor.columns.keyIndex];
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
    WDHF_Connexion connexion = openConnection("", true, true);

    if (connexion == null)
      return false;
    String select = connexion.g().buildSelect(this);
    String sql;
    String cond = openCursor(column, cursor.valid);
    Object[] links = collectLinked(column);
    String orderBy = "", advRequest = "";
    if (links != null && links.length > 0) {
      // The link condition needs a starting row. Without current or savedValues no query is run.
      Object[] current = (cursor.current != null) ? cursor.current : this.savedValues;
      if (current == null)
        return false;
      orderBy = buildArguments(links, cursor.valid, current);
      if (estCurseurModifie()
        && column.selected) {
        orderBy = StringDecoder.wrap(orderBy).append(messages[1]).append(binding.name).toString();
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
      SqlDialect dialect = connexion.g();
      if (dialect.supportsOffset())
        sql = dialect.buildPagedQuery(select, cond, orderBy, advRequest, index, lineNo, getRubriqueCleDefaut().toCondition(true, dialect), forward);

      else {

        // First query reads the linked values of the row index positions away. The final query
        // then starts from those values, so the block holds the last count3+1 steps.
        if (index != 0) {/*Enregistrements á remonter*/
          {
            StringBuffer stringBuffer = new StringBuffer(" ");
            for (int i = 0; i < links.length; i++) {/*construction du where de remontée*/
              if (i > 0)
                stringBuffer.append(messages[19]);
              stringBuffer.append(((Column) links[i]).toCondition(true, dialect));
            }
            String s = stringBuffer.toString();
            int lineOff = (int) index;
            sql = dialect.buildQuery(s, cond, orderBy, advRequest, lineOff);/*construction de la requete de remontée*/
            if (!validateRecord(sql, connexion, true))
              return false;

            Object[] obj = dialect.readLinks(links, this.fields.size(), lineOff);/*récuperation des liaisons si elles existent*/
            if (obj != null) {
              sql = dialect.buildQuery(select, cond, buildArguments(links, forward, obj), advRequest, (int) lineNo);
            } else {
              modified = false;
              enabled = true;
              if (dialect.status != 0)
                releaseConnection(connexion, "");
              return false;
            }
          }
        } else {
          sql = dialect.buildQuery(select, cond, orderBy, advRequest, (int) lineNo);/*create final sql*/
        }
      }
    } else
      sql = connexion.g().buildQuery(select, cond, orderBy, advRequest, cursor.capacity);
    if (!validateRecord(sql, connexion, true))
      return false;
    int i11 = cursor.capacity;

    int localInt1 = connexion.g().fetch(this, cursor);/*extrait les blocs*/
    // Fewer rows than the capacity means the source ran out. None at all fails the move.
    if (localInt1 < i11) { /*On regarde si on a ramené le nombre d'enregs souhaité ou moins*/
      if (localInt1 <= 0) {
        if (localInt1 == -1)
          releaseConnection(connexion, "");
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
          column.selected = column.name.equals(binding.key);
        }
      }
    }
    // Without bit 2 the cached state for n is discarded once used.
    if (!cache)
      this.cache.remove(n);
    return result;
  }

}
