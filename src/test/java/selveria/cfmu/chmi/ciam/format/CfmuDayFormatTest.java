/*
 * Checks CfmuDayFormat: writing each RepetitiveDay as its code and reading it back, lenient
 * parsing of prefixes and case, and getInvalidOffset for partly typed text. The last test attaches
 * a handler to the logger named selveria.cfmu.chmi, which is the name LoggerAccess records under.
 * The handler captures the warning that getInvalidOffset is expected to log for text of no code.
 */
package selveria.cfmu.chmi.ciam.format;

import org.junit.Test;
import selveria.cfmu.chmi.ciam.model.RepetitiveDay;

import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CfmuDayFormatTest {

    private final CfmuDayFormat format = new CfmuDayFormat();

    @Test
    public void writesEachDayAsItsCodeAndReadsItBack() {
        // Indexed by ordinal, so this array must follow the declaration order of RepetitiveDay.
        String[] codes = {"", "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT", "HOL", "WRK", "WEH", "BFR", "ANY"};
        for (RepetitiveDay day : RepetitiveDay.values()) {
            assertEquals(codes[day.ordinal()], format.format(day));
            // NONE's empty code must read back as NONE, not as ALLDAYS.
            assertEquals(day, format.parseObject(codes[day.ordinal()], new ParsePosition(0)));
        }
    }

    @Test
    public void readsPrefixesIgnoringCaseAndFailsOnlyOnNull() {
        ParsePosition pos = new ParsePosition(0);
        // Case is ignored, and on success the index moves to the end of the three matched
        // characters.
        assertEquals(RepetitiveDay.WEEKEND_HOL, format.parseObject("wEh", pos));
        assertEquals(3, pos.getIndex());
        // A prefix is enough when only one code starts with it.
        assertEquals(RepetitiveDay.SUNDAY, format.parseObject("su", new ParsePosition(0)));

        pos = new ParsePosition(0);
        // Unknown text gives null but is not expected to set an error index; the index also stays
        // at 0.
        assertNull(format.parseObject("XYZ", pos));
        assertEquals(0, pos.getIndex());
        assertEquals(-1, pos.getErrorIndex());

        // Only a null source is expected to set the error index, here to the start position 0.
        assertNull(format.parseObject(null, pos));
        assertEquals(0, pos.getErrorIndex());
    }

    @Test
    public void tellsWhereTypedTextStopsBeingACodeAndLogsTextOfNoCode() {
        // -1 means every character can still begin a code, as for MO or the empty text. Otherwise
        // the result is the offset of the first character that cannot, so MOX gives 2.
        assertEquals(-1, format.getInvalidOffset("MO"));
        assertEquals(-1, format.getInvalidOffset(""));
        assertEquals(2, format.getInvalidOffset("MOX"));
        assertEquals(1, format.getInvalidOffset("AX"));
        for (String code : Arrays.asList("SUN", "THU", "WEH", "WRK")) {
            assertEquals(code, -1, format.getInvalidOffset(code));
        }

        final List<LogRecord> records = new ArrayList<LogRecord>();
        Logger logger = Logger.getLogger("selveria.cfmu.chmi");
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                records.add(record);
            }
            public void flush() {
            }
            public void close() {
            }
        };
        // Parent handlers are switched off so the expected warning is not printed, and the finally
        // block restores them whatever the assertion does.
        logger.setUseParentHandlers(false);
        logger.addHandler(handler);
        try {
            // X is expected to return 0 and to log exactly one warning that carries a
            // StringIndexOutOfBoundsException.
            assertEquals(0, format.getInvalidOffset("X"));
        } finally {
            logger.removeHandler(handler);
            logger.setUseParentHandlers(true);
        }
        assertEquals(1, records.size());
        assertTrue(records.get(0).getThrown() instanceof StringIndexOutOfBoundsException);
    }
}
