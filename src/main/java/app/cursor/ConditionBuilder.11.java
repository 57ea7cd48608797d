package app.cursor;

import app.background.task.StringUtils;
import app.bridge.HfQuery;
import app.data.source.AbstractValue;
import app.i18n.Messages;
import platform.runtime.app.env.context.AppContext;
import e.a.a.h.annotation.TypeBinding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDEnregistrement;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

@TypeBinding(  types = HfQuery.class)
public class ConditionBuilder
  extends AbstractValue
  implements RecordSet, SqlMarker, Formattable
{
  public static final String[] messages;

  public static final String SEPARATOR;

  public String name           = "";
  public String description    = "";
  public String alias          = null;
  public String filter         = null;
  public LinkedHashMap<String, Column> fields = new LinkedHashMap<>();
  public Column currentField  = null;

  public long handle;
  public String defaultConnexion;
  public String connexionName     = "";
  public boolean modified  = false;
  public boolean enabled    = true;

  public boolean casseIgnoree;
        public Binding binding = null;
        public boolean bloque        = false;
        public Column cursorColumn = null;
        public Column anchorField = null;
        public HashMap cache          = null;
        public Boolean            boundFlag     = null;
        public ArrayList children;
        public ConditionBuilder parent;
        public boolean complete;
        public boolean busy = false;
        public WDHF  database = null;

        public byte              state    = 0;
        public int cacheSize;
        public int index;
        public int limit;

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

                if( isHfActive() )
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

          if( isHfActive() )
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

                WDHF_Connexion connexion = findConnexion( connexionName, false, false );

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

                if ( isHfActive() )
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


                rowset = (Column) this.getRubriqueSansCasse(pNomRubrique);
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
      Column rubrique = (Column)findByName( pNomRubrique );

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

                if( this.isHfActive() )
                {
                        WDHF dbHandle = getHandle();

                        try {
                                return dbHandle.h(handle);
                        } catch (WDJNIException ex) {
                                WDHF_Manager.a(ex, dbHandle);
                        }
                }

                WDHF_Contexte.v().a( new ConnectionError( 73001,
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
          WDHF_Contexte contexte = WDHF_Contexte.v();

                WDHF_Connexion connexion;

                if( StringUtils.isEmpty(pAlias))
                {
                        pAlias = this.defaultConnexion != null ? this.defaultConnexion : "";
                }

                if( !StringUtils.isEmpty(this.connexionName) )
                {
                        connexion = contexte.k( this.connexionName );

                        if( connexion != null)
                                connexion.a( this );
                }

          this.connexionName = pAlias;

          if( this.connexionName.equals( "" ) )
          {
            // no connection: state 1, file type 16
            this.state = 1;
            this.cacheSize = 16;
          }
          else
          {
                        connexion = contexte.k( this.connexionName );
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
      rub = (Column)findByName(pRubrique);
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
                        if( isHfActive() )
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
                if( this.connexionName.equals( "" ))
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
          WDHF_Contexte contexte = WDHF_Contexte.v();
                WDHF_Connexion connexion;

                connexion = contexte.k( pNomConnexion );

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
    if( isHfActive() )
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

                if( isHfActive() )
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

                if( isHfActive() )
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

          if( isHfActive() )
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
          WDHF_Contexte.v().a( new ConnectionError( 73001,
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

        public ConditionBuilder copier(String pNom)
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

                        copy.copyArray(field.getValues());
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
}
