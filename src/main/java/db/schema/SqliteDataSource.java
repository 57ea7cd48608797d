/*
 * Wraps an Android SQLiteDatabase as an SqlExpression data source: matchesAll opens or creates the
 * database, checkOption and executeStatement run SQL, and countRows, findIndex and sliceArray read
 * rows from the cursor a query left open. The connection and the single current cursor are shared
 * fields. A reading call must therefore follow a checkOption call that kept its cursor, and
 * countRows and sliceArray close that cursor when they finish. SQLite failures are not rethrown:
 * they become a numeric code in flags and a message in suffix, which getWidth exposes, while
 * successful statements call resetState. The type code on each Column picks the cursor getter used
 * to read its value.
 */
package db.schema;

import util.text.StringDecoder;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import app.background.task.StringUtils;
import app.check.Check;
import app.convert.ValueConverter;
import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.ResultCursor;
import app.cursor.SqlExpression;
import app.i18n.Messages;
import app.io.fs.CodedException;
import app.io.fs.FileUtils;
import app.session.AppSessionManager;


import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import java.io.File;

public class SqliteDataSource extends SqlExpression {
     //////// Members
    // Connexion à la base
    public SQLiteDatabase m_connexion = null;
     // Curseur pour la lecture des enregistrements
    public Cursor m_cursor = null;
    // rowid de l'enregistrement inséré
    public long m_lastInsertId = 0l;

    //////// Constructeur
    public SqliteDataSource() {
        super();
    }//constructeur

    // Lecture des enregistrements du curseur courant dans le résultat
    @Override
    public int countRows(ConditionBuilder params, ResultCursor resultat){
        // After each assertion, a missing connection or cursor makes the method return 0 rows.
        boolean connected = isConnected();
        Check.assertTrue(connected, messages[1]);
        if (!connected)
            return 0;
        boolean noCursor = m_cursor == null || m_cursor.isClosed();
        Check.assertFalse(noCursor, messages[3]);
        if (noCursor)
            return 0;

        int nBRes;
        try{
            int nBMemTotal = 0;
            // Itérations pour la recherche des enregistrements
            nBRes = 0;
            // Reads every remaining row; row n goes to slot n of resultat starting at 0, so nBRes
            // ends as the row count.
            while(m_cursor.moveToNext()){
            	// Ligne courante
            	Object [] rubrique = new Object[params.getRubriques().size()];
                int nBMemRubrique = 0;
	            // Itération sur les rubriques (colonnes) de la table
                int iIndice = 0;
                for(Column cdfRubrique: params.getRubriques().values()){
                    // Composite-key columns have no cursor column, and each one skipped shifts
                    // later cursor columns left by one. Example, with columns met in index order:
                    // indices 0, 1 (composite) and 2 read cursor columns 0 and 2-1 = 1.
                    if(cdfRubrique.isCompositeKey()){
                        iIndice++;
                        continue;
                    }
                    int iNIndice = cdfRubrique.index;
                    int iIndiceColonne = iNIndice-iIndice;
                    // Mémorisation de la valeur de la rubrique courante
                    switch(cdfRubrique.type){
                        case 3:
                        case 4:
                        case 9:
                        case 36:
                        case 37:
                            rubrique[iNIndice] = m_cursor.getShort(iIndiceColonne);
                            nBMemRubrique += 16;
                            break;
                        case 5:
                        case 26:
                        case 38:
                            rubrique[iNIndice] = m_cursor.getInt(iIndiceColonne);
                            nBMemRubrique += 16;
                            break;
                        case 6:
                            rubrique[iNIndice] = m_cursor.getFloat(iIndiceColonne);
                            nBMemRubrique += 16;
                            break;
                        case 7:
                        case 41:
                        case 100:
                            rubrique[iNIndice] = m_cursor.getDouble(iIndiceColonne);
                            nBMemRubrique += 16;
                            break;
                        case 24:
                        case 25:
                        case 27:
                            rubrique[iNIndice] = m_cursor.getLong(iIndiceColonne);
                            nBMemRubrique += 16;
                            break;
                        case 28:
                        case 30:
                            WDChaine wdBlob = new WDChaine(m_cursor.getBlob(iIndiceColonne));
                            rubrique[iNIndice] = wdBlob;
                            nBMemRubrique = (int) (nBMemRubrique + wdBlob.getNbCaractere());
                            break;
                        case 99:
                            break;

                        default:
                            String valeur = m_cursor.getString(iIndiceColonne);
                            rubrique[iNIndice] = valeur;
                            // A string costs 40 plus 2 per character, e.g. a 10-character value
                            // adds 40 + 20 = 60.
                            nBMemRubrique = (int) (nBMemRubrique + 40 + 2 * (valeur == null ? 0 : valeur.length()));
                            break;
                    }//switch
                    // A SQL NULL overrides whatever the getter returned, leaving null in the slot
                    // whatever the type code.
                    if(m_cursor.isNull(iIndiceColonne)){
                        rubrique[iNIndice] = null;
                        nBMemRubrique = 0;
                    }//if
                }//for_cdfRubrique

                nBMemTotal += nBMemRubrique;

 		        resultat.setRow(rubrique, nBRes);
                nBRes++;
            }//while

            // Nombre d'enregistrements par chargement selon la taille moyenne d'un enregistrement (entre 10 et 500)
            if(nBMemTotal!=0&&nBRes!=0){
                // The capacity is loadFactor MiB divided by the integer average row size, clamped
                // to 10..500. Example with loadFactor 1 and 300 rows totalling 600000 bytes:
                // 1048576 / 2000 ≈ 524, capped to 500.
                resultat.capacity = (int) Math.min(500.0F, Math.max(10.0F, ResultCursor.loadFactor*1024.0F*1024.0F/(nBMemTotal/nBRes)));
            }//if
        }/*wbRecherche*/
        catch(IllegalStateException e){
            // Signalement de l'erreur de cohérence, sans reprise
            WDErreurManager.a(Messages.getFormattedString(messages[2], params.getName()));
            throw null;
        }
        catch(SQLiteException e){
        	// The SQLite error is recorded instead of thrown, and -1 is returned as the count.
        	flags = toErrorCode(e);
        	suffix = e.getLocalizedMessage();
            nBRes = -1;
        }// catch(main)
        finally{
            // Destruction du curseur
            if(m_cursor!=null){
                // The cursor is closed on every path, so a query's rows can be counted only once.
                m_cursor.close();
                m_cursor = null;
            }//if
        }//finally
        return nBRes;
    }

    /**
     * Entries are used by index as assertion texts, message patterns and SQL fragments, all built
     * once at class load through decode and toChars.
     */
    public static final String [] messages = {
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))
    };

	public boolean isConnected(){
        // A field still pointing to a closed database counts as disconnected.
        return m_connexion!=null&&m_connexion.isOpen();
	}//isConnected

    @Override
	public Integer findIndex(int iIndice, boolean cloturer){
        // iIndice arrives 1-based and is turned into the 0-based cursor column.
        iIndice--;
        boolean connected = isConnected();
        Check.assertTrue(connected, messages[7]);
        if (!connected)
            return 0;
        boolean noCursor = m_cursor == null || m_cursor.isClosed();
        Check.assertFalse(noCursor, messages[8]);
        if (noCursor)
            return 0;
        Integer value;
        try{
            // Each call advances one row and returns that row's int column. It returns null once
            // rows run out or on a SQLite error, while 0 means there was no connection or cursor.
            value = m_cursor.moveToNext() ? new Integer(m_cursor.getInt(iIndice)) : null;
        }
        catch(SQLiteException e){
            flags = toErrorCode(e);
            suffix = e.getLocalizedMessage();
            value = null;
        }// catch(main)
        finally{
            // With cloturer false the cursor stays open, so repeated calls walk the result row by
            // row.
            if(cloturer&&m_cursor!=null){
                m_cursor.close();
                m_cursor = null;
            }//if
        }//finally
        return value;
	}//findIndex

    @Override
	public void reset() {
    	try{
			// The cursor is closed before the connection it belongs to.
			if (m_cursor!=null){
				m_cursor.close();
				m_cursor = null;
			}//if
            if (m_connexion!=null){
				m_connexion.close();
				m_connexion = null;
			}//if
    	}//try
    	catch(SQLiteException e){
			// No native code is taken from the SQLiteException, so 0 is logged.
			final int codeNative = 0;
			StringDecoder.log(new StringBuilder(Messages.getFormattedString(messages[11], new String[]{})).append("\n"), Messages.getFormattedString(messages[10],
					"", String.valueOf(codeNative), e.getMessage()));
    	}//catch
	}//reset

    public final int toErrorCode(SQLiteException exception) {
		// A failure maps to 70018 when its lower-cased message starts with messages[9], otherwise
		// to 99. Callers store the result in flags.
		return exception.getMessage().toLowerCase().startsWith(messages[9])?70018:99;
	}

    @Override
	public boolean checkOption(String pSQL, boolean sensNonPrioritaire){
		boolean connected = isConnected();
		Check.assertTrue(connected, messages[4]);
		if (!connected)
			return false;
		Cursor cursor = null;
		try{
			try{
	            // Requête de sélection : le curseur est conservé
				if (sensNonPrioritaire||pSQL.trim().toUpperCase().startsWith(messages[5])) {
					m_cursor = cursor = m_connexion.rawQuery(pSQL, null);
				} else {
					m_connexion.execSQL(pSQL);
				}
			}//try(main)
			catch(SQLiteException e){
	            flags = toErrorCode(e);
	            suffix = e.getLocalizedMessage();
				return false;
			}// catch(main)
			finally{
				// Only a sensNonPrioritaire call keeps its cursor for countRows, findIndex or
				// sliceArray. Otherwise the cursor is closed and m_cursor is cleared.
				if (!sensNonPrioritaire && cursor != null) {
					m_cursor = null;
					cursor.close();
				}
			}//finally
		}
		catch(SQLiteException e){
            // This outer catch handles SQLiteException thrown while closing the cursor in the
            // inner finally.
            flags = toErrorCode(e);
            suffix = e.getLocalizedMessage();
			return false;
		}
		// resetState runs only on success, so error paths keep the flags and suffix they just set.
		resetState();
		return true;
	}//checkOption

    @Override
	public long getSize(ConditionBuilder params, Column cdfRubrique) {
		boolean connected = isConnected();
		Check.assertTrue(connected, messages[4]);
        if (!connected)
            return -1;

        long nBTaille;
        SQLiteStatement rqtCount = null;
		try{
			// The query is messages[20] + column title + messages[21] + condition title from
			// params, compiled as a statement returning one long.
			StringBuffer sbQuery = new StringBuffer(messages[20]);
	        sbQuery.append(cdfRubrique.getTitle(true, this));
	        // Condition éventuelle
	        sbQuery.append(messages[21]);
            sbQuery.append(params.getTitle(true, this));
	        rqtCount = m_connexion.compileStatement(sbQuery.toString());
	        // Renseigner la taille
	        nBTaille = rqtCount.simpleQueryForLong()+1;
		}//try(main)
	    catch(SQLiteException e){
            flags = toErrorCode(e);
            suffix = e.getLocalizedMessage();
	        // The same -1 is returned when there is no connection.
	        nBTaille = -1;
	    }//catch(main)
		finally{
	    	//Fermer la selection
	    	if (rqtCount != null)
	    		rqtCount.close();
		}//finally
	    return nBTaille;
	}//getSize(rubrique)

    @Override
	public String getAlias(){
		return messages[18];
	}//getAlias

    @Override
    public  String getTableName(){
        return messages[24];
    }//getTableName

	@Override
	public String getLabel() {
		return "";
	}//getLabel

    @Override
    public Object getValue() {
        // This is 0 until an insert has run through executeStatement.
        return new Long(m_lastInsertId);
    }//getValue

    @Override
    public Object [] sliceArray(Object [] rubriqueSelectionnees, int dim, int nb) {
        boolean connected = isConnected();
        Check.assertTrue(connected, messages[7]);
        if (!connected)
            return null;
        boolean noCursor = m_cursor == null || m_cursor.isClosed();
        Check.assertFalse(noCursor, messages[8]);
        if (noCursor)
            return null;
        Object [] rubrique;
        try{
            // Avancer jusqu'à l'enregistrement demandé
            int nNbLu = 0;
            boolean vbContinuer = true;
            while(vbContinuer&&nNbLu<nb){
                vbContinuer = m_cursor.moveToNext();
                nNbLu++;
            }//while

            if (vbContinuer&&nNbLu>=nb){
                // The result has dim slots indexed by Column.index, with cursor columns shifted
                // past composite keys as in countRows.
                rubrique = new Object[dim];
                int iIndice = 0;
                for(int i=0; i<rubriqueSelectionnees.length; i++){
                    Column cdfRubrique = (Column) rubriqueSelectionnees[i];
                    if(cdfRubrique.isCompositeKey()){
                        iIndice++;
                        continue;
                    }
                    rubrique[cdfRubrique.index] = readValue(cdfRubrique.index-iIndice,
                            cdfRubrique.type);
                }//for_rubriqueSelectionnees
            }
            else
                rubrique=null;
        }//try(main)
        catch(SQLiteException e){
            flags = toErrorCode(e);
            suffix = e.getLocalizedMessage();
            return null;
        }// catch(main)
        finally{
            // The cursor is closed whatever happens, so only one row can be taken per query.
            if(m_cursor!=null){
                m_cursor.close();
                m_cursor = null;
            }//if
        }//finally

        // This is also reached when too few rows were present, so resetState runs and null is
        // returned.
        resetState();

        return rubrique;
    }//sliceArray

    // Lecture de la valeur d'une colonne du curseur selon le type de la rubrique
    public final Object readValue(int iColonne, int type) {
        // NULL is checked before the type switch, so no getter sees it. Codes 99 and 100 return
        // null without reading.
        if (m_cursor.isNull(iColonne))
            return null;
        switch (type) {
            case 3:
            case 4:
            case 9:
            case 36:
            case 37:
                return m_cursor.getShort(iColonne);
            case 5:
            case 26:
            case 38:
                return m_cursor.getInt(iColonne);
            case 6:
                return m_cursor.getFloat(iColonne);
            case 7:
            case 41:
                return m_cursor.getDouble(iColonne);
            case 24:
            case 25:
            case 27:
                return m_cursor.getLong(iColonne);
            case 28:
            case 30:
                return new WDChaine(m_cursor.getBlob(iColonne));
            case 99:
            case 100:
                return null;
            default:
                return m_cursor.getString(iColonne);
        }//switch
    }//readValue

	@Override
	public int getWidth(){
		// Returns the last code stored from toErrorCode, or whatever resetState leaves in flags.
		return flags;
	}

	@Override
	public boolean isColumnIncluded(ConditionBuilder params, Column cdfRubrique) {
		return true;
	}

	@Override
    public boolean isOptional() {
        // The cursor is closed first, then the connection if it is open. The result is true when
        // no open connection remains, also when none existed.
        if(m_cursor!=null){
            m_cursor.close();
            m_cursor = null;
        }//if

        boolean connected = isConnected();
        Check.assertTrue(connected, messages[19]);
        if (connected)
            m_connexion.close();

        boolean brancher = m_connexion==null||!m_connexion.isOpen();
        if(brancher)
            m_connexion = null;
        return brancher;
    }//isOptional

    @Override
    public void clearText() {
        // super.clearText runs first, then a still-open connection is closed through isOptional
        // before both fields are dropped.
        super.clearText();
        if(isBinary())
            isOptional();
        m_cursor = null;
        m_connexion = null;
    }//clearText

    @Override
    public boolean isSelected() {
        return true;
    }//isSelected

    @Override
    public boolean isBinary(){
        return isConnected();
    }//isBinary

    @Override
    public Object convert(Object value, int type){
    	return DdlGenerator.convertValue(value, type);
    }

    @Override
    public boolean runBatch(String[] statements) {
        // Stops at the first failing statement and returns false. Statements before it have
        // already run, since no transaction is opened here, and query cursors are closed because
        // sensNonPrioritaire is false.
        for (String statement : statements) {
            if (!checkOption(statement, false))
                return false;
        }
        return true;
    }

    @Override
    public boolean hasFlag(String sql, int mode) {
        // mode is not used; the statement runs through execute(), so no rowid is recorded.
        return executeStatement(sql, null, true);
    }

    @Override
    public boolean executeWithArgs(String sql, int mode, Object[] args) {
        return executeStatement(sql, args, true);
    }

    @Override
    public boolean runStatement(String sql, Object[] args) {
        // Runs through executeInsert, so getValue returns the new rowid afterwards.
        return executeStatement(sql, args, false);
    }

    /**
     * byName true runs the statement with execute(), while false uses executeInsert() and stores
     * the rowid it returns.
     */
    public boolean executeStatement(String sql, Object[] args, boolean byName) {
		boolean connected = isConnected();
		Check.assertTrue(connected, messages[4]);
		if (!connected)
			return false;
        SQLiteStatement stmt = null;
		try{
			stmt = m_connexion.compileStatement(sql);
			//Remplacer tous les caractères de substitution par leurs valeurs
			if (args != null && args.length > 0)
				bindArgs(stmt, args);
			if (byName)
				stmt.execute();
			else
				m_lastInsertId = stmt.executeInsert();
		}//try(main)
		catch(SQLiteException e){
            flags = toErrorCode(e);
            suffix = e.getLocalizedMessage();
			return false;
		}// catch(main)
		finally{
			// The statement is closed on both success and failure.
			if (stmt != null)
				stmt.close();
		}//finally
		resetState();
		return true;
	}//executeStatement

	/**
	 * Binding is 1-based, so args[0] goes to parameter 1. Only WDObjet arguments are bound, and
	 * positions holding other objects stay unbound.
	 */
	public final void bindArgs(SQLiteStatement stmt, Object[] args) {
		int nbArgument = args.length;
		for (int i = 1; i <= nbArgument; i++) {
			if (args[i - 1] instanceof WDObjet) {
                byte [] buffer = null;
                boolean blobOk = false;
                // Binary memo values bind their own bytes, while other WDObjet values are read as
                // a file path whose content becomes the blob.
                if(((WDObjet) args[i - 1]).isMemoBinaire()) {
                    buffer = ((WDObjet) args[i - 1]).getDonneeBinaire();
                    blobOk = true;
                }
                else{
                    String nomBLOB = ((WDObjet) args[i - 1]).getString();
                    try{
                        buffer = FileUtils.readBytes(nomBLOB, null);
                        blobOk = true;
                    }
                    catch (CodedException e) {
                        Check.logError(messages[6], e);
                    }
                }
                // If reading the file failed, the object's binary data is bound instead. A read
                // that gave a null or empty buffer binds NULL.
                if (!blobOk)
                    stmt.bindBlob(i, ((WDObjet) args[i - 1]).getDonneeBinaire());
                else {
                    if (buffer == null || buffer.length <= 0)
                        stmt.bindNull(i);
                    else
                        stmt.bindBlob(i, buffer);
                }//else
			}//if
		}//for
	}//bindArgs

    @Override
	public String buildRangeLong(String tableAlias, String attribute, String lowerSeparator, String upperSeparator, long lowerValue, long upperValue, String partitionAttribute, boolean negate)	{
    	// partitionAttribute and negate are not passed on.
    	return DdlGenerator.formatRangeConstraint(tableAlias, attribute, lowerSeparator, upperSeparator, lowerValue, upperValue);
	}//buildRangeLong

    @Override
	public String buildRange(String tableAlias, String attribute, String lowerSeparator, String upperSeparator, int mode)	{
    	return DdlGenerator.formatConstraint(tableAlias, attribute, lowerSeparator, upperSeparator, mode);
	}//buildRange

    @Override /*Pas de Schema*/
	public String joinParts(String tableAlias, String separator) {
		// The separator is ignored, so the alias comes back unchanged.
		return tableAlias;
	}//joinParts

    @Override
    public String[] getColumnNames(ConditionBuilder params){
        return DdlGenerator.buildTableStatements(params);
	}

    @Override
	public String quoteName(String delimiter) {
		// The given text is prefixed with DdlGenerator.SOMMAIRES[0].
		return DdlGenerator.SOMMAIRES[0] + delimiter;
	}//wrapWithDelimiter

    @Override
    public boolean matchesAll(String dataSourceName, String userName, String password, String databaseName, String driverOrGroup){
        try{
            // After the assertion, any previous connection is closed before another is opened.
            Check.assertNull(m_connexion, messages[16]); //Aucune autre connexion de prévue
            if (m_connexion != null)
                m_connexion.close();
            // An empty database name is derived from the APK name turned into an identifier,
            // followed by messages[12].
            if (databaseName.equals(""))
                databaseName = ValueConverter.toJavaIdentifier(AppSessionManager.instance.project.getNomAPK(), null)+messages[12];
            SQLiteDatabase local;
            // A non-empty dataSourceName that differs from the database name, ignoring case, is
            // treated as a file path. Otherwise the database is opened by name through the Android
            // context.
            if (!databaseName.equalsIgnoreCase(dataSourceName)&&!dataSourceName.equals("")){
                // The token in messages[13] inside the path is replaced by the normalized data
                // directory.
                String path = StringUtils.replace(dataSourceName, messages[13], FileUtils.normalizePath(WDHF_Contexte.current().getDataDirectory()));
                File sqliteDB = FileUtils.resolveFile(path);
                // A relative path that does not resolve to an existing file is placed under the
                // session database directory, e.g. x.db becomes that directory plus x.db.
                if(!sqliteDB.exists()&&path.length()>0&&path.charAt(0)!=File.separatorChar)
                    sqliteDB = new File(FileUtils.addTrailingSeparator(AppSessionManager.instance.getDatabaseDir().getPath())+path);
                if(!sqliteDB.exists()){
                    boolean createOk;
                    try {
                        // Parent directories and an empty file are created first. A failure is
                        // reported through WDErreurManager, but openDatabase is still attempted
                        // with CREATE_IF_NECESSARY.
                        sqliteDB.getParentFile().mkdirs();
                        createOk = sqliteDB.createNewFile();
                    }
                    catch (Exception e) {
                        Check.logError(messages[15], e);
                        createOk = false;
                    }
                    if(!createOk)
                        WDErreurManager.a(Messages.getFormattedString(messages[14], sqliteDB.getPath()));
                }//if
                local = SQLiteDatabase.openDatabase(sqliteDB.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY|SQLiteDatabase.NO_LOCALIZED_COLLATORS|SQLiteDatabase.OPEN_READWRITE);
            }//if
            else{
                // The identifier form of the name is used only when a file of that name already
                // exists in the database directory. Otherwise the given name is passed to
                // openOrCreateDatabase in mode 0.
                String nomBase = ValueConverter.toJavaIdentifier(databaseName, null);
                AppSessionManager session = AppSessionManager.instance;
                if(new File(session.getDatabaseDir(), nomBase).exists())
                    databaseName = nomBase;
                local = session.context.openOrCreateDatabase(databaseName, 0, null);
            }//else
            
        	m_connexion = local;
        	// prefix keeps the database name that was actually opened.
        	prefix = databaseName;
        }/*connexion réussie*/
        catch (SQLiteException e) {
            StringDecoder.log(new StringBuilder(Messages.getFormattedString(messages[17], "", databaseName)).append("\n"),
                    Messages.getFormattedString(messages[10], databaseName, "", e.getMessage()));
        }//catch(main)
        // Success is judged only by m_connexion being non-null after the attempt.
        return m_connexion != null;
    }//matchesAll

    public static char [] toChars(String p){
        // A one-character string has that character XORed with 116, and longer strings come back
        // as their chars unchanged.
        char [] b = p.toCharArray();
        return (b.length == 1 ? new char [] { (char) (b[0] ^ 116)}:b);
    }//toChars

/**
 * Each character is XORed in place with a value chosen by its position modulo 5, then the array is
 * handed to StringDecoder.decodeChars.
 */
public static String decode(char[] chars){int length=chars.length;for(int i=0;i<length;i++){chars[i]=(char)(chars[i]^(i%5==0?114:i%5== 1? 2:i%5== 2?49:i%5== 3? 53:116));}//for_i
return StringDecoder.decodeChars(chars);}//decode

}//class
