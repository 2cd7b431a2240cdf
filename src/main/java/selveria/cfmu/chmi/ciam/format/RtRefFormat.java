/*
 * Converts a route header to and from its business identifier text. A null header is written as a
 * fixed placeholder, and that placeholder is read back as null.
 */
package selveria.cfmu.chmi.ciam.format;

import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.RouteHeader;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

public class RtRefFormat extends Format
{
	private static final long serialVersionUID = 4648868453806680892L;
	
	private static final String NOT_DEFINED = "<value not defined>";

	public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) 
	{
		if (obj != null)
		{
			RouteHeader rtRef = (RouteHeader)obj;
			toAppendTo.append(EnvObjectHeaderHelper.getBusinessId(rtRef));
			return toAppendTo;
		}
		toAppendTo.append(NOT_DEFINED);
		return toAppendTo;
	}

	public Object parseObject(String source, ParsePosition pos) 
	{
		// Parsing ignores the start index and always consumes the whole source. The source must be
		// non-null, because equals is called on it.
		if (source.equals(NOT_DEFINED)){
			pos.setIndex(source.length());
			return null;
		}
		RouteHeader rtRef = new RouteHeader();
		EnvObjectHeaderHelper.setBusinessId(rtRef, source);
		pos.setIndex(source.length());
		return rtRef;
	}

}
