package app.cursor;

import e.a.a.h.annotation.TypeBinding;
import app.background.task.DeviceInfo;
import app.background.task.StringUtils;
import app.bridge.HfQuery;
import app.context.AppContext;
import app.data.source.AbstractValue;
import app.i18n.Messages;
import app.session.PlatformMode;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import java.util.HashMap;
import java.util.LinkedHashMap;

/** HyperFileSQL cursor helper. */
@TypeBinding(types = HfQuery.class)
public class ConditionBuilder
        extends AbstractValue
        implements Filterable, Orderable, Countable
{
	public static final String TYPE_NAME;
	/** Shared string table. */
	public static final String[] TEXTS;
	public String name = "";
	public String description = "";
	public String alias = null;
	/** Name of the connection used by this file. */
	public String alias2 = "";
	public String filter = null;
	/** Columns by name, in declaration order. */
	public LinkedHashMap<String, Column> fields = new LinkedHashMap<>();
	public Column currentField = null;
	public boolean modified = false;
	public boolean enabled = true;
	public Object[] values = null;
	public Object[] cachedValues = null;
	public boolean loaded = false;
	public HashMap cache = null;
	/** Lazily computed result of {@link #resolveFlag(WDHF_Connexion)}. */
	public Boolean boundFlag = null;
	public boolean busy = false;
	public boolean deleted = false;
	public WDHF database = null;
	public byte state = 0;
	/** Native query handle, -1 while none is allocated. */
	public long handle;
	public int cacheSize;
	public boolean open;
	public int limit;


	/**
     * Deletes the given record; returns false for -1. Drops the record from the cache.
     */
	public final boolean removeRecord( Integer recordHandleOrIndex,
			boolean immediateDelete, boolean recreateHandleOnFailure)
	{
		// The Integer is unboxed for this comparison, so a null argument throws
		// NullPointerException before anything is deleted.
		if( recordHandleOrIndex == -1 )
			return false;
		WDHF hf;
		boolean continueWork = true;
		if( immediateDelete )
		{
			hf = getHandle();
			try
			{
				continueWork = hf.d( recordHandleOrIndex );
				// WDHF_Manager.a(hf) runs only on a false result with recreateHandleOnFailure set;
				// a WDJNIException goes to the other overload instead.
				if( !continueWork && recreateHandleOnFailure )
					WDHF_Manager.a( hf );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		// The cache entry is dropped even when immediateDelete is false or the native delete
		// failed or threw.
		if( cache != null )
			cache.remove( recordHandleOrIndex );
		// Without immediateDelete nothing is deleted natively and the result is always true.
		return continueWork;
	}


	/**
     * Inserts a record, either through HyperFileSQL or through the connection's driver.
     */
	public boolean insertRecord(String writeTargetOrRecord, int insertionMode)
	{
		WDHF hf;
		if( isUsingHf() )
		{
			hf = getHandle();
			boolean result;
			try
			{
				result = hf.b( getHandleId(), writeTargetOrRecord, insertionMode );
				if( !result )
					WDHF_Manager.a( hf );
			}
			catch( WDJNIException wje )
			{
				WDHF_Manager.a( wje, hf );
				result = false;
			}
			return result;
		}
		// Already done
		if( busy )
			return true;
		// deleted is set before the connection is resolved, so it keeps the new value even when
		// this call then returns false.
		deleted = (insertionMode == 1);
		// negotiates the connection (and its internal driver)
		WDHF_Connexion connexion = resolveConnection( "", true, false );
		if( connexion == null )
			return false; // <- abort operation and return false
		// gets the driver of the connection
		SqlExpression driver = connexion.g();
		String name = getTitle( true, driver );
		name = driver.buildRange( connexion.g().buildColumnList( this ), name, "", "", 1 );
		// notifies the driver of the operation to perform
		boolean result = connexion.g().checkOption( name, false );
		if( !result )
		{
			releaseConnection( connexion, "" );
			// The width is read after the connection is released. The retry recurses only for
			// 70018, with automatic data-file creation enabled, and after writeRecord with
			// insertOnMissing succeeds; the retry's result replaces this one.
			int connexionFlags = connexion.g().getWidth();
			// Creates the missing data file and retries when allowed
			if( connexionFlags == 70018 && AppContext.getContexte()
					.getProject().isCreationAutoFichierDonnees()
					&& writeRecord( writeTargetOrRecord, "", "", 1, false ) )
				result = insertRecord( writeTargetOrRecord, insertionMode );
		}
		else
			// Mark the record as BUSY
			busy = true;
		return result;
	}


	/**
     * Sends the statement to the connection's driver; on failure releases the connection
     * and resets the state flags.
     */
	public boolean validateRecord(String sqlField,
			WDHF_Connexion connexion, boolean doValidate)
	{
		// On a failed check the connection is released and modified and enabled go back to false
		// and true.
		if( !connexion.g().checkOption( sqlField, doValidate ) )
		{
			releaseConnection( connexion, "" );
			modified = false;
			enabled = true;
			return false;
		}
		return true;
	}


	/**
     * Writes the record, either through HyperFileSQL or through the connection's driver.
     */
	public boolean writeRecord(String recordId, String whereClause,
			String extraParams, int writeMode, boolean insertOnMissing)
	{
		WDHF hf;
		boolean result = false;
		// The readiness check is skipped when insertOnMissing is set, as in the retry path of
		// insertRecord, so a file that is not yet ready can still be written.
		if( !insertOnMissing )
		{
			// Abort if the file is not ready
			if( !isReady() )
				return false;
		}
		if( isUsingHf() )
		{
			hf = getHandle();
			try
			{
				// insertOnMissing selects hf.a, otherwise hf.b; a WDJNIException leaves result
				// false.
				result = insertOnMissing ? hf.a( getHandleId(), recordId, whereClause,
						extraParams, writeMode ) : hf.b( getHandleId(), recordId,
						whereClause, extraParams, writeMode );
				if( !result )
					WDHF_Manager.a( hf );
			}
			catch( WDJNIException wje )
			{
				WDHF_Manager.a( wje, hf );
			}
			return result;
		}
		// negotiates the connection (and its internal driver)
		WDHF_Connexion hfc = resolveConnection( "", true, false );
		if( hfc == null )
			return false;
		// gets the driver of the connection
		SqlExpression driver = hfc.g();
		if( !insertOnMissing )
		{
			String tmpName = driver.quoteName( getTitle( true, driver ) );
			// notifies the driver of the operation to perform
			if( !driver.checkOption( tmpName, false ) )
			{
				releaseConnection( hfc, "" );
				return false;
			}
		}
		else
		{
			// A successful check here returns true at once, without building the column list or
			// clearing values; a failed check falls through to the column list.
			String tmpName = driver.buildRange( TEXTS[24], getTitle( true, driver ),
					"", "", 0 );
			if( driver.checkOption( tmpName, false ) )
				return true;
		}
		// constructs the column list
		String tmpName = driver.getColumnNames( this );
		if( !driver.wrapWithDelimiter( tmpName ) )
		{
			releaseConnection( hfc, "" );
			return false;
		}
		// values is cleared only on the driver path, and only after the column list was accepted.
		values = null;
		return true;
	}


	/** Returns a shallow copy of the array, or null for null. */
	public Object[] copyArray(Object[] varFieldValuesCopy)
	{
		if( varFieldValuesCopy == null )
			return null;
		Object[] cpyArray = new Object[varFieldValuesCopy.length];
		System.arraycopy( varFieldValuesCopy, 0, cpyArray, 0,
				varFieldValuesCopy.length );
		return cpyArray;
	}


	public final boolean tryLock()
	{
		WDHF hf = getHandle();
		boolean result = false;
		try
		{
			result = hf.e( getHandleId() );
			if( !result )
				WDHF_Manager.a( hf );
		}
		catch( WDJNIException je )
		{
			WDHF_Manager.a( je, hf );
		}
		return result;
	}


	/**
     * Counts the whitespace characters that directly follow the given position.
     */
	public final int countTrailingWhitespace(String strTmp, int trailingSpaceCount)
	{
		// position in string
		int strPos = trailingSpaceCount + 1;
		// size of string
		int strSize = strTmp.length();
		// The total number of space symbols
		int spaceCount = 0;
		// Counting starts one past the given position. For "ab  c" and position 1 it starts at
		// index 2, counts two spaces and stops at 'c', giving 2. A start before 0 or at or past
		// the end gives 0.
		while( (strPos >= 0) && (strPos < strSize) )
		{
			try
			{
				if( !Character.isWhitespace( strTmp.charAt( strPos ) ) )
					break;
			}
			catch( NumberFormatException nfe )
			{
				throw nfe;
			}
			strPos++;
			spaceCount++;
		}
		return spaceCount;
	}


	/**
     * Returns the query handle, allocating it first when it is missing and
     * {@code createIfNeeded} is set.
     */
	public final long getQueryHandle(boolean createIfNeeded)
	{
		if( (handle == -1) && createIfNeeded )
		{
			// Try to allocate the query
			WDHF hf = null;
			try
			{
				hf = getHandle();
				// handle is tested again after getHandle(), so an existing handle is never
				// replaced. A WDJNIException leaves it at -1, and -1 is returned.
				if( handle == -1 )
					handle = hf.a( getName() );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		return handle;
	}


	public final <T extends Element> T getElement(String elementName)
	{
		return (T)fields.get( elementName );
	}


	public final String getName()
	{
		return name;
	}


	/** Reads the given memo value of the current record; returns "" without HyperFileSQL. */
	public final String readValue(long memoField)
	{
		String memo = null;
		if( isUsingHf() )
		{
			WDHF hf = getHandle();
			try
			{
				memo = hf.h( getHandleId(), memoField );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
			// An empty memo is also reported through WDHF_Manager.a; after a WDJNIException memo
			// stays null and null is returned.
			if( StringUtils.isEmpty( memo ) )
				WDHF_Manager.a( hf );
			return memo;
		}
		return "";
	}


	/**
     * Returns the value of the given column in the current record.
     */
	public final String getFieldValue(Column column)
	{
		if( isUsingHf() )
		{
			WDHF hf = getHandle();
			try
			{
				// A null column is passed as id 0.
				return hf.j( handle, (column != null) ? column.getId() : 0 );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		// Reached both without HyperFileSQL and after a WDJNIException; either way error 73001 is
		// raised and "" returned.
		WDHF_Contexte.v().a( new ConnectionError(
				73001,
				Messages.getFormattedString(
						TEXTS[6],
						AppContext.getContexte().getDisplayArgs() ),
				getName() ) );
		return "";
	}


	/**
     * Combines two values, each either binary or text, for the given column.
     */
	public final String combineValues(Column column, WDObjet source1,
			WDObjet source2, String concatParam)
	{
		WDHF hf = getHandle();
		String toReturn;
		try
		{
			if( source1.isMemoBinaire() )
				toReturn = source2.isMemoBinaire() ? hf.a( handle, column.getId(),
						source1.getDonneeBinaire(), source2.getDonneeBinaire(),
						concatParam ) : hf.a( handle, column.getId(),
						source1.getDonneeBinaire(), source2.getString(), concatParam );
			else
				toReturn = source2.isMemoBinaire() ? hf.a( handle, column.getId(),
						source1.getString(), source2.getDonneeBinaire(), concatParam )
						: hf.a( handle, column.getId(), source1.getString(),
								source2.getString(), concatParam );
		}
		catch( WDJNIException je )
		{
			throw rethrow( je );
		}
		return toReturn;
	}


	/**
     * Updates the state and cache size from the given connection; resets the
     * cursor when the connection is not usable.
     */
	public final void initFromConnection(WDHF_Connexion connection)
	{
		try
		{
			if( !connection.n() )
			{
				// Void the query handle
				closeCursor();
				database = null;
				handle = -1;
				if( DeviceInfo.getSingleton() == PlatformMode.MODE_ACTIVE )
				{
					if( connection.p() == 17 )
					{
						state = 3;
						cacheSize = 17;
					}
					else
						state = -1;
				}
				else
					state = 0;
			}
			else
				state = 1;
			// cacheSize is assigned p() on every path, so the 17 set above always agrees with it;
			// state alone records the outcome: 1 usable, 3 or -1 in active mode, 0 otherwise.
			cacheSize = connection.p();
		}
		catch( NumberFormatException nfe )
		{
			throw nfe;
		}
	}


	public void setValues(Object[] values)
	{
		if( isUsingHf() )
		{
			WDHF hf = getHandle();
			try
			{
				hf.a( this, fields.values().toArray(), values );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		else
			cachedValues = copyArray( values );
	}


	/**
     * Positions the cursor and refreshes the state flags from HyperFileSQL.
     */
	public boolean positionAt(int position, int indexNumber)
	{
		WDHF hf = getHandle();
		boolean toReturn = false;
		try
		{
			toReturn = hf.b( handle, position, indexNumber );
			// modified and enabled are refreshed even when positioning fails.
			modified = hf.s( handle );
			enabled = hf.k( handle );
			if( !toReturn )
				WDHF_Manager.a( hf );
		}
		catch( WDJNIException je )
		{
			WDHF_Manager.a( je, hf );
		}
		return toReturn;
	}


	public final boolean updateField(long position, int flag)
	{
		if( isUsingHf() )
		{
			WDHF hf = getHandle();
			try
			{
				boolean toReturn = hf.f( handle, position, flag );
				if( !toReturn )
					WDHF_Manager.a( hf );
				return toReturn;
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		WDHF_Contexte.v().a( new ConnectionError(
				73001,
				Messages.getFormattedString(
						TEXTS[6],
						AppContext.getContexte().getDisplayArgs() ),
				getName() ) );
		return false;
	}

	/** Returns the driver of the connection. */
	public SqlExpression getDriver()
	{
		return resolveConnection( "", false, false ).g();
	}


	/**
     * Joins the rendering of the given columns; returns "" for no columns.
     */
	public String joinValues(Object[] fields, boolean reset)
	{
		if( (fields == null) || (fields.length == 0) )
			return "";
		StringBuffer selfClause = new StringBuffer();
		int fieldIDCount = fields.length;
		selfClause.append( TEXTS[65] );
		Column column;
		String strTmp;
		for( int i = 0; i < fields.length; i++ )
		{
			// fieldIDCount counts the columns still to come, so no separator follows the last one.
			// For renderings "a", "" and "b" the result is TEXTS[65], "a", TEXTS[19], "b". Every
			// element must be a Column, or the cast throws ClassCastException.
			fieldIDCount--;
			column = (Column) fields[i];
			strTmp = column.render( reset );
			try
			{
				selfClause.append( strTmp );
				// add the separator if more fields follow and this one is not empty
				if( (fieldIDCount > 0) && !strTmp.equals( "" ) )
					selfClause.append( TEXTS[19] );
			}
			catch( NumberFormatException nfe )
			{
				throw nfe;
			}
		}
		return selfClause.toString();
	}


	public final void setPosition(int position)
	{
		this.limit = position;
	}


	public void setDataFile(String dataFile)
	{
		this.filter = dataFile;
	}


	/**
     * Restores the saved state of the given index, if there is one.
     */
	public boolean updateAt(int index, int forceUpdate)
	{
		// findState and restoreState receive the same boxed index; without a saved state, false is
		// returned and nothing is restored.
		Integer intIndex = new Integer( index );
		CursorState state = findState( intIndex );
		if( state != null )
		{
			try
			{
				return restoreState( intIndex, state, forceUpdate );
			}
			catch( NumberFormatException nfe )
			{
				throw nfe;
			}
		}
		return false;
	}


	public boolean seekTo(long position)
	{
		if( isUsingHf() )
		{
			WDHF hf = getHandle();
			try
			{
				return hf.c( handle, position );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		// Generates an error
		WDHF_Contexte.v().a( new ConnectionError(
				73001,
				Messages.getFormattedString(
						TEXTS[6],
						Messages.getPlainString( TEXTS[63] ) ), getName() ) );
		return false;
	}


	public boolean searchIndex(long key, int fieldId)
	{
		if( isUsingHf() )
		{
			WDHF hf = getHandle();
			try
			{
				return hf.h( handle, key, fieldId );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		// Generates an error
		WDHF_Contexte.v().a( new ConnectionError(
				73001,
				Messages.getFormattedString(
						TEXTS[6],
						Messages.getPlainString( TEXTS[36] ) ), getName() ) );
		return false;
	}


	/**
     * Asks the driver once whether the current column applies; false without a current record.
     */
	public final boolean resolveFlag(WDHF_Connexion connection)
	{
		// The answer is computed once and kept; later changes of currentField or of the connection
		// are not seen. Without a current record, false is cached and the connection is not used.
		if( boundFlag == null)
			boundFlag = (hasCurrent() ? new Boolean(
					connection.g().isColumnIncluded( this, currentField ) )
					: Boolean.FALSE);
		return boundFlag;
	}


	/**
     * Returns the connection with the connection name, or reports an error and returns null.
     */
	public WDHF_Connexion getConnection()
	{
		WDHF_Connexion connexion = WDHF_Contexte.v().k( getConnectionName() );
		if( connexion != null )
			return connexion;
		else
		{
			this.showError( Messages.getFormattedString( TEXTS[4],
					getConnectionName() ) );
			return null;
		}
	}


	@Override
	public WDObjet chercherSousElement( String sElementName )
	{
		return (WDObjet)findChild( sElementName );
	}


	public final WDObjet getValue(int index)
	{
		WDHF hf = getHandle();
		try
		{
			// A WDJNIException yields WDEntier4(0) rather than an error value.
			return new WDEntier4( hf.h( getHandleId(), index ) );
		}
		catch( WDJNIException je )
		{
			WDHF_Manager.a( je, hf );
		}
		return new WDEntier4( 0 );
	}


	public void setDescription( String description )
	{
		this.description = description;
	}


	/** Closes this file; fails with an error while it is still open. */
	public boolean closeFile()
	{
		try
		{
			// The lock is tried only with HyperFileSQL; a failed lock returns false before the
			// open check.
			if( isUsingHf() && !tryLock() )
				return false;
		}
		catch( NumberFormatException nfe )
		{
			throw nfe;
		}
		WDHF_Contexte ctx = WDHF_Contexte.v();
		try
		{
			// An open file is not closed: error 70405 is raised with the connection's details and
			// false returned.
			if( open )
			{
				WDHF_Connexion connexion = getConnection();
				ctx.a( new ConnectionError( 70405,
						Messages.getFormattedString( TEXTS[61], getName() ), 0,
						"", getName(), "",
						connexion.q(), connexion.c() ) );
				return false;
			}
		}
		catch( NumberFormatException nfe )
		{
			throw nfe;
		}
		// Reached only when the lock succeeded or was not needed and the file is not open.
		ctx.e( getName() );
		return true;
	}


	/** Moves to the given position, or uses the default move for -1. */
	public final boolean moveTo(long position)
	{
		if( isUsingHf() )
		{
			WDHF hf = getHandle();
			boolean returnValue = true;
			try
			{
				// -1 selects hf.l with no position; any other value is passed to hf.a.
				returnValue = (position == -1) ? hf.l( getHandleId() ) : hf.a(
						getHandleId(), position );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
			if( !returnValue )
				WDHF_Manager.a( hf );
			return returnValue;
		}
		// Without HyperFileSQL no move happens and true is returned.
		return true;
	}


	public final boolean writeField(long position, int strategy)
	{
		if( isUsingHf() )
		{
			WDHF hf = getHandle();
			try
			{
				return hf.a( handle, position, strategy );
			}
			catch( WDJNIException je )
			{
				WDHF_Manager.a( je, hf );
			}
		}
		WDHF_Contexte.v().a( new ConnectionError(
				73001,
				Messages.getFormattedString(
						TEXTS[6],
						AppContext.getContexte().getDisplayArgs() ),
				getName() ) );
		return false;
	}


	public final String getConnectionName()
	{
		return alias2;
	}


	public boolean deleteAt(int currentRecordPos)
	{
		if( isUsingHf() )
		{
			WDHF hf = getHandle();
			try
			{
				return hf.b( handle, currentRecordPos );
			}
			catch( WDJNIException wje )
			{
				WDHF_Manager.a( wje, hf );
			}
		}
		WDHF_Contexte.v().a( new ConnectionError(
				73001,
				Messages.getFormattedString( TEXTS[6],
						AppContext.getContexte().getDisplayArgs() ),
				this.getName() ) );
		return false;
	}


}
