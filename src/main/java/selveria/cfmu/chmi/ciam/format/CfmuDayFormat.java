package selveria.cfmu.chmi.ciam.format;

import selveria.cfmu.chmi.ciam.model.RepetitiveDay;
import selveria.cfmu.chmi.log.LoggerAccess;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * This class provides a bridge between the {@link RepetitiveDay} enumeration and the external
 * representation of the CFMU days.
 * 
 * 
 */
public class CfmuDayFormat extends Format 
{

	private static final long serialVersionUID = 1L;
	
	private static final String MONDAY = "MON";
	
	private static final String TUESDAY = "TUE";
	
	private static final String WEDNESDAY = "WED";
	
	private static final String THURSDAY = "THU";
	
	private static final String FRIDAY = "FRI";
	
	private static final String SATURDAY = "SAT";
	
	private static final String SUNDAY = "SUN";
	
	private static final String BUSY_FRIDAY = "BFR";
	
	private static final String HOLIDAYS = "HOL";
	
	private static final String WORKING_DAYS = "WRK";
	
	private static final String WEEKEND_AND_HOLIDAYS = "WEH";
	
	private static final String ANY = "ANY";
	
	private static final String NONE = "";

	/**
	 * Format the given {@link RepetitiveDay} object to a <code>StringBuffer</code>.
	 * 
	 * @param object a {@link RepetitiveDay} object
	 * @param toAppendTo a StringBuffer instance
	 * @param pos not used
	 * 
	 * @return the StringBuffer instance
	 * 
	 */
	public StringBuffer format(Object object, StringBuffer toAppendTo, FieldPosition pos) 
	{
		// An empty string is accepted like null and appends nothing, the same output as
		// RepetitiveDay.NONE. Any other non-RepetitiveDay object fails the cast below with a
		// ClassCastException.
		if ((object == null) || "".equals(object))
		{
			return toAppendTo.append(NONE);
		}
		RepetitiveDay day = (RepetitiveDay)object;
		
		switch(day)
		{		
		case ALLDAYS:
			// ALLDAYS is written as the external code "ANY", not under its constant name.
			return toAppendTo.append(ANY);
		case BUSY_FRIDAY:
			return toAppendTo.append(BUSY_FRIDAY);
		case FRIDAY:
			return toAppendTo.append(FRIDAY);
		case HOLIDAY:
			return toAppendTo.append(HOLIDAYS);
		case MONDAY:
			return toAppendTo.append(MONDAY);
		case NONE:
			return toAppendTo.append(NONE);
		case SATURDAY:
			return toAppendTo.append(SATURDAY);
		case SUNDAY:
			return toAppendTo.append(SUNDAY);
		case THURSDAY:
			return toAppendTo.append(THURSDAY);
		case TUESDAY:
			return toAppendTo.append(TUESDAY);
		case WEDNESDAY:
			return toAppendTo.append(WEDNESDAY);
		case WEEKEND_HOL:
			return toAppendTo.append(WEEKEND_AND_HOLIDAYS);
		case WORKINGDAYS:
			return toAppendTo.append(WORKING_DAYS);
		// A constant with no external code leaves the buffer unchanged.
		default:
			return toAppendTo;			
		}
	}
	
	/**
	 * Parse the given string to construct a {@link RepetitiveDay} object. The result is assigned to the <code>Object</code> that is returned 
	 * by this method on success.
	 * <p>
	 * The <code>ParsePosition</code> is incremented by the number of characters consumed, if successful. If an error occurs, then the index of the
	 * <code>ParsePosition</code> is not changed, and the <code>errorIndex</code> field of <code>ParsePosition</code> is set to the offset at which
	 * the error occurred.
	 * 
	 * @param source a <code>String</code> whose beginning should be parsed
	 * @param pos the parsing position
	 * 
	 * @return a <code>RepetitiveDay</code> enumeration instance parsed from the string given, <code>null</code> if an error occurs
	 * 
	 */
	public Object parseObject(String source, ParsePosition pos) 
	{
		// A null source is the only failure that records an error index.
		if (source == null)
		{
			pos.setErrorIndex(pos.getIndex());
			return null;			
		}
		// The empty code of NONE comes first: an empty region would match every other code.
		else if (source.regionMatches(true, pos.getIndex(), 
				NONE, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.NONE;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				ANY, 0, source.length()))
		{
			// On success the whole source counts as consumed, whatever the starting index was.
			pos.setIndex(source.length());
			return RepetitiveDay.ALLDAYS;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				BUSY_FRIDAY, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.BUSY_FRIDAY;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				FRIDAY, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.FRIDAY;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				HOLIDAYS, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.HOLIDAY;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				MONDAY, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.MONDAY;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				SATURDAY, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.SATURDAY;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				SUNDAY, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.SUNDAY;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				THURSDAY, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.THURSDAY;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				TUESDAY, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.TUESDAY;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				WEDNESDAY, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.WEDNESDAY;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				WEEKEND_AND_HOLIDAYS, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.WEEKEND_HOL;
		}
		else if (source.regionMatches(true, pos.getIndex(), 
				WORKING_DAYS, 0, source.length()))
		{
			pos.setIndex(source.length());
			return RepetitiveDay.WORKINGDAYS;
		}
		// Nothing here changes the index or the error index.
		return null;
	}
	
	/**
	 * Try to find the smallest prefix for an hypothetically invalid input. If:
	 * <ul>
	 * <li> there is a valid prefix, then returns the position of the first invalid character then
	 * <li> returns 0 if there is no valid prefix.
	 * 
	 * @param text the potentially invalid text.
	 * 
	 * @return the index of the first invalid character. -1 if there is no invalid character
	 * 
	 */
	public int getInvalidOffset(String text) 
	{
		// Unlike parseObject, this comparison is case-sensitive. Among the codes that share the
		// leading character, the one sharing the longest prefix is compared. Example: "MOX" returns 2,
		// "MOND" returns 3 and "MO" returns -1.
		try
		{
			char[] chars = text.toCharArray();
			if (chars.length == 0)
			{
				// Empty text counts as having no invalid character.
				return -1;
			}		
			if (chars[0] == MONDAY.charAt(0))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == MONDAY.length() || chars[i] != MONDAY.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == TUESDAY.charAt(0) && !text.startsWith(THURSDAY.substring(0, 2)))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == TUESDAY.length() || chars[i] != TUESDAY.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == WEDNESDAY.charAt(0) && !text.startsWith(WORKING_DAYS.substring(0, 2))
					&& !text.startsWith(WEEKEND_AND_HOLIDAYS))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == WEDNESDAY.length() || chars[i] != WEDNESDAY.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == THURSDAY.charAt(0))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == THURSDAY.length() || chars[i] != THURSDAY.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == FRIDAY.charAt(0))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == FRIDAY.length() || chars[i] != FRIDAY.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == SATURDAY.charAt(0) && !text.startsWith(SUNDAY.substring(0, 2)))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == SATURDAY.length() || chars[i] != SATURDAY.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == SUNDAY.charAt(0))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == SUNDAY.length() || chars[i] != SUNDAY.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == BUSY_FRIDAY.charAt(0))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == BUSY_FRIDAY.length() || chars[i] != BUSY_FRIDAY.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == HOLIDAYS.charAt(0))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == HOLIDAYS.length() || chars[i] != HOLIDAYS.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == WORKING_DAYS.charAt(0) && !text.startsWith(WEEKEND_AND_HOLIDAYS))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == WORKING_DAYS.length() || chars[i] != WORKING_DAYS.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == WEEKEND_AND_HOLIDAYS.charAt(0))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == WEEKEND_AND_HOLIDAYS.length() || chars[i] != WEEKEND_AND_HOLIDAYS.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == ANY.charAt(0))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (i == ANY.length() || chars[i] != ANY.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			else if (chars[0] == NONE.charAt(0))
			{
				for (int i = 1; i < chars.length; i++)
				{
					if (chars[i] != NONE.charAt(i))
					{
						return i;
					}
				}
				return -1;
			}
			// No code starts with this character, so there is no valid prefix.
			return 0;
		}
		catch(StringIndexOutOfBoundsException e)
		{
			LoggerAccess.getLogger().log(e);
			return 0;
		}
	}	

}
