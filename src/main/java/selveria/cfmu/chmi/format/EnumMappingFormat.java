package selveria.cfmu.chmi.format;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.Map;

/**
 * This class maps the constants of an enumeration to the texts they are shown or imported as, and
 * reads those texts back.
 * 
 * @param <E> the enumeration type
 */
public class EnumMappingFormat<E extends Enum<E>> extends Format 
{

	private static final long serialVersionUID = 1L;

	private final Map<E, String> mapping = new HashMap<E, String>();

	/**
	 * The text of a null enumeration, null while none is set.
	 */
	private String nullEnumAssociatedString;

	/**
	 * Associates a text to an enumeration constant.
	 * 
	 * @param value the enumeration constant
	 * @param text its text
	 * 
	 */
	public void put(E value, String text) 
	{
		mapping.put(value, text);
	}

	/**
	 * Sets the text that a null enumeration is written as and read back from.
	 * 
	 * @param text the text of a null enumeration
	 * 
	 */
	public void setNullEnumAssociatedString(String text) 
	{
		nullEnumAssociatedString = text;
	}

	/**
	 * Appends the text mapped to the given enumeration constant, or the null text for null.
	 * 
	 * @param obj an enumeration constant or null
	 * @param toAppendTo a StringBuffer instance
	 * @param pos not used
	 * 
	 * @return the StringBuffer instance
	 * 
	 * @throws IllegalArgumentException if no text is mapped to the given object
	 * 
	 */
	public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) 
	{
		String text = (obj == null) ? nullEnumAssociatedString : mapping.get(obj);
		if (text == null)
		{
			throw new IllegalArgumentException("No text mapped to " + obj);
		}
		return toAppendTo.append(text);
	}

	/**
	 * Reads the text from the parse position to the end of the source back to its enumeration
	 * constant. The null text gives null. On success the index moves to the end of the source; on
	 * an unknown text the error index is set and null is returned.
	 * 
	 * @param source the text to parse
	 * @param pos the parsing position
	 * 
	 * @return the enumeration constant, or null
	 * 
	 */
	public Object parseObject(String source, ParsePosition pos) 
	{
		String text = source.substring(pos.getIndex());
		for (Map.Entry<E, String> entry : mapping.entrySet())
		{
			if (entry.getValue().equals(text))
			{
				pos.setIndex(source.length());
				return entry.getKey();
			}
		}
		if (text.equals(nullEnumAssociatedString))
		{
			pos.setIndex(source.length());
		}
		else
		{
			pos.setErrorIndex(pos.getIndex());
		}
		return null;
	}

}
