/*
 * Builds SQL definition text for a table and its columns from fixed fragments held in SOMMAIRES,
 * and normalizes values of some column types. buildTableStatements walks the table's columns,
 * writes one clause per non-composite-key column and collects extra statements for key columns,
 * returning the table statement first. The two constraint formatters join caller-supplied names
 * with the same fragments. SOMMAIRES is filled at class load through toCharArray and then
 * decodeChars, so both helpers run before any other member is used.
 */
package db.schema;

import util.text.StringDecoder;

import app.convert.ValueConverter;
import app.cursor.ConditionBuilder;
import app.cursor.Column;
import app.cursor.SqlExpression;
import app.cursor.SqlMarker;

import java.util.Iterator;
import java.util.LinkedList;

public class DdlGenerator implements SqlMarker {
    
	/**
	 * Entries are used by index in the methods below, so reordering them changes every statement
	 * built.
	 */
	public static final String SOMMAIRES[] = {
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray("")),
	  decodeChars(toCharArray(""))
	};
	
	/**
	 * Returns the table statement at index 0, followed by the non-empty statements that
	 * SqlExpression.buildSelect gives for key columns, in column iteration order.
	 */
	public static final String[] buildTableStatements(ConditionBuilder table) {
		
	  LinkedList l = new LinkedList();
		StringBuffer o = new StringBuffer(SOMMAIRES[5]);
		o.append(table.getTitle(true, (SqlExpression) null));
		o.append("");
		Iterator j = table.getRubriques().values().iterator();
		while (j.hasNext()) {  
		  Column c = (Column) j.next();
			// Composite-key columns get no clause of their own, but can still add a key statement
			// below.
			if (! c.isCompositeKey()) {
				StringBuffer x = new StringBuffer("");
				x.append(c.getTitle(true,null));
				x.append(" ");
				String t = null;
				// column type codes; unknown types get no SQL type
				switch (c.type) {
				  case 6 : case 7 : case 41 :
				    t = SOMMAIRES[8]; 
				    break;
				  case 2 : case 11 : case 12 : case 14 : case 17 : 
				  case 29 : case 34 : case 35 : case 39 : case 40 :
				    t = SOMMAIRES[9];
				    break;
				  case 24 : case 38 :
				    t = SOMMAIRES[7];
				    break;   
				  case 3 : case 4 : case 5 : case 9 : case 25 : 
				  case 26 : case 27 : case 36 : case 37 : 
				    t = SOMMAIRES[12];
				    break;
				  case 28 : case 30 : 
				    t = SOMMAIRES[11];
					break;
				  default:
				    break;
				}
				if (t != null)
				  x.append(t);
				// A default clause is written only when defaultValue is set and hasDefaultValue()
				// is false; the optional marker is added only when no default clause was written.
				if (c.defaultValue != null && ! c.hasDefaultValue()) {
					x.append(SOMMAIRES[10]);
					String z = table.getDriver().formatValue(c,c.defaultValue, 0);
					x.append(z);
				} else {
					if (c.optional)
						x.append(SOMMAIRES[6]);
				}
				o.append(x.toString());
				o .append(SOMMAIRES[2]);
			}
			if (c.isKey()) {
			  String p = SqlExpression.buildSelect(table,c);
				if (p != null && ! p.equals(""))
				  l.add(p);
			}
		}
		String e = o.toString().trim();
		// Drops one trailing ',' from the trimmed text, so "a,b," becomes "a,b"; only a single
		// character is removed.
		e = (e.lastIndexOf(',') == e.length() - 1 ? e.substring(0,e.length() - 1) : e);
		l.add(0,e + "");
		return (String []) l.toArray(new String[l.size()]);
	}
	
	/**
	 * Types 11, 14 and 34 call toString on pValue, so pValue must be non-null for them; every
	 * other type returns the same object.
	 */
	public static final Object convertValue(Object pValue, int pType) {
		switch (pType) {
			case 11 : 
					return ValueConverter.normalizeTime(pValue.toString());
			case 14 : 
					return ValueConverter.normalizeDate(pValue.toString());
			case 34 : 
					return ValueConverter.normalizeDateTime(pValue.toString());
			default: 
				return pValue;
		}
	}
	
	public static final String formatConstraint(String pConstraint, String pType, String pTable, String pColumn, int pCheck) {
		StringBuffer x = new StringBuffer("");
		x.append(SOMMAIRES[4]);
		x.append(pConstraint);
		x.append(SOMMAIRES[3]);
		x.append(pType);
		x.append(pTable);
		x.append(pColumn);
		// A pCheck of -1 or below leaves the check part off, while 0 or above appends SOMMAIRES[1]
		// and then the number.
		if (pCheck > -1) {
			x.append(SOMMAIRES[1]);
			x.append(pCheck);
		}
		return x.toString();
	}
	
	public static final String formatRangeConstraint(String pConstraint, String pType, String pTable, String pColumn, long pMinvalue, long pMaxvalue) {
		StringBuffer x = new StringBuffer("");
		x.append(SOMMAIRES[4]);
		x.append(pConstraint);
		x.append(SOMMAIRES[3]);
		x.append(pType);
		x.append(pTable);
		x.append(pColumn);
		// Both bounds are always written, separated by the same fragment used between columns.
		x.append(SOMMAIRES[1]);
		x.append(pMinvalue);
		x.append(SOMMAIRES[2]);
		x.append(pMaxvalue);
		return x.toString();
	}
	
  /**
   * XORs each character in place with a repeating five-element key, so the caller's array is
   * changed, then passes the result to StringDecoder.decode.
   */
  public static String decodeChars(char pValue[]) {
    int l = pValue.length;
    for (int i = 0; l > i; i++)
      pValue[i] = (char) (pValue[i] ^ (new char[] { 42, 121, 47, 44, 7 })[i % 5]);
    return StringDecoder.decode(pValue);
  }
  
  public static char[] toCharArray(String pValue) {
    char x[] = pValue.toCharArray();
    // Only a one-character array has its first character XORed with 7; longer arrays are
    // unchanged, and an empty array is returned as is.
    if (x.length > 0) x[0] = (x.length < 2 ? (char) (x[0] ^ 7) : x[0]);
    return x;
  }
	
}
