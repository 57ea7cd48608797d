/*
 * Adapts one column of a WDTable to the generic control property interface by pairing column-level
 * state with a cell control (champ) that the subclass builds in createChamp. Accessors do one of
 * three things: read or write the packed flags and width fields held here, forward to the champ,
 * or delegate to the owning table. Alignment, font, mask and similar setters go through
 * onColumnPropertyChanged once the window exists, so the table is told of the change; before that
 * they write the champ directly. Row values go through a fresh ColumnStyleProxy for a zero-based
 * row, with the table's current element choosing the row for getValeur and setValeur. The expected
 * lifecycle is onColumnAdded to attach the table, terminerInitialisation to register the value
 * attribute, and release to drop every reference.
 */
package app.table.column;

import util.text.StringDecoder;

import android.view.View;
import android.widget.TextView;

import app.convert.ValueConverter;
import app.core.binding.Liaison;
import app.core.binding.LiaisonMode;
import app.path.PathSpec;
import app.i18n.Messages;
import app.core.value.DisplayValue;
import app.thread.UiHandler;
import app.cursor.Column;
import app.query.ref.FieldRef;
import app.query.ref.Resolvable;
import app.table.cell.TableCellView;
import app.table.cell.TableHeaderView;
import app.ui.ChampBase;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.table.model.ColumnAttribute;
import app.table.edit.CellEditor;
import app.table.model.ColumnModelBase;
import app.table.edit.EditorStartTask;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import app.color.ColorConverter;
import app.table.model.TableDataModel;
import app.ui.data.source.SourceLiaison;
import app.font.AndroidFont;
import app.ui.menu.ContextMenu;
import app.ui.utils.CellColors;
import app.metrics.Dimens;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

/**
 * Generic over the cell control type T. One instance per column holds the header, width, colour
 * and flag state, while the champ renders and edits the cell content and carries the data binding.
 */
public abstract class ColumnBase<T extends WDChamp>
    extends ChampBase
    implements TableColumn
{

  /**
   * Built once by the static initializer below. Methods index into it for message keys passed to
   * Messages, for the name prefixes used in onColumnAdded and terminerInitialisation, and for the
   * marker value compared by the context-menu accessors.
   */
  public static final String[] strings;
  static
  {
    // Each entry goes through scramble and then decode, and both of them work on the same char
    // array.
    String[] arrayOfString = new String[8];

    arrayOfString[0] = decode(scramble(""));
    arrayOfString[1] = decode(scramble(""));
    arrayOfString[2] = decode(scramble(""));
    arrayOfString[3] = decode(scramble(""));
    arrayOfString[4] = decode(scramble(""));
    arrayOfString[5] = decode(scramble(""));
    arrayOfString[6] = decode(scramble(""));
    arrayOfString[7] = decode(scramble(""));
    strings = arrayOfString;
  }

  // Reverses the position-dependent XOR (cycle of 5 keys) applied to the string table.
  public static String decode(char[] paramArrayOfChar)
  {
    // Works in place: the caller's array is overwritten before conversion, so it no longer holds
    // its input after the call.
    int i = paramArrayOfChar.length;
    for (int j = 0; i > j; j++)
    {
      int key;
      switch (j % 5)
      {
        case 0:
          key = 15;
          break;
        case 1:
          key = 26;
          break;
        case 2:
          key = 43;
          break;
        case 3:
          key = 90;
          break;
        default:
          key = 28;
          break;
      }
      paramArrayOfChar[j] = (char)(paramArrayOfChar[j] ^ key);
    }
    return StringDecoder.asString(paramArrayOfChar);
  }

  public static char[] scramble(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    // Only a one-character input is altered here, and it is XORed with a single fixed key. Empty
    // or longer input comes back as the plain toCharArray copy, and decode then applies the
    // positional keys.
    if (arrayOfChar.length == 1)
      arrayOfChar[0] = (char)(arrayOfChar[0] ^ 0x1C);
    return arrayOfChar;
  }

  /**
   * Header text. setTitre pushes it to the table only after the window has been created.
   */
  public String title;
  /**
   * Null until onColumnAdded and again after release. Many methods dereference it without a check,
   * so they need an attached column.
   */
  public WDTable table = null;
  /**
   * Zero-based position assigned in onColumnAdded. It is also the suffix of the champ's name.
   */
  public int creationIndex = 0;
  public String note = null;
  public String titleNote = null;
  /**
   * Widths are stored in internal units. The getters convert them with the table's display unit,
   * and setWidth keeps width at or above minWidth.
   */
  public int width = 0;
  public int initialWidth = 0;
  public int minWidth = 0;
  public int columnX = 0;
  public int anchorRateWidth = 0;
  public ContextMenu contextMenu = null;
  public boolean contextMenuEnabled = true;
  /**
   * -9999 means the column has no text colour of its own, so getCouleur falls back to the table's
   * colour.
   */
  public int foregroundColor = -9999;
  public int backgroundColor = 0;
  public int fillStyle = 0;
  // Bits: 0x1 multiline, 0x2 hidden, 0x4 hidden initially, 0x8 sortable, 0x10 movable,
  // 0x20 adjustable, 0x40 search, 0x80 modified, 0x100 selection band not drawn,
  // 0x200 numeric values, 0x400 custom cell background
  public int flags = 0;
  /**
   * Runs during ColumnBase construction, before any subclass field initializers run, so a
   * subclass's createChamp cannot rely on its own fields being set yet.
   */
  public T champ = createChamp();

  @Override
  public void applyState(int paramInt)
  {

    WDTable localWDTable = this.table;
    // When the table is in state 4 the column gets state 4 whatever state was requested.
    if ((localWDTable != null) && (this.table._getEtat() == 4))
      paramInt = 4;
    // After the window exists, the change goes through onColumnPropertyChanged so the table is
    // notified. Before that, only the champ stores it.
    if (isFenetreCree())
      onColumnPropertyChanged(EWDPropriete.PROP_ETAT, new WDEntier4(paramInt));
    else
      this.champ.setEtat(paramInt);
    TableHeaderView localTableHeaderView = this.table.getTableView();
    boolean bool = isEnabled();
    TableCellView columnView = localTableHeaderView.findHeaderCell(this);
    // The header view may not return a cell for this column. The enabled look is refreshed only
    // when it does, and the table content is then redrawn.
    if (columnView != null)
      CellColors.setEnabled(columnView, bool);
    this.table.updateContenu();
  }

  @Override
  public boolean editCell(int paramInt)
  {

    int i = paramInt;
    // A negative argument means the table's current element. It is converted with the same
    // toZeroBased conversion that get uses.
    if (paramInt < 0)
      i = ValueConverter.toZeroBased(this.table.getIndiceElementCourant());
    if (i >= 0)
    {
      // Returns false when the row is past the item count, when the state is not 0, or when
      // isToggleValueOnClick is true. That method returns false in this class but subclasses may
      // override it.
      if (i < this.table.getItemCount())
      {
        if (isEditable())
        {
          if (isToggleValueOnClick())
            return false;
          // Selects just this row when it is not already selected, so the row being edited is
          // always part of the selection.
          if (!this.table.getSelectionModel().isSelected(i))
            this.table.getSelectionModel().selectRange(i, i);
          int j = this.table.getFirstVisibleElement();
          // Scrolls only when the row lies outside the visible range. getPosition takes the
          // one-based index, so the row is converted back first.
          if ((i < j) || (i > this.table.getLastVisibleElement()))
            this.table.getPosition(ValueConverter.toOneBased(i));
          this.table.getEditor().edit(i, null, getChamp());
          CellEditor localCellEditor = this.table.getEditor();
          // The flag is raised before the task is posted, so the editor shows an edit as requested
          // until EditorStartTask runs from the UI handler instead of inline.
          localCellEditor.editPending = true;
          UiHandler.getHandler().post(new EditorStartTask(localCellEditor));
          return true;
        }
      }
      return false;
    }
    return false;
  }

  public final PathSpec getLiaisonDataBinding()
  {
    PathSpec localPathSpec = this.champ.getLiaisonDataBinding();
    if (localPathSpec instanceof Resolvable)
    {
      // A binding with an empty table name gets the table's browsed file name through setTable on
      // the returned reference.
      if (((FieldRef)localPathSpec).tableName.equals(""))
        ((FieldRef)localPathSpec).setTable(this.table.getFichierParcouru().getString());
    }
    return localPathSpec;
  }

  public final void initLiaison(Liaison paramLiaison)
  {
    // Does nothing unless the liaison is a SourceLiaison, the binding mode is LiaisonMode.DEFAULT,
    // and the champ's binding resolves to a target column. In every other case the flags stay as
    // they are.
    if ((paramLiaison == null) || (!(paramLiaison instanceof SourceLiaison)))
      return;
    TableDataModel localTableDataModel = (TableDataModel)paramLiaison;
    if (LiaisonMode.current != LiaisonMode.DEFAULT)
      return;
    WDChamp localChampListener = getChamp();
    if (localChampListener != null)
    {
      PathSpec localPathSpec = localChampListener.getLiaisonDataBinding();
      if (localPathSpec instanceof Resolvable)
      {
        Column localColumn = ((Resolvable)localPathSpec).getTarget();
        if (localColumn != null)
        {
          Column localBoundColumn = (Column)localColumn;
          // A column bound to a non-searchable field loses both search and sorting. setTriable
          // also redraws the table.
          if (!localBoundColumn.isSearchable())
          {
            setAvecRecherche(false);
            setTriable(false);
          }
          if (localBoundColumn.isNumeric())
          {
            // Numeric bound columns are moved to state 1 unless they are in state 4. The else
            // branch masks with -513, which is ~0x200, so only the numeric-values bit is cleared.
            if (this.state != 4)
              setEtat(1);
            this.flags |= 512;
          }
          else
          {
            this.flags &= -513;
          }
        }
      }
    }
  }

  @Override
  public final void setFenetre(WDFenetre paramParentWindow)
  {
    // Keeps the column and its champ attached to the same window.
    this.fenetre = paramParentWindow;
    this.champ.setFenetre(paramParentWindow);
  }

  public void appliquerAgencement()
  {
  }

  /**
   * Called by the field initializer and again by createChampForColumn. Each call therefore needs
   * to produce a separate control instance.
   */
  public abstract T createChamp();

  @Override
  public WDChamp createChampForColumn()
  {
    return createChamp();
  }

  @Override
  public WDObjet executerTraitement(int paramInt)
  {
    // Event code 280 is routed to trtClicEnteteColonne and its result is returned. Every other
    // code goes to super, and this method then returns null whatever super produced.
    if (paramInt != 280)
    {
      super.executerTraitement(paramInt);
      return null;
    }
    return trtClicEnteteColonne();
  }

  @Override
  public final WDObjet get(int paramInt)
  {
    // Builds a new proxy on every call. Nothing is cached between rows or calls.
    return getProxy(ValueConverter.toZeroBased(paramInt));
  }

  public final int getAnchroRateWidth()
  {
    return this.anchorRateWidth;
  }

  public final WDAttributZR getAttibuteForValue()
  {
    return (WDAttributZR)this.champ.getPremierAttribut();
  }

  public final int getBackgroundColor()
  {
    return this.backgroundColor;
  }

  @Override
  public final WDChaine getBulle()
  {
    return this.champ.getBulle();
  }

  @Override
  public final WDEntier4 getCadrageHorizontal()
  {
    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_CADRAGEHORIZONTAL);
    // Reuses the stored object when it already has the requested type and otherwise wraps getInt.
    // The other font, ellipse, size and format getters follow the same pattern with their own
    // types.
    if ((localWDObjet instanceof WDEntier4))
      return (WDEntier4)localWDObjet;
    return new WDEntier4(localWDObjet.getInt());
  }

  @Override
  public final WDEntier4 getCadrageVertical()
  {

    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_CADRAGEVERTICAL);
    if ((localWDObjet instanceof WDEntier4))
      return (WDEntier4)localWDObjet;
    return new WDEntier4(localWDObjet.getInt());
  }

  public T getChamp()
  {
    return this.champ;
  }

  public final WDObjet getColumnPropertyValue(EWDPropriete paramEWDPropriete)
  {

    // An attribute registered for this property on the champ takes precedence, and its default
    // value is returned. Only without such an attribute is the champ's own property read.
    ColumnAttribute localColumnAttribute = this.champ.getAttribut(paramEWDPropriete);
    if (localColumnAttribute != null)
      return localColumnAttribute.getValeurDefautAttribut();
    return this.champ.getProp(paramEWDPropriete);
  }

  public final int getColumnX()
  {
    return this.columnX;
  }

  @Override
  public final WDEntier4 getCouleur()
  {
    int i = getTextColor();
    // An own colour is converted back to the WL colour form. The -9999 marker defers to the table.
    if (i != -9999)
      return new WDEntier4(ColorConverter.toWLColor(i));
    return this.table.getCouleur();
  }

  @Override
  public final WDEntier4 getCouleurFond()
  {
    return this.champ.getCouleurFond();
  }

  public final int getCreationIndex()
  {
    return this.creationIndex;
  }

  @Override
  public final WDEntier4 getCurseur()
  {

    return this.champ.getCurseur();
  }

  @Override
  public WDChaine getCurseurSouris()
  {
    return this.champ.getCurseurSouris();
  }

  @Override
  public final WDBooleen getDeplacable()
  {

    boolean bool = (this.flags & 0x10) == 16;
    return new WDBooleen(bool);

  }

  @Override
  public final WDEntier4 getEllipse()
  {
    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_ELLIPSE);
    if ((localWDObjet instanceof WDEntier4))
      return (WDEntier4)localWDObjet;
    return new WDEntier4(localWDObjet.getInt());
  }

  @Override
  public final int getEtat()
  {
    return this.state;
  }

  @Override
  public WDChaine getFichierParcouru()
  {
    return this.table.getFichierParcouru();
  }

  @Override
  public WDChaine getFiltre()
  {
    return this.table.getFiltre();
  }

  @Override
  public final WDEntier4 getFinCurseur()
  {
    return this.champ.getFinCurseur();
  }

  @Override
  public final WDChaine getFormatMemorise()
  {
    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_FORMATMEMORISE);
    if ((localWDObjet instanceof WDChaine))
      return (WDChaine)localWDObjet;
    return new WDChaine(localWDObjet.getString());
  }

  @Override
  public final WDEntier4 getHauteur()
  {
    return this.table.getHauteur();
  }

  @Override
  public final WDEntier4 getLargeur()
  {
    // Converts the stored internal width into the table's display unit. The initial and minimum
    // width getters below do the same.
    return new WDEntier4(Dimens.toDisplayUnit(this.width, 1, this.table.getDisplayUnit()));
  }

  @Override
  public final WDEntier4 getLargeurInitiale()
  {
    return new WDEntier4(Dimens.toDisplayUnit(this.initialWidth, 1, this.table.getDisplayUnit()));
  }

  @Override
  public final WDEntier4 getLargeurMin()
  {
    return new WDEntier4(Dimens.toDisplayUnit(this.minWidth, 1, this.table.getDisplayUnit()));
  }

  @Override
  public final WDChaine getLibelle()
  {
    return super.getTitre();
  }

  @Override
  public final WDObjet getMasqueAffichage()
  {
    return getColumnPropertyValue(EWDPropriete.PROP_MASQUEAFFICHAGE);
  }

  @Override
  public final WDObjet getMasqueSaisie()
  {
    return getColumnPropertyValue(EWDPropriete.PROP_MASQUESAISIE);
  }

  @Override
  public WDChaine getMenuContextuel()
  {

    WDChaine localWDChaine = new WDChaine();
    // Three outcomes: a disabled menu yields the marker entry strings[2], an assigned menu yields
    // its name, and otherwise the result is an empty WDChaine.
    if (!this.contextMenuEnabled)
    {
      localWDChaine.setValeur(strings[2]);
      return localWDChaine;
    }
    if (this.contextMenu != null)
      localWDChaine.setValeur(this.contextMenu.getName());
    return localWDChaine;
  }

  public final int getMinWidth()
  {
    return this.minWidth;
  }

  @Override
  public final WDBooleen getModifie()
  {
    return new WDBooleen((this.flags & 0x80) == 128);
  }

  @Override
  public WDChamp getMonParent()
  {
    return this.table.getMonParent();
  }

  @Override
  public final WDObjet getMotDePasse()
  {
    return this.champ.getMotDePasse();
  }

  @Override
  public final WDBooleen getMultiligne()
  {
    return new WDBooleen((this.flags & 0x1) == 1);
  }

  @Override
  public final String getNomType()
  {
    // The label comes from a message lookup keyed by a table entry and formatted with no
    // arguments.
    return Messages.getAltFormattedString(strings[1], new String[0]);
  }

  @Override
  public final WDChaine getNote()
  {
    return new WDChaine(this.note);
  }

  @Override
  public final WDEntier4 getOccurrence()
  {
    return this.table.getOccurrence();
  }

  @Override
  public final WDBooleen getPoliceBarree()
  {
    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_POLICEBARREE);
    if ((localWDObjet instanceof WDBooleen))
      return (WDBooleen)localWDObjet;
    return new WDBooleen(localWDObjet.getBoolean());
  }

  @Override
  public final WDBooleen getPoliceGras()
  {
    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_POLICEGRAS);
    if ((localWDObjet instanceof WDBooleen))
      return (WDBooleen)localWDObjet;
    return new WDBooleen(localWDObjet.getBoolean());
  }

  @Override
  public final WDBooleen getPoliceItalique()
  {
    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_POLICEITALIQUE);
    if ((localWDObjet instanceof WDBooleen))
      return (WDBooleen)localWDObjet;
    return new WDBooleen(localWDObjet.getBoolean());
  }

  @Override
  public final WDChaine getPoliceNom()
  {
    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_POLICENOM);
    if ((localWDObjet instanceof WDChaine))
      return (WDChaine)localWDObjet;
    return new WDChaine(localWDObjet.getString());
  }

  @Override
  public final WDBooleen getPoliceSoulignee()
  {
    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_POLICESOULIGNEE);
    if ((localWDObjet instanceof WDBooleen))
      return (WDBooleen)localWDObjet;
    return new WDBooleen(localWDObjet.getBoolean());
  }

  @Override
  public final WDEntier4 getPoliceTaille()
  {
    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_POLICETAILLE);
    if ((localWDObjet instanceof WDEntier4))
      return (WDEntier4)localWDObjet;
    return new WDEntier4(localWDObjet.getInt());
  }

  @Override
  public final WDChaine getPropLiaisonFichier()
  {
    return this.champ.getPropLiaisonFichier();
  }

  @Override
  public final ColumnModelBase getProxy(int paramInt)
  {
    // The proxy is bound to this column, the table, the current champ and one zero-based row.
    return new ColumnStyleProxy(this, this.table, this.champ, paramInt);
  }

  @Override
  public WDObjet getRetraitGauche()
  {
    // The left indent is fixed at 0, and setRetraitGauche ignores its argument.
    return new WDEntier4(0);
  }

  @Override
  public final WDEntier4 getStyleFond()
  {
    return new WDEntier4(this.fillStyle);
  }

  @Override
  public final WDTable getTable()
  {
    return this.table;
  }

  @Override
  public final WDEntier4 getTaille()
  {
    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_TAILLE);
    if ((localWDObjet instanceof WDEntier4))
      return (WDEntier4)localWDObjet;
    return new WDEntier4(localWDObjet.getInt());
  }

  @Override
  public final WDEntier4 getTauxAncrageLargeur()
  {
    return new WDEntier4(getAnchroRateWidth());
  }

  public final int getTextColor()
  {
    return this.foregroundColor;
  }

  public final String getTitle()
  {
    return this.title;
  }

  @Override
  public final WDChaine getTitre()
  {
    return new WDChaine(getTitle());
  }

  @Override
  public final WDChaine getTitreNote()
  {
    return new WDChaine(this.titleNote);
  }

  @Override
  public final WDBooleen getTriable()
  {
    return new WDBooleen(isSortable());
  }

  @Override
  public final WDEntier4 getTypeSaisie()
  {

    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_TYPESAISIE);
    if ((localWDObjet instanceof WDEntier4))
      return (WDEntier4)localWDObjet;
    return new WDEntier4(localWDObjet.getInt());
  }

  @Override
  public final WDObjet getValeur()
  {
    int i = this.table.getIndiceElementCourant();
    // With no current element (negative index) the result is an empty string and no proxy is
    // built. getValeurAffichee does the same.
    if (i >= 0)
      return getProxy(ValueConverter.toZeroBased(i)).getValeur();
    return new WDChaine("");
  }

  @Override
  public final DisplayValue getValeurAffichee()
  {
    int i = this.table.getIndiceElementCourant();
    if (i >= 0)
      return getProxy(ValueConverter.toZeroBased(i)).getValeurAffichee();
    return new WDChaine("");
  }

  @Override
  public WDObjet getVerifieOrthographe()
  {
    WDObjet localWDObjet = getColumnPropertyValue(EWDPropriete.PROP_VERIFIEORTHOGRAPHE);
    if ((localWDObjet instanceof WDBooleen))
      return (WDBooleen)localWDObjet;
    return new WDBooleen(localWDObjet.getBoolean());
  }

  public View getView()
  {
    return this.champ.getCompPrincipal();
  }

  @Override
  public final boolean getVisible()
  {
    return isVisible();
  }

  @Override
  public final WDBooleen getVisibleInitial()
  {
    // Bit 0x4 is stored inverted: when it is set the column was declared not initially visible.
    return new WDBooleen((this.flags & 0x4) != 4);
  }

  public final int getWidth()
  {
    return this.width;
  }

  @Override
  public final WDEntier4 getX()
  {
    return new WDEntier4(getColumnX());
  }

  @Override
  public final WDEntier4 getY()
  {
    return new WDEntier4(0);
  }

  public void initChampAssocie()
  {
  }

  @Override
  public void initColumnForClone(WDChamp paramCellContent)
  {

    // Temporarily swaps in the clone's control so that initChampAssocie and setFont act on the
    // clone. The finally block restores the column's own champ even if initialisation throws.
    T champTemp = this.champ;
    this.champ = (T) paramCellContent;
    try
    {
      paramCellContent.initialiserObjet();
      initChampAssocie();
      paramCellContent.setFenetre(getFenetreMere());
      setFont(this.table.getColumnFont());
      paramCellContent.terminerInitialisation();
    }
    finally
    {
      this.champ = champTemp;
    }
  }

  public void initialiserObjet()
  {
    
    if (this.champ != null)
      this.champ.initialiserObjet();
  }

  public final boolean isAdjustable()
  {
    return (this.flags & 0x20) == 32;
  }

  @Override
  public final boolean isColonne()
  {
    return true;
  }

  public boolean isCustomCellBackgroundColor()
  {
    return (this.flags & 0x400) > 0;
  }

  @Override
  public boolean isEditable()
  {

    // Only state 0 counts as editable. Any other state, including state 1 set by initLiaison for
    // numeric bindings, blocks editCell.
    return this.state == 0;
  }

  public boolean isEnabled()
  {

    // A detached column (null table) reports disabled, as does a column or table in state 4.
    return (this.state != 4) && (this.table != null) && (this.table._getEtat() != 4);
  }

  @Override
  public final boolean isGroupable()
  {
    return true;
  }

  public boolean isMultiline()
  {
    return false;
  }

  public final boolean isResizing()
  {

    // Compares by identity with the column the table reports as being resized.
    return this.table.getResizingColumn() == this;
  }

  public final boolean isSelectorNotDrawn()
  {

    return (this.flags & 0x100) == 256;
  }

  public final boolean isSortable()
  {

    return (this.flags & 0x8) == 8;
  }

  @Override
  public boolean isToggleValueOnClick()
  {
    return false;
  }

  @Override
  public final boolean isVisible()
  {

    return (this.flags & 0x2) != 2;
  }

  public boolean isWithNumericValues()
  {

    return (this.flags & 0x200) == 512;
  }

  public boolean isWithSearchAndFilter()
  {

    // Needs the search bit and any state other than 4, so a column in state 4 hides search even
    // when the bit is set.
    return ((this.flags & 0x40) == 64) && (this.state != 4);
  }

  public final void onColumnAdded(WDTable paramWDTable)
  {
    this.table = paramWDTable;
    // Uses the count after this column has joined the table. For example, a third column sees a
    // count of 3 and gets index 2, so the table must already include this column when the method
    // is called.
    this.creationIndex = (-1 + this.table.getColumnCount());
    // The champ's name is a fixed prefix followed by the index. terminerInitialisation later
    // builds the value attribute's name from this name.
    this.champ.setNom(strings[5] + this.creationIndex);
    this.champ.setTableColumn(this);
    setFont(paramWDTable.getColumnFont());
  }

  public void onColumnPropertyChanged(EWDPropriete paramEWDPropriete, WDObjet paramWDObjet)
  {

    // The champ is updated first, then the table receives the same property and value so it can
    // react to the change.
    this.champ.setProp(paramEWDPropriete, paramWDObjet);
    this.table.onChampPropertyValueChanged(this.champ, paramEWDPropriete, paramWDObjet);
  }

  public final void onTableStateChanged(int paramInt)
  {
    // Goes through applyState, so a table in state 4 forces the column into state 4 as well.
    applyState(paramInt);
  }

  @Override
  public void prendreFocus()
  {
    // -1 asks editCell to open the editor on the table's current element.
    editCell(-1);
  }

  @Override
  public void release()
  {
    
    // The table reference and the champ are dropped after super.release. Later calls that reach
    // either one will fail.
    super.release();
    this.table = null;
    if (this.champ != null)
    {
      this.champ.release();
      this.champ = null;
    }
    this.note = null;
    this.titleNote = null;
  }

  @Override
  public void setAgencement(int paramInt)
  {
    appliquerAgencement();
  }

  public final void setAjustable(boolean paramBoolean)
  {

    if (paramBoolean)
    {
      this.flags |= 32;
      return;
    }
    // -33 is ~0x20 and clears only the adjustable bit. The other flag setters use the matching
    // complement masks.
    this.flags &= -33;
  }

  public final void setAvecRecherche(boolean paramBoolean)
  {

    if (paramBoolean)
    {
      this.flags |= 64;
      return;
    }
    this.flags &= -65;
  }

  @Override
  public final void setBulle(String paramString)
  {
    this.champ.setBulle(paramString);
  }

  @Override
  public final void setCadrageHorizontal(int paramInt)
  {

    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_CADRAGEHORIZONTAL, new WDEntier4(paramInt));
      return;
    }
    this.champ.setCadrageHorizontal(paramInt);
  }

  @Override
  public final void setCadrageVertical(int paramInt)
  {

    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_CADRAGEVERTICAL, new WDEntier4(paramInt));
      return;
    }
    this.champ.setCadrageVertical(paramInt);
  }

  public final void setColumnX(int paramInt)
  {
    this.columnX = paramInt;
  }

  @Override
  public final void setCouleur(int paramInt)
  {
    this.foregroundColor = ColorConverter.fromWLColor(paramInt);
    this.table.updateContenu();
  }

  @Override
  public final void setCouleurFond(int paramInt)
  {
    this.backgroundColor = ColorConverter.fromWLColor(paramInt);
    this.table.updateContenu();
  }

  @Override
  public final void setCurseur(int paramInt)
  {

    this.champ.setCurseur(paramInt);
  }

  @Override
  public void setCurseurSouris(int paramInt)
  {

    this.champ.setCurseurSouris(paramInt);
  }

  @Override
  public void setCurseurSouris(String paramString)
  {

    this.champ.setCurseurSouris(paramString);
  }

  @Override
  public final void setDeplacable(boolean paramBoolean)
  {

    if (paramBoolean)
    {
      this.flags |= 16;
      return;
    }
    this.flags &= -17;
  }

  public final void setDessinBandeauSelection(boolean paramBoolean)
  {

    // The flag is inverted: passing false sets 0x100, which isSelectorNotDrawn reports as the
    // selection band not being drawn.
    if (!paramBoolean)
    {
      this.flags |= 256;
      return;
    }
    this.flags &= -257;
  }

  @Override
  public final void setEllipse(int paramInt)
  {

    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_ELLIPSE, new WDEntier4(paramInt));
      return;
    }
    this.champ.setEllipse(paramInt);
  }

  @Override
  public final void setEtat(int paramInt)
  {

    // An unchanged state is re-applied only before the window exists while the table is in state
    // 4. Otherwise an unchanged state is a no-op, and a new one goes to super.setEtat.
    if (this.state == paramInt)
    {
      if ((!isFenetreCree()) && (this.table != null) && (this.table._getEtat() == 4))
        applyState(this.state);
    }
    else
    {
      super.setEtat(paramInt);
    }
  }

  @Override
  public void setFichierParcouru(String paramString)
  {

    this.table.setFichierParcouru(paramString);
  }

  @Override
  public void setFiltre(WDObjet paramWDObjet)
  {

    this.table.setFiltre(paramWDObjet);
  }

  @Override
  public final void setFinCurseur(int paramInt)
  {

    this.champ.setFinCurseur(paramInt);
  }

  public final void setFont(AndroidFont paramAndroidFont)
  {
    View localView = this.champ.getCompPrincipal();
    // The font is applied only when the champ's main component is a TextView. Other components
    // keep their current font.
    if ((localView instanceof TextView))
      paramAndroidFont.applyTo((TextView)localView);
  }

  @Override
  public final void setFormatMemorise(String paramString)
  {
    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_FORMATMEMORISE, new WDChaine(paramString));
      return;
    }
    this.champ.setFormatMemorise(paramString);
  }

  @Override
  public final void setHauteur(int paramInt)
  {
    // The column height cannot be set here. The call only reports an error naming PROP_HAUTEUR,
    // and the value is ignored.
    WDErreurManager.a(Messages.getFormattedString(strings[3], EWDPropriete.PROP_HAUTEUR.a()));
  }

  @Override
  public final void setLargeur(int paramInt)
  {
    // Passes false to setWidth so the table is notified when the clamped width actually changes.
    setWidth(Dimens.fromDisplayUnit(paramInt, this.table.getDisplayUnit()), false);
  }

  @Override
  public final void setLargeurInitiale(int paramInt)
  {

    this.initialWidth = Dimens.fromDisplayUnit(paramInt, this.table.getDisplayUnit());
    // After the window exists, only the stored initial width changes. The visible width is left
    // alone.
    if (!isFenetreCree())
      setWidth(this.initialWidth, false);
  }

  @Override
  public final void setLargeurMin(int paramInt)
  {

    this.minWidth = Dimens.fromDisplayUnit(paramInt, this.table.getDisplayUnit());
    // Raises the width when the new minimum exceeds it. For example, a minimum of 80 with a width
    // of 60 gives a width of 80 and notifies the table.
    if (this.minWidth > this.width)
      setWidth(this.minWidth, false);
  }

  @Override
  public final void setLibelle(String paramString)
  {
    setTitre(paramString);
  }

  @Override
  public final void setMasqueAffichage(WDObjet paramWDObjet)
  {

    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_MASQUEAFFICHAGE, paramWDObjet);
      return;
    }
    this.champ.setMasqueAffichage(paramWDObjet);
  }

  @Override
  public final void setMasqueSaisie(WDObjet paramWDObjet)
  {

    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_MASQUESAISIE, paramWDObjet);
      return;
    }
    this.champ.setMasqueSaisie(paramWDObjet);
  }

  @Override
  public void setMenuContextuel(WDObjet paramWDObjet)
  {

    // A null argument leaves the menu state unchanged.
    if (paramWDObjet == null)
      return;
    if (paramWDObjet.isMenuContextuel())
    {
      this.contextMenu = ((ContextMenu)paramWDObjet);
      this.contextMenuEnabled = true;
      // Assigning a menu also activates the table's click listener.
      this.table.activerEcouteurClic();
      return;
    }
    // A string equal to the marker entry disables the menu. Any other non-menu value clears the
    // menu and re-enables it.
    if (paramWDObjet.getString().equals(strings[2]))
    {
      this.contextMenu = null;
      this.contextMenuEnabled = false;
      return;
    }
    this.contextMenu = null;
    this.contextMenuEnabled = true;
  }

  @Override
  public final void setModifie(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.flags |= 128;
      return;
    }
    this.flags &= -129;
  }

  @Override
  public final void setMultiligne(boolean paramBoolean)
  {
    if (paramBoolean)
      this.flags |= 1;
    else
      this.flags &= -2;
    // Changing the multiline bit redraws the table content.
    this.table.updateContenu();
  }

  @Override
  public final void setNote(String paramString)
  {
    this.note = paramString;
  }

  @Override
  public final void setPoliceBarree(boolean paramBoolean)
  {
    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_POLICEBARREE, new WDBooleen(paramBoolean));
      return;
    }
    this.champ.setPoliceBarree(paramBoolean);
  }

  @Override
  public final void setPoliceGras(boolean paramBoolean)
  {
    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_POLICEGRAS, new WDBooleen(paramBoolean));
      return;
    }
    this.champ.setPoliceGras(paramBoolean);
  }

  @Override
  public final void setPoliceItalique(boolean paramBoolean)
  {
    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_POLICEITALIQUE, new WDBooleen(paramBoolean));
      return;
    }
    this.champ.setPoliceItalique(paramBoolean);
  }

  @Override
  public final void setPoliceNom(String paramString)
  {
    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_POLICENOM, new WDChaine(paramString));
      return;
    }
    this.champ.setPoliceNom(paramString);
  }

  @Override
  public final void setPoliceSoulignee(boolean paramBoolean)
  {
    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_POLICESOULIGNEE, new WDBooleen(paramBoolean));
      return;
    }
    this.champ.setPoliceSoulignee(paramBoolean);
  }

  @Override
  public final void setPoliceTaille(int paramInt)
  {
    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_POLICETAILLE, new WDEntier4(paramInt));
      return;
    }
    this.champ.setPoliceTaille(paramInt);
  }

  @Override
  public final void setPropLiaisonFichier(String paramString)
  {
    this.champ.setPropLiaisonFichier(paramString);
  }

  @Override
  public void setRetraitGauche(int paramInt)
  {
  }

  @Override
  public final void setStyleFond(int paramInt)
  {
    this.fillStyle = paramInt;
  }

  @Override
  public final void setTaille(int paramInt)
  {

    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_TAILLE, new WDEntier4(paramInt));
      return;
    }
    this.champ.setTaille(paramInt);
  }

  @Override
  public final void setTauxAncrageLargeur(int paramInt)
  {
    this.anchorRateWidth = paramInt;
  }

  @Override
  public final void setTitre(String paramString)
  {
    this.title = paramString;
    // Before the window exists only the field is stored, and the header picks the title up later.
    if (isFenetreCree())
      this.table.setColumnTitle(this, this.title);
  }

  @Override
  public final void setTitreNote(String paramString)
  {
    this.titleNote = paramString;
  }

  @Override
  public final void setTriable(boolean paramBoolean)
  {

    if (paramBoolean)
      this.flags |= 8;
    else
      this.flags &= -9;
    // Redraws the table so the change in sortability is reflected.
    this.table.updateContenu();
  }

  @Override
  public final void setTypeSaisie(int paramInt)
  {
    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_TYPESAISIE, new WDEntier4(paramInt));
      return;
    }
    this.champ.setTypeSaisie(paramInt);
  }

  @Override
  public final void setValeur(WDObjet paramWDObjet)
  {
    int i = this.table.getIndiceElementCourant();
    // Ignored when the table has no current element.
    if (i >= 0)
      getProxy(ValueConverter.toZeroBased(i)).setValeur(paramWDObjet);
  }

  @Override
  public void setVerifieOrthographe(boolean paramBoolean)
  {
    if (isFenetreCree())
    {
      onColumnPropertyChanged(EWDPropriete.PROP_VERIFIEORTHOGRAPHE, new WDBooleen(paramBoolean));
      return;
    }
    this.champ.setVerifieOrthographe(paramBoolean);
  }

  @Override
  public final void setVisible(boolean paramBoolean)
  {

    // A column in state 4 cannot be made visible, so the request becomes a hide.
    if ((paramBoolean) && (this.state == 4))
      paramBoolean = false;
    // Returns without touching the view or the table when visibility is unchanged.
    if (isVisible() == paramBoolean)
      return;
    if (!paramBoolean)
      this.flags |= 2;
    else
      this.flags &= -3;
    // GONE removes the view from layout rather than just hiding it. The table is then told so it
    // can update its column layout.
    getView().setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
    this.table.onColumnVisibilityChanged(this);
  }

  @Override
  public final void setVisibleInitial(boolean paramBoolean)
  {

    // After window creation an error is reported through WDErreurManager. Visibility and bit 0x4
    // are then still updated below.
    if (isFenetreCree())
      WDErreurManager.a(Messages.getFormattedString(strings[3], Messages.getString(strings[4])));
    setVisible(paramBoolean);
    if (!paramBoolean)
    {
      this.flags |= 4;
      return;
    }
    this.flags &= -5;
  }

  public final void setWidth(int paramInt, boolean paramBoolean)
  {
    int i = this.width;
    // Clamps to the minimum. For example, with minWidth 50 a request of 30 stores 50, and if width
    // was already 50 no notification is sent.
    this.width = Math.max(this.minWidth, paramInt);
    // Passing true for the second argument suppresses the table notification even when the width
    // changes.
    if ((this.width != i) && (!paramBoolean))
      this.table.onColunnSizeChanged(this, i, this.width);
  }

  public void terminerInitialisation()
  {

    if (this.champ != null)
      this.champ.terminerInitialisation();
    // Requires the table to be attached and the champ to be named, so onColumnAdded must have run
    // first. The champ's binding, when present, is copied onto the new value attribute before the
    // table is told that this column is initialized.
    ColumnAttribute localColumnAttribute = this.table.creerAttribut(strings[0] + this.champ.getName(), EWDPropriete.PROP_VALEUR, this.champ);
    if (this.champ.getLiaisonDataBinding() != null)
      localColumnAttribute.setLiaisonDataBinding(this.champ.getLiaisonDataBinding());
    this.table.onColumnInitialized(this);
  }

  public WDObjet trtClicEnteteColonne()
  {
    // The default header-click handler returns null. executerTraitement returns whatever this
    // method yields for event 280.
    return null;
  }
}
