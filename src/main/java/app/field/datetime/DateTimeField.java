package app.field.datetime;

import util.text.StringDecoder;

import app.background.task.DeviceInfo;
import app.background.task.StringUtils;
import app.check.Check;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.field.input.FieldEditor;
import app.session.PlatformMode;
import app.context.AppContext;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * This class provides infrastructure for any date/time control input
 * 
 */
public class DateTimeField implements InputBuffer
{
	// Special strings to be recognized in text
	public static final String	combinedOptionKey	= decode(toXorChars(""));
	public static final String	timeOptionKey		= decode(toXorChars(""));
	public static final String	dateOptionKey		= decode(toXorChars(""));
	public static final String	elapsedOptionKey	= decode(toXorChars(""));

	public static final String[]	labels				= new String[]		{
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars(""))

	};
	public String									text						= "";

	public StringBuffer								maskBuffer					= new StringBuffer( "");
	public DateDifferenceFormatter					pendingValue				= null;

	public FieldEditor								editField;

	// True if date control in mask, else false for time control
	public boolean									hasDate						= true;
	// True if time in mask for date control
	public boolean									withTime					= false;
	public ArrayList<InputLimits>					segments					= new ArrayList<InputLimits>();
	public MaskedText								masked;
	// Start position of first segment
	public int										firstSegmentStart			= -1;
	// Index of first segment in maskBuffer
	public int										firstBufferStart			= -1;
	public int										lastSegmentEnd				= -1;
	public int										lastBufferEnd				= -1;
	public int										selectionStart				= 0;
	public int										selectionEnd				= 0;
	public WDDate									date						= null;
	public WDHeure									time						= null;
	public int										format						= 1;
	public boolean									twelveHourClock				= false;
	public boolean									useSpaceSeparator			= false;
	public int										maxDateType					= -1;
	public int										maxTimeType					= -1;
	public boolean optionSet = false; // true once the mask was taken from the date or time option

	/**
	 * Construct date/time buffer for specified object with specified date or
	 * time component
	 * 
	 * @param cell
	 *            to associate with this buffer
	 * @param dateComponent
	 *            date component if true, else time component
	 */
	public DateTimeField(FieldEditor cell, boolean dateComponent)
	{
		hasDate = dateComponent;
		this.editField = cell;

		// init format
		if(hasDate)
		{
			format = 1;
		}
		else
		{
			format = 10;
		}
		masked = new MaskedText();
	}

	/**
	 * Free allocated resources
	 */
	@Override
	public void release()
	{
		text = null;
		maskBuffer = null;
		if(segments != null)
		{
			segments.clear();
			segments = null;
		}
		date = null;
		time = null;
		editField=null;
		if (masked!=null)
		{
			masked.pattern=null;
			masked.value=null;
			masked=null;
		}
	}
	
	/**
	 * Obtain start of the selection
	 * 
	 * @return selection start
	 */
	@Override
	public int getLength()
	{
		return selectionStart;
	}

	/**
	 * Obtain end of the selection
	 * 
	 * @return selection end
	 */
	@Override
	public int getCapacity()
	{
		return selectionEnd;
	}

	/**
	 * Set the mask and build the input segments
	 * 
	 * @param s
	 *            mask or option key
	 */
	@Override
	public void setText(String s)
	{
		String mask = s;
		if(!maskBuffer.equals(""))
		{
			maskBuffer = new StringBuffer();
			segments.clear();
		}
		AppContext.Options settings = AppContext.getContexte().getOptions();
		maxDateType = -1;
		maxTimeType = -1;
		firstSegmentStart = firstBufferStart = lastSegmentEnd = lastBufferEnd = -1;

		if(s.equals(labels[81]))
		{
			if(!withTime)
			{
				mask = (hasDate ? settings.getOptionLinguistique(0, 0) : settings.getOptionLinguistique(1, 0)).toString();
			}
			else
			{
				mask = settings.getOptionLinguistique(0, 0).toString() + " " + settings.getOptionLinguistique(1, 0).toString();
			}
		}
		else if(s.equals(dateOptionKey))
		{
			mask = settings.getOptionLinguistique(0, 0).toString();
			optionSet = true;
		}
		else if(s.equals(timeOptionKey))
		{
			mask = settings.getOptionLinguistique(1, 0).toString();
			optionSet = true;
		}
		else if(s.equals(combinedOptionKey))
		{
			mask = settings.getOptionLinguistique(0, 0).toString() + " "
					+ StringUtils.replace(settings.getOptionLinguistique(1, 0).toString(), labels[29], labels[6]);
		}
		else if(s.equals(elapsedOptionKey))
		{
			masked = null;
			pendingValue = new DateDifferenceFormatter();
			return;
		}

		this.text = mask;
		this.useSpaceSeparator = this.text.matches(labels[80]) || this.text.matches(labels[49]);

		// navigate mask to build segments
		StringCharacterIterator iterator = new StringCharacterIterator(mask);
		char c = iterator.first();

		while(iterator.getIndex() < iterator.getEndIndex())
		{
			int index = iterator.getIndex();
			switch(c)
			{
				case 'A':
					if(!hasDate)
					{
						if(mask.indexOf(labels[5], index) != index)
						{
							addSegment(null, 'A');
						}
						else
						{
							addSegment(new InputLimits(this, 16, 2), c);
							iterator.setIndex(iterator.getIndex() + 1);
						}
					}
					else if(mask.indexOf(labels[35], index) == index)
					{
						addSegment(new InputLimits(this, 0, 4), c);
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if(mask.indexOf(labels[26], index) == index)
					{
						addSegment(new InputLimits(this, 1, 2), c);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else if(!withTime || mask.indexOf(labels[5], index) != index)
					{
						addSegment(null, 'A');
					}
					else
					{
						addSegment(new InputLimits(this, 16, 2), c);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					break;
				case 'H':
					if(hasDate && !withTime)
					{
						addSegment(null, 'H');
					}
					else if(mask.indexOf(labels[27], index) != index)
					{
						addSegment(new InputLimits(this, 11, 2), c);
					}
					else
					{
						addSegment(new InputLimits(this, 10, 2), c);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					break;
				case 'J':
				case 'j':
					if(!hasDate)
					{
						addSegment(null, c);
					}
					else if(mask.indexOf(labels[33], index) == index
							|| mask.indexOf(labels[18], index) == index
							|| mask.indexOf(labels[10], index) == index)
					{
						addSegment(new InputLimits(this, 6, 0), c);
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if(mask.indexOf(labels[30], index) == index
							|| mask.indexOf(labels[21], index) == index
							|| mask.indexOf(labels[16], index) == index)
					{
						addSegment(new InputLimits(this, 7, 0), c);
						iterator.setIndex(iterator.getIndex() + 2);
					}
					else if(mask.indexOf(labels[22], index) == index)
					{
						addSegment(new InputLimits(this, 8, 2), c);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else if(mask.indexOf("", index) == index)
					{
						addSegment(new InputLimits(this, 9, 2), c);
					}
					else
					{
						addSegment(null, c);
					}
					break;
				case 'M':
				case 'm':
					if(hasDate)
					{
						if(mask.indexOf(labels[19], index) == index
								|| mask.indexOf(labels[23], index) == index
								|| mask.indexOf(labels[17], index) == index)
						{
							addSegment(!this.useSpaceSeparator ? new InputLimits(this, 4, 2) : new InputLimits(this, 2, 0), c);
							iterator.setIndex(iterator.getIndex() + 3);
						}
						else if(mask.indexOf(labels[15], index) == index
								|| mask.indexOf(labels[28], index) == index
								|| mask.indexOf(labels[12], index) == index)
						{
							addSegment(!this.useSpaceSeparator ? new InputLimits(this, 4, 2) : new InputLimits(this, 3, 0), c);
							iterator.setIndex(iterator.getIndex() + 2);
						}
						else if(mask.indexOf(labels[29], index) == index)
						{
							addSegment(new InputLimits(this, 4, 2), c);
							iterator.setIndex(iterator.getIndex() + 1);
						}
						else if(mask.indexOf(labels[6], index) == index && withTime)
						{
							addSegment(new InputLimits(this, 12, 2), c);
							iterator.setIndex(iterator.getIndex() + 1);
						}
						else if(mask.indexOf("", index) == index)
						{
							addSegment(new InputLimits(this, 5, 2), c);
						}
						else
						{
							addSegment(null, c);
						}
					}
					else if(mask.indexOf(labels[29], index) != index && mask.indexOf(labels[6], index) != index)
					{
						addSegment(null, c);
					}
					else
					{
						addSegment(new InputLimits(this, 12, 2), c);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					break;
				case 'S':
					if(hasDate && !withTime || mask.indexOf(labels[31], index) != index)
					{
						addSegment(null, c);
					}
					else
					{
						addSegment(new InputLimits(this, 13, 2), c);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					break;
				case 'Y':
					if(hasDate && mask.indexOf(labels[13], index) == index)
					{
						addSegment(new InputLimits(this, 0, 4), c);
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if(hasDate && mask.indexOf(labels[8], index) == index)
					{
						addSegment(new InputLimits(this, 1, 2), c);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else
					{
						addSegment(null, 'Y');
					}
					break;
				case 'd':
				case 'D':
					if(!hasDate)
					{
						addSegment(null, c);
					}
					else if(mask.indexOf(labels[20], index) == index
							|| mask.indexOf(labels[32], index) == index
							|| mask.indexOf(labels[25], index) == index)
					{
						addSegment(new InputLimits(this, 6, 0), c);
						iterator.setIndex(iterator.getIndex() + 3);
					}
					else if(mask.indexOf(labels[11], index) == index
							|| mask.indexOf(labels[34], index) == index
							|| mask.indexOf(labels[24], index) == index)
					{
						addSegment(new InputLimits(this, 7, 0), c);
						iterator.setIndex(iterator.getIndex() + 2);
					}
					else if(mask.indexOf(labels[9], index) == index)
					{
						addSegment(new InputLimits(this, 8, 2), c);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else if(mask.indexOf("", index) == index)
					{
						addSegment(new InputLimits(this, 9, 2), c);
					}
					else
					{
						addSegment(null, c);
					}
					break;
				case 'C':
					if(hasDate && !withTime)
					{
						addSegment(null, c);
					}
					else if(mask.indexOf(labels[7], index) == index)
					{
						addSegment(new InputLimits(this, 17, 3), c);
						iterator.setIndex(iterator.getIndex() + 2);
					}
					else if(mask.indexOf(labels[14], index) == index)
					{
						addSegment(new InputLimits(this, 14, 2), c);
						iterator.setIndex(iterator.getIndex() + 1);
					}
					else
					{
						addSegment(null, c);
					}
					break;
				default:
					addSegment(null, c);
			}
			c = iterator.next();
		}

		if(firstSegmentStart == -1)
		{
			firstSegmentStart = 0;
			firstBufferStart = 0;
		}
		if(lastSegmentEnd == -1)
		{
			lastSegmentEnd = 0;
			lastBufferEnd = 0;
		}

		// truncate segments and maskBuffer
		segments = new ArrayList<InputLimits>(segments.subList(firstSegmentStart, lastSegmentEnd));
		maskBuffer = new StringBuffer(maskBuffer.toString().substring(firstBufferStart, lastBufferEnd));
		String pattern = maskBuffer.toString();
		masked.pattern = pattern;

		// set value based on pattern mask
		int len = pattern.length();
		StringBuffer newMask = new StringBuffer(pattern.length());
		for(int i = 0; i < len; i++)
		{
			char ch = pattern.charAt(i);
			if(Arrays.binarySearch(masked.maskChars, ch) > -1) // mask character becomes a placeholder
			{
				ch = '_';
			}
			else if(ch == '\'') // quote escapes the next character
			{
				if(++i >= len)
				{
					continue;
				}
				ch = pattern.charAt(i);
			}
			newMask.append(ch);
		}
		masked.value = newMask.toString();

		int index = this.text.indexOf(labels[5]);
		twelveHourClock = index != -1 && (index == this.text.length() - 2 || this.text.charAt(index + 2) != 'M');
	}

	/**
	 * Modify contents of control based on insertion/deletion of text
	 * 
	 * @param cell
	 *            associated cell
	 * @param text
	 *            to insert/delete
	 * @param begin
	 *            begin position
	 * @param end
	 *            end position
	 * @param inputBuffer
	 *            to associate with cell
	 * @return new masked contents, or an empty string on error
	 */
	@Override
	public String create(FieldEditor cell, String text, int begin, int end, InputBuffer inputBuffer)
	{
		try
		{
			if(!text.equals(""))
			{
				selectionStart = begin;
				selectionEnd = begin;
				String modifiedValue = maskChar(text.charAt(0), begin);
				if(modifiedValue.equals(""))
				{
					selectionStart = cell.getDebutSelection();
					selectionEnd = cell.getFinSelection();
				}
				else if (!modifiedValue.equals(labels[38]))
				{
					masked.applyMask(begin, end, modifiedValue);
					if(hasDate)
					{
						date = parseDate(masked.value);
						if(withTime)
						{
							time = parseTime(masked.value);
						}
					}
					else
					{
						time = parseTime(masked.value);
					}
					
					this.editField.modifValeurInterne(formatDateTime(true, (DateTimeField) inputBuffer));
				}
			}
			else
			{
				masked.applyMask(begin, end, text);
				if(hasDate)
				{
					date = parseDate(masked.value);
					if(withTime)
					{
						time=parseTime(masked.value);
					}
				}
				else
				{
					time=parseTime(masked.value);
				}
				this.editField.modifValeurInterne(formatDateTime(true, (DateTimeField) inputBuffer));
				selectionStart = masked.cursor;
				selectionEnd = masked.cursor;
			}
		}
		catch(Exception e)
		{
			return "";
		}
		return masked.value; // resulting text
	}

	/**
	 * Modify contents of control based on insertion/deletion of text
	 * 
	 * @param cell
	 *            associated cell
	 * @param text
	 *            to insert/delete
	 * @param begin
	 *            begin position
	 * @param end
	 *            end position
	 * @param add
	 *            true for insertion of text
	 * @param allowRemoval
	 *            true to remove on non-grata character removal
	 * @return always null
	 */
	@Override
	public String createWithFlags(FieldEditor cell, String text, int begin, int end, boolean add, boolean allowRemoval,
			InputBuffer inputBuffer)
	{
		return null;
	}

	/**
	 * Obtain current mask text
	 * 
	 * @return text in buffer
	 */
	@Override
	public String getText()
	{
		return text;
	}

	/**
	 * Obtain text associated with buffer for toString();
	 * 
	 * @return text
	 */
	@Override
	public String toString()
	{
		return text;
	}

	/**
	 * Determine text that should be placed at specified position
	 * 
	 * @param ch
	 *            character
	 * @param pos
	 *            position to place character
	 * @return text to place at specified position
	 */
	public final String maskChar(char ch, int pos)
	{
		String toInsert="";

		if(pos >= 0 && pos < segments.size())
		{
			InputLimits limit = segments.get(pos);
			if(ch != '/' && ch != ' ' && ch != ':')
			{
				// only process digits and AM/PM
				if(!Character.isDigit(ch)
						&& (!twelveHourClock || Character.toUpperCase(ch) != 'P' && Character.toUpperCase(ch) != 'A'))
				{
					return "";
				}
				if(limit == null)
				{
					return "";
				}
				int limitStart = firstSegmentStart;
				int start = limit.start;
				int index = pos + limitStart - start;
				int type = limit.limit;
				switch(type)
				{
					case 0:
						if(index == 0)
						{
							switch(ch)
							{
								case '0':
									this.selectionStart = pos + 3;
									this.selectionEnd = pos + 4;
									return labels[36] + ch;
								case '1':
								case '2':
									this.selectionStart = pos + 1;
									this.selectionEnd = pos + 2;
									return "" + ch;
								case '3':
								case '4':
								case '5':
								case '6':
								case '7':
								case '8':
								case '9':
									this.selectionStart = pos + 3;
									this.selectionEnd = pos + 4;
									return labels[37] + ch;
								default:
									break;
							}
						}
						if(index < 3)
						{
							this.selectionStart = pos + 1;
							this.selectionEnd = pos + 2;
						}
						else
						{
							this.updateSelection(pos, limit);
						}
						return "" + ch;
					case 1:
						return matchRange(ch, limit, pos, index, labels[3], labels[39]);
					case 4:
					case 5:
						return matchDigit(ch, limit, pos, index);
					case 8:
					case 9:
						// day of month
						try
						{
							if(index == 0)
							{
								if(ch != '1' && ch != '2' && ch != '3' && ch != '0')
								{
									this.updateSelection(pos, limit);
								}
								else
								{
									this.selectionStart = pos + 1;
									this.selectionEnd = pos + 2;
								}
								toInsert = "" + ch;
							}
							else
							{
								char value = masked.value.charAt(start - limitStart);
								if(value == '_')
								{
									return toInsert;
								}
								int day = Integer.parseInt("" + value + ch);
								if(day <= 0 || day > 31)
								{
									return toInsert;
								}
								this.updateSelection(pos, limit);
								toInsert = "" + ch;
							}
						}
						catch(Exception e)
						{
						}
						return toInsert;
					case 10:
					case 11:
						if(twelveHourClock)
						{
							if(type == 11)
							{
								return matchDigit(ch, limit, pos, index);
							}
							return matchRange(ch, limit, pos, index, labels[1], labels[2]);
						}
						return matchRange(ch, limit, pos, index, labels[3], labels[0]);
					case 12:
					case 13:
						return matchRange(ch, limit, pos, index, labels[3], labels[82]);
					case 14:
						return matchRange(ch, limit, pos, index, labels[3], labels[39]);
					case 16:
						// AM/PM indicator
						if(index == 0)
						{
							if(Character.toUpperCase(ch) == 'A')
							{
								this.updateSelection(pos, limit);
								toInsert = labels[5];
							}
							else if(Character.toUpperCase(ch) == 'P')
							{
								this.updateSelection(pos, limit);
								toInsert = labels[4];
							}
						}
						return toInsert;
					case 17:
						return matchRange(ch, limit, pos, index, labels[40], labels[41]);
					default:
						return "";
				}
			}
			// separator: move to next segment
			this.updateSelection(pos, limit);
			toInsert = labels[38];
		}

		return toInsert;
	}

	/**
	 * Verifie si un digit tombe entre 1 et 12
	 * 
	 * @param ch
	 *            digit a verifier
	 * @param limit
	 *            segment du digit
	 * @param pos
	 *            place du digit dans le buffer
	 * @param index
	 *            place du digit dans le segment d'affichage
	 * @return texte a inserer, vide si refuse
	 */
	public String matchDigit(char ch, InputLimits limit, int pos, int index)
	{
	  try
	  {
	    //1er chiffre
	    if(index==0)
	    {
	      if(ch!='0' && ch!='1')
	      {
	        this.updateSelection(pos, limit);
	        return ""+ch;
	      }
	      this.selectionStart=pos+1;
	      this.selectionEnd=pos+2;
	      return ""+ch;
	    }
	    //2E chiffre => test valide
	    char first=masked.value.charAt(limit.start-firstSegmentStart);
	    if(first!='_')
	    {
	      int value=Integer.parseInt(""+first+ch);
	      if(value>0 && value<=12)
	      {
	        this.updateSelection(pos, limit);
	        return ""+ch;
	      }
	      return "";
	    }
	  }
	  catch(Exception e)
	  {
	  }
	  this.selectionStart=pos;
	  this.selectionEnd=pos;
	  return "";
	}

	/**
	 * Verifie si un digit tombe dans une plage
	 * 
	 * @param ch
	 *            digit a verifier
	 * @param limit
	 *            segment du digit
	 * @param pos
	 *            place du digit dans le buffer
	 * @param index
	 *            place du digit dans le segment d'affichage
	 * @param leftMask
	 *            bornes inferieures
	 * @param rightMask
	 *            bornes superieures
	 * @return texte a inserer, vide si refuse
	 */
	public String matchRange(char ch, InputLimits limit, int pos, int index, String leftMask, String rightMask)
	{
	  int cursor=0;
	  char lowerBound='\u0000';
	  char upperBound='\u0000';
	  try
	  {
	    cursor = limit.cursor;
	    lowerBound=leftMask.charAt(index);
	    upperBound=rightMask.charAt(index);
	    
	    //1er chiffre
	    if(index==0)
	    {
	      if(ch<lowerBound || ch>upperBound)
	      {
	        if(cursor==1)
	        {
	          return "";
	        }
	        if (cursor>2)
	        {
	          this.selectionStart=pos+2;
	          this.selectionEnd=pos+3;
	        }
	        else
	        {
	          this.updateSelection(pos, limit);
	        }
	        return ""+leftMask.charAt(0)+ch;
	      }
	      else
	      {
	        this.selectionStart=pos+1;
	        this.selectionEnd=pos+2;
	        return ""+ch;
	      }
	    }//2E chiffre => test valide
	    else
	    {
	      String toContrat=StringUtils.padRight(masked.value.substring(pos-index, pos)+ch, cursor, "");
	      int toCompare=Integer.parseInt(toContrat);
	      int biggestValue=Integer.parseInt(rightMask);
	      if(toCompare>biggestValue)
	      {
	        return "";
	      }
	      else
	      {
	        if(index+1<cursor)
	        {
	          this.selectionStart=pos+1;
	          this.selectionEnd=pos+2;
	        }
	        else
	        {
	          this.updateSelection(pos, limit);
	        }
	        return ""+ch;
	      }
	    }
	  }
	  catch(Exception e)
	  {
	    return "";
	  }
	}

	/**
	 * Positionne le curseur dans le premier segment apres le segment
	 * selectionne
	 * 
	 * @param pos
	 * @param limit
	 */
	public final void updateSelection(int pos, InputLimits limit)
	{

		int i = pos;
		// regarde si position dans prochain segment
		for(; i < segments.size(); i++)
		{

			InputLimits seg = (InputLimits) segments.get(i);
			if((seg == null) || (seg == limit))
			{
				continue;
			}

			// place le curseur au debut du segment suivant
			selectionStart = i;
			selectionEnd = seg.cursor + i;
			break;
		}

		// aucun segment suivant
		if(i == segments.size())
		{
			if(DeviceInfo.getPlatformMode() != PlatformMode.NO_FOCUS_TRANSFER && editField.isFinSaisieAutomatique() )
			{
				((WDChamp) editField).transfererFocus();
			}
			else
			{
				int curs = limit.cursor;
				selectionStart = pos + curs;
				selectionEnd = pos + curs;
			}
		}
	}

	/**
	 * Ajoute un segment d'entree ou un delimiteur
	 * 
	 * @param limit
	 *            segment d'entree, null pour un delimiteur
	 * @param ch
	 *            caractere du masque
	 */
	public final void addSegment(InputLimits limit, char ch)
	{
		if(limit != null)
		{
			int type = limit.limit;
			if(type != 17)
			{
				switch(type)
				{
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
						maxDateType = Math.max(maxDateType, type);
						break;
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
						maxTimeType = Math.max(maxTimeType, limit.limit);
						break;
					default:
						break;
				}
			}
			else
			{
				maxTimeType = Math.max(maxTimeType, limit.limit);
			}
		}
		if(limit == null)
		{
			// delimiteurs
			segments.add(null);

			// Caracteres speciaux
			if((ch == '#') || (ch == '\'') || (ch == '*') || (ch == '?')
					|| (ch == 'A') || (ch == 'H') || (ch == 'L') || (ch == 'U'))
			{
				maskBuffer.append("");
			}

			// Ajout du caractere
			maskBuffer.append(ch);
		}
		else
		{
			switch(limit.limit)
			{
				case 0:
					if(firstSegmentStart == -1)
					{
						firstSegmentStart = segments.size();
						firstBufferStart = maskBuffer.length();
					}
					lastSegmentEnd = segments.size() + limit.cursor;
					lastBufferEnd = maskBuffer.length() + limit.cursor;
					limit.start = segments.size(); // start limit

					segments.add(limit);
					segments.add(limit);
					segments.add(limit);
					segments.add(limit);
					maskBuffer.append(labels[76]);
					break;
				case 1:
				case 4:
				case 8:
				case 10:
				case 12:
				case 13:
				case 14:
				case 17:
					if(firstSegmentStart == -1)
					{
						firstSegmentStart = segments.size();
						firstBufferStart = maskBuffer.length();
					}
					lastSegmentEnd = segments.size() + limit.cursor;
					lastBufferEnd = maskBuffer.length() + limit.cursor;
					limit.start = segments.size(); // start limit

					for(int i = 0; i < limit.cursor; i++)
					{
						segments.add(limit);
						maskBuffer.append("");
					}
					break;
				case 5:
				case 9:
				case 11:
					if(firstSegmentStart == -1)
					{
						firstSegmentStart = segments.size();
						firstBufferStart = maskBuffer.length();
					}
					lastSegmentEnd = segments.size() + limit.cursor;
					lastBufferEnd = maskBuffer.length() + limit.cursor;
					limit.start = segments.size(); // start limit
					segments.add(limit);
					segments.add(limit);
					maskBuffer.append(labels[77]);
					break;
				case 16:
					if(firstSegmentStart == -1)
					{
						firstSegmentStart = segments.size();
						firstBufferStart = maskBuffer.length();
					}
					lastSegmentEnd = segments.size() + limit.cursor;
					lastBufferEnd = maskBuffer.length() + limit.cursor;
					limit.start = segments.size(); // start limit
					segments.add(limit);
					segments.add(limit);
					maskBuffer.append(labels[75]);
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Define format of value
	 * 
	 * @param format
	 *            format name, empty for the masked text itself
	 */
	public void setFormat(String format)
	{
		String upper = format.toUpperCase();
		int type;
		if(upper.equals(""))
		{
			type = 0;
		}
		else if(upper.equals(labels[61]) || upper.equals(labels[55]))
		{
			type = 1;
		}
		else if(upper.equals(labels[57]) || upper.equals(labels[68]))
		{
			type = 2;
		}
		else if(upper.equals(labels[73]) || upper.equals(labels[58]))
		{
			type = 3;
		}
		else if(upper.equals(labels[51]) || upper.equals(labels[69]))
		{
			type = 4;
		}
		else if(upper.equals(labels[54]) || upper.equals(labels[65]))
		{
			type = 13;
		}
		else if(upper.equals(labels[56]) || upper.equals(labels[67]))
		{
			type = 5;
		}
		else if(upper.equals(labels[52]) || upper.equals(labels[63]))
		{
			type = 6;
		}
		else if(upper.equals(labels[71]) || upper.equals(labels[50]))
		{
			type = 7;
		}
		else if(upper.equals(labels[72]) || upper.equals(labels[70]))
		{
			type = 8;
		}
		else if(upper.equals(labels[74]) || upper.equals(labels[53]))
		{
			type = 14;
		}
		else if(upper.equals(labels[64]))
		{
			type = 9;
		}
		else if(upper.equals(labels[62]))
		{
			type = 10;
		}
		else if(upper.equals(labels[60]))
		{
			type = 11;
		}
		else if(upper.equals(labels[66]))
		{
			type = 12;
		}
		else
		{
			Check.fail( labels[59] );
			type = 1;
		}
		this.format = type;
		withTime = this.format == 8 || this.format == 14;
	}

	/**
	 * Parse string to verify date
	 * 
	 * @param value
	 *            masked text to verify as date
	 * @return date if valid, else null
	 */
	public WDDate parseDate(String value)
	{
		try
		{
			Iterator<InputLimits> iterator = segments.iterator();

			String day = "", year = "", month = "";
			while(iterator.hasNext())
			{
				InputLimits limit = iterator.next();
				// ignore hard coded
				if(limit == null)
				{
					continue;
				}

				int start = limit.start;
				String part = value.substring(start - firstSegmentStart, start - firstSegmentStart + limit.cursor);
				switch(limit.limit)
				{
					case 0:
						if(part.indexOf('_') == -1)
						{
							year = part;
						}
						else if(part.indexOf('_') == 3)
						{
							year = part.substring(0, 3) + "";
						}
						// the year occupies four positions
						iterator.next();
						iterator.next();
						break;
					case 1:
						if(part.indexOf('_') == -1)
						{
							year = labels[36] + part;
						}
						break;
					case 4:
					case 5:
						if(part.indexOf('_') == -1)
						{
							month = part;
						}
						else if(part.charAt(0) != '_')
						{
							month = "" + part.charAt(0);
						}
						break;
					case 8:
					case 9:
						if(part.indexOf('_') == -1)
						{
							day = part;
						}
						else if(part.charAt(0) != '_')
						{
							day = "" + part.charAt(0);
						}
						break;
					default:
						continue;
				}
				// skip the second position of the segment
				iterator.next();
			}

			if(day.equals(""))
			{
				if(text.indexOf("") != -1)
				{
					return null;
				}
				day = labels[1];
			}
			String monthValue = month.equals("") ? new WDDate().r() : month;
			String yearValue = year.equals("") ? new WDDate().w() : year;
			return new WDDate(yearValue + monthValue + day);
		}
		catch(Exception e)
		{
			return null;
		}
	}

	/**
	 * Parse string to verify time
	 * 
	 * @param value
	 *            masked text to verify as time
	 * @return time if valid, else null
	 */
	public WDHeure parseTime(String value)
	{
	    try 
	    {
	      if (value.length()<segments.size()){
	        return null;
	      }
	      Iterator<InputLimits> iterator = segments.iterator();

      String hour = "", minute = "", second = "", hundredth = "", am = "", milliseconds = "";
      while (iterator.hasNext()) 
      {
        InputLimits limit = iterator.next();

        // ignore hard coded
        if (limit == null){
          continue;
        }

        int start = limit.start;

        String part = value.substring(start - firstSegmentStart, 
                              start - firstSegmentStart + limit.cursor);

        switch (limit.limit) 
        {
          case 10:
          case 11:
            // hours
            if (part.indexOf('_') == -1) {
              hour = part;
            } else if (part.charAt(0) != '_') {
              hour = "" + part.charAt(0);
            }
            if (!twelveHourClock || hour.equals("")) {
              break;
            }
            try {
              int parsedHour = Integer.parseInt(hour);
              if (parsedHour == 0) {
                hour = labels[2];
              } else if (parsedHour > 12) {
                hour = "" + (parsedHour - 12);
              }
            } catch (Exception e) {
              hour = "";
            }
            break;
          case 12:
            // minutes
            if (part.indexOf('_') == -1) {
              minute = part;
            } else if (part.charAt(0) != '_') {
              minute = "" + part.charAt(0);
            }
            break;
          case 13:
            // seconds
            if (part.indexOf('_') == -1) {
              second = part;
            } else if (part.charAt(0) != '_') {
              second = "" + part.charAt(0);
            }
            break;
          case 14:
            // hundredths
            if (part.indexOf('_') == -1) {
              hundredth = part;
            } else if (part.charAt(0) != '_') {
              hundredth = "" + part.charAt(0);
            }
            break;
          case 16:
            // AM/PM
            am = part.equals(labels[5]) ? labels[5] : part.equals(labels[4]) ? labels[4] : "";
            break;
          case 17:
            // milliseconds
            if (part.indexOf('_') == -1) {
              milliseconds = part;
            } else if (part.charAt(0) != '_') {
              milliseconds = labels[3] + part.charAt(0);
            } else if (part.charAt(1) != '_') {
              milliseconds = "" + part.charAt(0) + part.charAt(1);
            }
            break;
          default:
            break;
        }
      }

      if (hour.equals("")) {
        // bad hour
        return null;
      }

      if (minute.equals("")) {
        minute = labels[3];
      }

      if (second.equals("")) {
        second = labels[3];
      }

      if (hundredth.equals("")) {
        hundredth = labels[3];
      }
      WDHeure heure = new WDHeure(hour + minute + second);
      heure.b(am);
      
      int millisecond = !milliseconds.equals("") ? 
          Integer.parseInt(milliseconds) : 
            Integer.parseInt(hundredth) * 10;
      heure.a(millisecond);
      return heure;
    } catch (Exception e) {
      return null;
    }
  }
  
  /**
   * Extrait les chiffres en tete de chaine
   * 
   * @param s
   *            chaine a verifier
   * @return chiffres trouves
   */
  public String extractDigits(String s) {
    StringBuffer value = new StringBuffer( "");
    for (int i = 0, c = 0; i < s.length(); i++) {
      c = s.charAt(i);
      if (!Character.isDigit((char) c)) {
        break;
      }
      value.append((char) c);
    }
    return value.toString();
  }

  /**
   * Formate la date/heure courante pour l'affichage et met a jour le masque
   * 
   * @param inputBuffer
   *            buffer dont le masque est utilise, ou null
   * @return texte a afficher
   */
  public String formatValue( DateTimeField inputBuffer) {
    if(inputBuffer!=null)
    {
      DateDifferenceFormatter pendingValue2=inputBuffer.pendingValue;
      formatValue((DateTimeField) null);
      if (pendingValue2!=null)
      {
        return formatWith(inputBuffer.pendingValue);
      }
    }
    if(pendingValue != null)
    {
     return formatWith(pendingValue);
    }
    if(hasDate && date == null)
    {
      if(masked != null)
      {
        masked.applyMask(0, masked.value.length(), ""); 
      }
      return "";
    }
    if (!hasDate && time==null)
    {
      if(masked != null)
      {
        masked.applyMask(0, masked.value.length(), "");
      }
      return "";
    }

    // value is displayed, format is set into the mask
    StringBuffer value = new StringBuffer();
    StringBuffer format = new StringBuffer();

    String newFMt = inputBuffer!=null? inputBuffer.text: this.text;
    String text = newFMt.toUpperCase();

    StringCharacterIterator iterator = new StringCharacterIterator(newFMt);
    char c = iterator.first();

    while(iterator.getIndex() < iterator.getEndIndex())
    {
      int index = iterator.getIndex();
      switch(c)
      { 
        case 'A':
          if((!hasDate || withTime) && newFMt.indexOf(labels[5], index) == index)
          {
            String ap = time != null ? time.j() : "";
            if(ap.equals(labels[5]))
            {
              value.append(labels[5]);
              format.append(labels[5]);
            }
            else if(ap.equals(labels[4]))
            {
              value.append(labels[4]);
              format.append(labels[4]);
            }
            else
            {
              value.append(labels[4]);
              format.append(labels[4]);
            }
            iterator.setIndex(iterator.getIndex() + 1);
          }
          else if(hasDate)
          {
            if(newFMt.indexOf(labels[35], index) == index)
            {
              value.append(date.w());
              format.append(date.w());
              iterator.setIndex(iterator.getIndex() + 3);
            }
            else if(newFMt.indexOf(labels[26], index) == index)
            {
              value.append(date.w().substring(2, 4));
              format.append(date.w().substring(2, 4));
              iterator.setIndex(iterator.getIndex() + 1);
            }
            else
            {
              value.append('A');
            }
          }
          else
          {
            value.append('A');
            format.append(labels[5]);
          }
          break;
        case 'H':
          if(!hasDate || withTime)
          {
            if(newFMt.indexOf(labels[27], index) == index)
            {
              if(withTime && time == null)
              {
                value.append('_').append('_');
              }
              else
              {
                value.append(time.n());
                format.append(time.n());
              }
              iterator.setIndex(iterator.getIndex() + 1);
            }
            else if(withTime && time == null)
            {
              value.append('_');
            }
            else
            {
              if(Integer.parseInt(time.n()) < 10)
              {
                value.append(time.n().charAt(1));
              }
              else
              {
                value.append(time.n());
              }
              format.append(time.n());
            }
          }
          else
          {
            value.append('H');
          }
          break;
        case 'J':
        case 'j':
          if(!hasDate)
          {
            value.append(c);
            break;
          }
          if(newFMt.indexOf(labels[18], index) == index)
          {
            value.append(StringUtils.capitalize(date.t()));
            iterator.setIndex(iterator.getIndex() + 3);
          }
          else if(newFMt.indexOf(labels[42], index) == index)
          {
            value.append(date.t().toUpperCase());
            iterator.setIndex(iterator.getIndex() + 3);
          }
          else if(text.indexOf(labels[33], index) == index)
          {
            value.append(date.t());
            iterator.setIndex(iterator.getIndex() + 3);
          }
          else
          {
            String dayName = null;
            if(newFMt.indexOf(labels[21], index) == index)
            {
              dayName = StringUtils.capitalize(date.e());
            }
            else if(newFMt.indexOf(labels[47], index) == index)
            {
              dayName = date.e().toUpperCase();
            }
            else if(text.indexOf(labels[30], index) == index)
            {
              dayName = date.e();
            }
            if(dayName != null)
            {
              // drop a trailing abbreviation dot
              if(dayName.indexOf('.') == dayName.length() - 1)
              {
                dayName = dayName.substring(0, dayName.length() - 1);
              }
              value.append(dayName);
              iterator.setIndex(iterator.getIndex() + 2);
            }
            else if(newFMt.indexOf(labels[22], index) == index)
            {
              value.append(date.g());
              format.append(date.g());
              iterator.setIndex(iterator.getIndex() + 1);
            }
            else if(newFMt.indexOf("", index) == index)
            {
              if(Integer.parseInt(date.g()) < 10)
              {
                value.append(date.g().charAt(1));
              }
              else
              {
                value.append(date.g());
              }
              format.append(date.g());
            }
            else
            {
              value.append(c);
            }
          }
          break;
        case 'M':
        case 'm':
          if(hasDate)
          {
            if(newFMt.indexOf(labels[23], index) == index)
            {
              value.append(StringUtils.capitalize(date.A()));
              if(!this.useSpaceSeparator)
              {
                format.append(date.r());
              }
              iterator.setIndex(iterator.getIndex() + 3);
            }
            else if(newFMt.indexOf(labels[45], index) == index)
            {
              value.append(date.A().toUpperCase());
              if(!this.useSpaceSeparator)
              {
                format.append(date.r());
              }
              iterator.setIndex(iterator.getIndex() + 3);
            }
            else if(text.indexOf(labels[19], index) == index)
            {
              value.append(date.A());
              if(!this.useSpaceSeparator)
              {
                format.append(date.r());
              }
              iterator.setIndex(iterator.getIndex() + 3);
            }
            else
            {
              String monthName = null;
              if(newFMt.indexOf(labels[28], index) == index)
              {
                monthName = StringUtils.capitalize(date.h());
              }
              else if(newFMt.indexOf(labels[43], index) == index)
              {
                monthName = date.h().toUpperCase();
              }
              else if(text.indexOf(labels[15], index) == index)
              {
                monthName = date.h();
              }
              if(monthName != null)
              {
                // drop a trailing abbreviation dot
                if(monthName.indexOf('.') == monthName.length() - 1)
                {
                  monthName = monthName.substring(0, monthName.length() - 1);
                }
                value.append(monthName);
                if(!this.useSpaceSeparator)
                {
                  format.append(date.r());
                }
                iterator.setIndex(iterator.getIndex() + 2);
              }
              else if(newFMt.indexOf(labels[29], index) == index)
              {
                value.append(date.r());
                format.append(date.r());
                iterator.setIndex(iterator.getIndex() + 1);
              }
              else if(newFMt.indexOf(labels[6], index) == index && withTime)
              {
                if(time == null)
                {
                  value.append('_').append('_');
                }
                else
                {
                  value.append(time.l());
                  format.append(time.l());
                }
                iterator.setIndex(iterator.getIndex() + 1);
              }
              else if(newFMt.indexOf("", index) == index)
              {
                if(Integer.parseInt(date.r()) < 10)
                {
                  value.append(date.r().charAt(1));
                }
                else
                {
                  value.append(date.r());
                }
                format.append(date.r());
              }
              else
              {
                value.append(c);
              }
            }
          }
          else if(text.indexOf(labels[29], index) == index)
          {
            value.append(time.l());
            format.append(time.l());
            iterator.setIndex(iterator.getIndex() + 1);
          }
          else
          {
            value.append(c);
          }
          break;
        case 'S':
          if(hasDate && !withTime || newFMt.indexOf(labels[31], index) != index)
          {
            value.append('S');
          }
          else
          {
            if(withTime && time == null)
            {
              value.append('_').append('_');
            }
            else
            {
              value.append(time.q());
              format.append(time.q());
            }
            iterator.setIndex(iterator.getIndex() + 1);
          }
          break;
        case 'Y':
          if(hasDate && newFMt.indexOf(labels[13], index) == index)
          {
            value.append(date.w());
            format.append(date.w());
            iterator.setIndex(iterator.getIndex() + 3);
          }
          else if(hasDate && newFMt.indexOf(labels[8], index) == index)
          {
            value.append(date.w().substring(2, 4));
            format.append(date.w().substring(2, 4));
            iterator.setIndex(iterator.getIndex() + 1);
          }
          else
          {
            value.append('Y');
          }
          break;
        case 'd':
        case 'D':
          if(!hasDate)
          {
            value.append(c);
          }
          else if(newFMt.indexOf(labels[32], index) == index)
          {
            value.append(StringUtils.capitalize(date.t()));
            iterator.setIndex(iterator.getIndex() + 3);
          }
          else if(newFMt.indexOf(labels[46], index) == index)
          {
            value.append(date.t().toUpperCase());
            iterator.setIndex(iterator.getIndex() + 3);
          }
          else if(text.indexOf(labels[20], index) == index)
          {
            value.append(date.t());
            iterator.setIndex(iterator.getIndex() + 3);
          }
          else if(newFMt.indexOf(labels[34], index) == index)
          {
            value.append(StringUtils.capitalize(date.e()));
            iterator.setIndex(iterator.getIndex() + 2);
          }
          else if(newFMt.indexOf(labels[44], index) == index)
          {
            value.append(date.e().toUpperCase());
            iterator.setIndex(iterator.getIndex() + 2);
          }
          else if(text.indexOf(labels[11], index) == index)
          {
            value.append(date.e());
            iterator.setIndex(iterator.getIndex() + 2);
          }
          else if(newFMt.indexOf(labels[9], index) == index)
          {
            value.append(date.g());
            format.append(date.g());
            iterator.setIndex(iterator.getIndex() + 1);
          }
          else if(newFMt.indexOf("", index) == index)
          {
            if(Integer.parseInt(date.g()) < 10)
            {
              value.append(date.g().charAt(1));
            }
            else
            {
              value.append(date.g());
            }
            format.append(date.g());
          }
          else
          {
            value.append(c);
          }
          break;
        case 'C':
          if(hasDate && !withTime)
          {
            value.append('C');
          }
          else if(newFMt.indexOf(labels[7], index) == index)
          {
            if(withTime && time == null)
            {
              value.append('_').append('_').append('_');
            }
            else
            {
              value.append(time.g());
              format.append(time.g());
            }
            iterator.setIndex(iterator.getIndex() + 2);
          }
          else if(newFMt.indexOf(labels[14], index) == index)
          {
            if(withTime && time == null)
            {
              value.append('_').append('_');
            }
            else
            {
              value.append(time.g().substring(0, 2));
              format.append(time.g().substring(0, 2));
            }
            iterator.setIndex(iterator.getIndex() + 1);
          }
          else
          {
            value.append('C');
          }
          break;
        default:
          value.append(c);
          break;
      }
      c = iterator.next();
    }

    MaskedText target;
    if(inputBuffer != null && (target = inputBuffer.masked) != null || (target = masked) != null)
    {
      target.applyText(format.toString());
    }
    return value.toString();
  }

  /**
   * Formate la date et l'heure avec le formateur de duree
   * 
   * @param pendingValue
   *            formateur a utiliser
   * @return texte formate
   */
  public final String formatWith( DateDifferenceFormatter pendingValue) {
    StringBuilder value = new StringBuilder();
    value.append(hasDate && date != null ? date.getString() : "").append(withTime && time != null ? time.getString() : "");
    return pendingValue.formatElapsed(value.toString());
  } 
  
  /**
   * Analyse une valeur selon le format et met a jour le champ
   * 
   * @param newValue
   *            valeur a analyser
   * @param fillMissing
   *            remplace les composants absents du masque par des zeros
   * @param inputBuffer
   *            buffer dont le masque est utilise, ou null
   * @return texte a afficher
   */
  public String parseValue(String newValue,boolean fillMissing,DateTimeField inputBuffer)
  {

    time = null;
    date = null;
    switch(format)
    {
      case 0:
        if (hasDate)
        {
          masked.applyText(newValue);
          this.date = parseDate(this.masked.getValue());
          break;
        }
        masked.applyText(newValue);
        this.time = parseTime(this.masked.getValue());
        break;
      case 1:
      {
        newValue=extractDigits(newValue);
        if (newValue.length()<8)
        {
         this.date=null;
         break;
        }
        date= new WDDate();
        date.h(Integer.parseInt(newValue.substring(0, 4)));
        date.j(Integer.parseInt(newValue.substring(4, 6)));
        date.c(Integer.parseInt(newValue.substring(6, 8)));
        break;
      }
      case 2:
      {
        newValue=extractDigits(newValue);
        if (newValue.length()<6)
        {
         this.date=null;
         break;
        }
        date= new WDDate();
        date.h(Integer.parseInt(newValue.substring(0, 2))+2000);
        date.j(Integer.parseInt(newValue.substring(2, 4)));
        date.c(Integer.parseInt(newValue.substring(4, 6)));
        break;
      }
      case 3:
        if (newValue.length()<10)
        {
          date=null;
          break;
        }
        date = new WDDate();
        try
        {
          date.h(Integer.parseInt(newValue.substring(0, 4)));
          date.j(Integer.parseInt(newValue.substring(5, 7)));
          date.c(Integer.parseInt(newValue.substring(8, 10)));
        }
        catch(Exception e)
        {
          date=null;
        }
        break;
      case 4:
        newValue=extractDigits(newValue);
        if (newValue.length()<2)
        {
         this.date=null;
         break;
        }
        date= new WDDate();
        date.c(Integer.parseInt(newValue.substring(0, 2)));
        if (newValue.length()<4)
        {
          break;
        }
        date.j(Integer.parseInt(newValue.substring(2, 4)));
        if ( newValue.length()>=8)
        {
          date.h(Integer.parseInt(newValue.substring(4, 8)));
        }
        break;
      case 5:
        newValue=extractDigits(newValue);
        if (newValue.length()<2)
        {
         this.date=null;
         break;
        }
        date= new WDDate();
        date.c(Integer.parseInt(newValue.substring(0, 2)));
        if (newValue.length()<4)
        {
          break;
        }
        date.j(Integer.parseInt(newValue.substring(2, 4)));
        if ( newValue.length()>=6)
        {
          date.h(Integer.parseInt(newValue.substring(4, 6))+2000);
        }
        break;
      case 6:
        newValue=extractDigits(newValue);
        if (newValue.length()<4)
        {
         this.date=null;
         break;
        }
        date= new WDDate();
        date.j(Integer.parseInt(newValue.substring(0, 2)));
        date.c(Integer.parseInt(newValue.substring(2, 4)));
        if ( newValue.length()>=8)
        {
          date.h(Integer.parseInt(newValue.substring(4, 8)));
        }
        break;
      case 7:
        newValue=extractDigits(newValue);
        if (newValue.length()<4)
        {
         this.date=null;
         break;
        }
        date= new WDDate();
        date.j(Integer.parseInt(newValue.substring(0, 2)));
        date.c(Integer.parseInt(newValue.substring(2, 4)));
        if ( newValue.length()>=6)
        {
          date.h(Integer.parseInt(newValue.substring(4, 6))+2000);
        }
        break;
      case 8:
      case 14:
        newValue=extractDigits(newValue);
        if (newValue.length()<8)
        {
         this.date=null;
        }
        else
        {
          date= new WDDate();
          date.h(Integer.parseInt(newValue.substring(0, 4)));
          date.j(Integer.parseInt(newValue.substring(4, 6)));
          date.c(Integer.parseInt(newValue.substring(6, 8)));
        }

        if (newValue.length()<10)
        {
         this.time=null;
         break;
        }
        this.time= new WDHeure();
        if (this.twelveHourClock)
        {
          int tmp=Integer.parseInt(newValue.substring(8, 10));
          if (tmp==0)
          {
            time.h(12);
            time.b(labels[5]);
          }
          else if (tmp==12)
          {
            time.h(12);
            time.b(labels[4]);
          }
          else if (tmp>12)
          {
            time.h(tmp-12);
            time.b(labels[4]);
          }
          else
          {
            time.h(tmp);
            time.b(labels[5]);
          }
        }
        else
        {
          time.h(Integer.parseInt(newValue.substring(8, 10)));
        }
        
        if (newValue.length()<12)
        {
          time.c(0);
          time.e(0);
          break;
        }
        time.c(Integer.parseInt(newValue.substring(10, 12)));

        if (newValue.length()<14)
        {
          time.e(0);
          break;
        }
        time.e(Integer.parseInt(newValue.substring(12, 14)));
        if (this.format==14)
        {
          if (newValue.length()<17)
          {
            time.a(0);
            break;
          }
          time.a(Integer.parseInt(newValue.substring(14, 17)));
        }
        break;
      case 9:
        newValue=extractDigits(newValue);
        if (newValue.length()<2)
        {
         this.time=null;
         break;
        }
        this.time= new WDHeure();
        if (this.twelveHourClock)
        {
          int tmp=Integer.parseInt(newValue.substring(0, 2));
          if (tmp==0)
          {
            time.h(12);
            time.b(labels[5]);
          }
          else if (tmp==12)
          {
            time.h(12);
            time.b(labels[4]);
          }
          else if (tmp>12)
          {
            time.h(tmp-12);
            time.b(labels[4]);
          }
          else
          {
            time.h(tmp);
            time.b(labels[5]);
          }
        }
        else
        {
          time.h(Integer.parseInt(newValue.substring(0, 2)));
        }
        
        if (newValue.length()>=4)
        {
          time.c(Integer.parseInt(newValue.substring(2, 4)));
        }
        else
        {
          time.c(0);
        }
        time.e(0);
        time.a(0);
        break;
      case 10:
        newValue=extractDigits(newValue);
        if (newValue.length()<2)
        {
         this.time=null;
         break;
        }
        
        this.time= new WDHeure();
        if (this.twelveHourClock)
        {
          int tmp=Integer.parseInt(newValue.substring(0, 2));
          if (tmp==0)
          {
            time.h(12);
            time.b(labels[5]);
          }
          else if (tmp==12)
          {
            time.h(12);
            time.b(labels[4]);
          }
          else if (tmp>12)
          {
            time.h(tmp-12);
            time.b(labels[4]);
          }
          else
          {
            time.h(tmp);
            time.b(labels[5]);
          }
        }
        else
        {
          time.h(Integer.parseInt(newValue.substring(0, 2)));
        }
        
        if (newValue.length()<4)
        {
          time.c(0);
          time.e(0);
        }
        else
        {
          time.c(Integer.parseInt(newValue.substring(2, 4)));
          if (newValue.length()>=6)
          {
            time.e(Integer.parseInt(newValue.substring(4, 6)));
          }
          else
          {
            time.e(0);
          }
        }
        time.a(0);
        break;
      case 11:
      {
        newValue=extractDigits(newValue);
        if (newValue.length()<2)
        {
         this.time=null;
         break;
        }
        time= new WDHeure();
        if (twelveHourClock)
        {
          int tmp=Integer.parseInt(newValue.substring(0, 2));
          if (tmp==0)
          {
            time.h(12);
            time.b(labels[5]);
          }
          else if (tmp==12)
          {
            time.h(12);
            time.b(labels[4]);
          }
          else if (tmp>12)
          {
            time.h(tmp-12);
            time.b(labels[4]);
          }
          else 
          {
            time.h(tmp);
            time.b(labels[5]);
          }
        }
        else
        {
          time.h(Integer.parseInt(newValue.substring(0, 2)));
        }
        if(newValue.length()>=4)
        {
          time.c(Integer.parseInt(newValue.substring(2, 4)));
          if(newValue.length()>=6)
          {
            time.e(Integer.parseInt(newValue.substring(4, 6)));
            if(newValue.length()>=8)
            {
              time.a(Integer.parseInt(newValue.substring(6, 8)) * 10);
            }
            else
            {
              time.a(0);
            }
          }
          else
          {
            time.e(0);
            time.a(0);
          }
        }
        else
        {
          time.c(0);
          time.e(0);
          time.a(0);
        }
        break; 
      }  
      case 12:
        if (newValue.length()<2)
        {
          this.time=null;
          break;
        }
        try
        {
          time= new WDHeure();
          if (twelveHourClock)
          {
            int tmp=Integer.parseInt(newValue.substring(0, 2));
            if (tmp==0)
            {
              time.h(12);
              time.b(labels[5]);
            }
            else if (tmp==12)
            {
              time.h(12);
              time.b(labels[4]);
            }
            else if (tmp>12)
            {
              time.h(tmp-12);
              time.b(labels[4]);
            }
            else
            {
              time.h(tmp);
              time.b(labels[5]);
            }
          }
          else
          {
            time.h(Integer.parseInt(newValue.substring(0, 2)));
          }

          if (newValue.length()>=5)
          {
            time.c(Integer.parseInt(newValue.substring(3, 5)));
            if (newValue.length()>=8)
            {
              time.e(Integer.parseInt(newValue.substring(6, 8)));
            }
            else
            {
              time.e(0);
            }
          }
          else
          {
            time.c(0);
            time.e(0);
          }
          time.a(0);
        }
        catch(Exception e)
        {
          time=null;
        }
        break;
      case 13:
        if (newValue.length()<2)
        {
         this.date=null;
         break;
        }
        date= new WDDate();
        date.c(Integer.parseInt(newValue.substring(0, 2)));
        if (newValue.length()<5)
        {
          break;
        }
        date.j(Integer.parseInt(newValue.substring(3, 5)));
        if ( newValue.length()>=10)
        {
          date.h(Integer.parseInt(newValue.substring(6, 10)));
        }
        break;
      default: break;
    }
    
    editField.modifValeurInterne(formatDateTime(fillMissing,inputBuffer));
    return formatValue(inputBuffer);
  }
   
  /**
   * Construit la valeur interne selon le format
   * 
   * @param fillMissing
   *            remplace les composants absents du masque par des zeros
   * @param inputBuffer
   *            buffer combine, ou null
   * @return valeur interne, vide si pas de date/heure
   */
  public final String formatDateTime(boolean fillMissing,DateTimeField inputBuffer)
  {
    int maxCompType=maxTimeType;
    if (inputBuffer!=null&& inputBuffer != this)
    {
      if(inputBuffer.pendingValue == null)
      {
        maxCompType = inputBuffer.maxTimeType;
      }
      else
      {
        fillMissing=false;
      }
    }
    else if (pendingValue!=null)
    {
      fillMissing=false;
    }
    String H="";
    StringBuffer value = new StringBuffer( "");
    if (hasDate&&date==null)
    {
      return "";
    } 
    if (!hasDate&&time==null)
    {
      return "";
    }
    if (time!=null)
    {
      H=time.n();
      try
      {
        // 12-hour clock to 24 hours
        if (time.j().equals(labels[4]))
        {
          int heure=Integer.parseInt(time.n());
          if (heure<12)
          {
            H=""+(heure+12);
          }
        }
        else if (time.j().equals(labels[5]) && Integer.parseInt(time.n())==12)
        {
          H=labels[3];
        }
      } catch (Exception e){}
    }
    switch(format)
    {
      case 0:
        value.append(masked.value);
        break;
      case 1:
        value.append(date.w());
        value.append(date.r());
        value.append(date.g());
        break;
      case 2:
        value.append(date.w().substring(2, 4));
        value.append(date.r());
        value.append(date.g());
        break;
      case 3:
        value.append(date.w());
        value.append('-');
        value.append(date.r());
        value.append('-');
        value.append(date.g());
        break;
      case 4:
        value.append(date.g());
        value.append(date.r());
        value.append(date.w());
        break;
      case 5:
        value.append(date.g());
        value.append(date.r());
        value.append(date.w().substring(2, 4));
        break;
      case 6:
        value.append(date.r());
        value.append(date.g());
        value.append(date.w());
        break;
      case 7:
        value.append(date.r());
        value.append(date.g());
        value.append(date.w().substring(2, 4));
        break;
      case 8:
      case 14:
        value.append(date.w());
        value.append(date.r());
        value.append(date.g());
        if (time == null)
        {
          value.append(labels[48]);
          break;
        }
        value.append(H);
        if (maxCompType < 12 && fillMissing)
        {
          value.append(labels[3]);
        }
        else
        {
          value.append(time.l());
        }
        if (maxCompType < 13 && fillMissing)
        {
          value.append(labels[3]);
        }
        else
        {
          value.append(time.q());
        }
        if (format != 14)
        {
          break;
        }
        if (maxCompType < 17 && fillMissing)
        {
          value.append(labels[40]);
        }
        else
        {
          value.append(time.g());
        }
        break;
      case 9:
        value.append(H);
        if (maxCompType < 12 && fillMissing)
        {
          value.append(labels[3]);
        }
        else
        {
          value.append(time.l());
        }
        break;
      case 10:
        value.append(H);
        if (maxCompType < 12 && fillMissing)
        {
          value.append(labels[3]);
        }
        else
        {
          value.append(time.l());
        }
        if (maxCompType < 13 && fillMissing)
        {
          value.append(labels[3]);
        }
        else
        {
          value.append(time.q());
        }
        break;
      case 11:
        value.append(H);
        if (maxCompType < 12 && fillMissing)
        {
          value.append(labels[3]);
        }
        else
        {
          value.append(time.l());
        }
        if (maxCompType < 13 && fillMissing)
        {
          value.append(labels[3]);
        }
        else
        {
          value.append(time.q());
        }
        if (maxCompType < 14 && fillMissing)
        {
          value.append(labels[3]);
        }
        else
        {
          value.append(time.g().substring(0, 2));
        }
        break;
      case 12:
        value.append(H);
        value.append(':');
        if (maxCompType < 12 && fillMissing)
        {
          value.append(labels[3]);
        }
        else
        {
          value.append(time.l());
        }
        value.append(':');
        if (maxCompType < 13 && fillMissing)
        {
          value.append(labels[3]);
        }
        else
        {
          value.append(time.q());
        }
        break;
      case 13:
        value.append(date.g());
        value.append('-');
        value.append(date.r());
        value.append('-');
        value.append(date.w());
        break;
      default:
        break;
    }
    return value.toString();
  }

  /**
   * Decode an obfuscated string
   * 
   * @param cs
   *            characters to decode in place
   * @return decoded string
   */
  public static String decode(char[] cs)
  {
    int length = cs.length;
    for (int i = 0; length > i; i++)
    {
      char ch = cs[i];
      int key;
      switch (i % 5)
      {
        case 0:
          key = 35;
          break;
        case 1:
          key = 28;
          break;
        case 2:
          key = 15;
          break;
        case 3:
          key = 69;
          break;
        default:
          key = 125;
          break;
      }
      cs[i] = (char) (ch ^ key);
    }
    return StringDecoder.build(cs);
  }

  /**
   * Convert an obfuscated string to characters for decoding
   * 
   * @param s
   *            obfuscated string
   * @return characters
   */
  public static char[] toXorChars(String s)
  {
    char[] cs = s.toCharArray();
    if (cs.length == 1)
    {
      cs[0] ^= 0x7d;
    }
    return cs;
  }
}
