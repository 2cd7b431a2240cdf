/*
 * Checks the shared EnumMappingFormat instances in EnumFormats. Each constant must write as its
 * text and parse back to itself. Each format's null text, and its handling of unknown text, are
 * also pinned down.
 */
package selveria.cfmu.chmi.ciam.format;

import org.junit.Test;
import selveria.cfmu.chmi.format.EnumMappingFormat;
import selveria.cfmu.cua.domain.ciam.LinkedCdrConfirmationStatus;
import selveria.cfmu.cua.domain.env.AupCategory;
import selveria.cfmu.cua.domain.env.CdrCategory;
import selveria.cfmu.cua.domain.env.common.ValidationClassification;

import java.text.ParsePosition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class EnumFormatsTest {

    @Test
    public void showsEachConstantAsItsTextAndReadsItBack() throws Exception {
        // Texts are matched to constants by position, so each list follows the declaration order
        // of its enumeration.
        assertMapping(EnumFormats.CDR_CATEGORY_FORMAT, CdrCategory.values(), "N/A", "ATS", "CDR1", "CDR2", "CDR3");
        assertMapping(EnumFormats.IMPORT_CDR_CATEGORY_FORMAT, CdrCategory.values(), "-", "0", "1", "2", "3");
        assertMapping(EnumFormats.IMPORT_RSA_CATEGORY_FORMAT, AupCategory.values(), "TSA", "RAR", "RCA", "-");
        assertMapping(EnumFormats.ERROR_CATEGORY_FORMAT, ValidationClassification.values(), "Fatal", "Warning");
        assertMapping(EnumFormats.LINKED_CDR_CONFIRMATION_FORMAT, LinkedCdrConfirmationStatus.values(),
            "ALL_CONFIRMED", "SOME_CONFIRMED", "NONE_CONFIRMED");
    }

    @Test
    public void writesNullAsTheNullTextAndFailsOnUnknownText() {
        // This format's null text is the empty text.
        assertEquals("", EnumFormats.CDR_CATEGORY_FORMAT.format(null));
        ParsePosition pos = new ParsePosition(0);
        // The empty text is accepted by this format: null comes back and no error index is set.
        assertNull(EnumFormats.IMPORT_CDR_CATEGORY_FORMAT.parseObject("", pos));
        assertEquals(-1, pos.getErrorIndex());

        pos = new ParsePosition(0);
        // Unknown text sets the error index to the parse start, 0.
        assertNull(EnumFormats.CDR_CATEGORY_FORMAT.parseObject("CDR4", pos));
        assertEquals(0, pos.getErrorIndex());
        pos = new ParsePosition(0);
        // Unlike the import CDR format, this one does not accept the empty text.
        assertNull(EnumFormats.IMPORT_RSA_CATEGORY_FORMAT.parseObject("", pos));
        assertEquals(0, pos.getErrorIndex());
    }

    private static <E extends Enum<E>> void assertMapping(EnumMappingFormat<E> format, E[] values, String... texts)
            throws Exception {
        // The one-argument parseObject of Format throws ParseException when the index has not
        // moved, which is why the test declares Exception.
        for (int i = 0; i < values.length; i++) {
            assertEquals(texts[i], format.format(values[i]));
            assertEquals(values[i], format.parseObject(texts[i]));
        }
    }
}
