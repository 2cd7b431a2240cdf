/*
 * Checks that ImportReport maps each error code to its fixed message and keeps the statements that
 * were not imported. An AupFormatException's own message replaces the fixed text only for
 * ERROR_FORMAT.
 */
package selveria.cfmu.chmi.ciam.model;

import org.junit.Test;
import selveria.cfmu.chmi.ciam.exception.AupFormatException;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ImportReportTest {

    @Test
    public void givesTheMessageOfEachErrorWithTheLinesNotImported() {
        List<ImportReport.NotImportedStatement> lines = Arrays.asList(
            new ImportReport.NotImportedStatement("TSA4 X", "3", ImportReport.ERROR_FORMAT, "bad level"),
            new ImportReport.NotImportedStatement("UN10", "7", ImportReport.ERROR_EXPANSION, null));
        // Indexed by error code, so the loop assumes the codes from NO_IMPORT_ERROR to
        // ERROR_EXPANSION are 0 to 5 in this order.
        String[] messages = {"", "File content does not seem to be an AUP",
            "Validity period in AUP file does not match current AUP's validity period",
            "AMC ID in AUP file does not match own AMC ID, import is cancelled", "AUP file has invalid format",
            "CDR expansion failed"};
        for (int code = ImportReport.NO_IMPORT_ERROR; code <= ImportReport.ERROR_EXPANSION; code++) {
            ImportReport report = new ImportReport(lines, code, null);
            assertEquals(code, report.getError());
            assertEquals(messages[code], report.getErrorMessage());
        }
        assertEquals("3", new ImportReport(lines, ImportReport.ERROR_FORMAT, null).getNotImportedStatements().get(0)
            .getLineNumber());
    }

    @Test
    public void showsTheMessageOfAFormatExceptionOnlyForAFormatError() {
        AupFormatException e = new AupFormatException("Line 3: unknown RSA");
        assertEquals("Line 3: unknown RSA", new ImportReport(null, ImportReport.ERROR_FORMAT, e).getErrorMessage());
        assertEquals("CDR expansion failed", new ImportReport(null, ImportReport.ERROR_EXPANSION, e).getErrorMessage());
        // A code outside the known range, here 99, gives the empty message.
        assertEquals("", new ImportReport(null, 99, e).getErrorMessage());
    }
}
