package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.chmi.ciam.exception.AupFormatException;

import java.util.List;

/**
 * A class to create a report after the import of a file.
 */
public class ImportReport {

    /**
     * This is the list of statements which could not be loaded
     */
    private List<NotImportedStatement> notImportedStatements;

    /**
     * This is the error code that can be retrieved to know what kind of error occurred (see ERROR_X constants)
     */
    private int errCode;


    /**
     * Values for errCode, chosen in the constructor to pick the message. NO_IMPORT_ERROR has no
     * case of its own and ends up with an empty message.
     */
    public static final int NO_IMPORT_ERROR = 0;
    public static final int ERROR_TYPE_NOT_AUP = 1;
    public static final int ERROR_VALIDITY_MATCH = 2;
    public static final int ERROR_AMC_ID = 3;
    public static final int ERROR_FORMAT = 4;
    public static final int ERROR_EXPANSION = 5;


    /**
     * This is the error message matching the error code, empty if there is no error
     */
    private String errorMessage;

    /**
     * The exception is read only for ERROR_FORMAT, where its message replaces the default text. It
     * may be null otherwise. If the exception's getMessage returns null, errorMessage is null as
     * well.
     */
    public ImportReport(List<NotImportedStatement> failedStmts, int errorCode, AupFormatException e) {
        this.notImportedStatements = failedStmts;
        errCode = errorCode;
        switch(errCode){
            case ERROR_TYPE_NOT_AUP:
                errorMessage = "File content does not seem to be an AUP";
                break;
            case ERROR_VALIDITY_MATCH:
                errorMessage = "Validity period in AUP file does not match current AUP's validity period";
                break;
            case ERROR_AMC_ID:
                errorMessage = "AMC ID in AUP file does not match own AMC ID, import is cancelled";
                break;
            case ERROR_FORMAT:
                errorMessage = e != null ? e.getMessage() : "AUP file has invalid format";
                break;
            case ERROR_EXPANSION:
                errorMessage = "CDR expansion failed";
                break;
        // Covers NO_IMPORT_ERROR and any unknown code, so those give an empty string rather than
        // null.
        default:
            errorMessage = "";
        }
    }

    public int getError() {
        return errCode;
    }

    public List<NotImportedStatement> getNotImportedStatements() {
        return notImportedStatements;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * This class is a descriptor for statements which could not be loaded, along with the error code
     */
    public static class NotImportedStatement {
        private String line;

        // The line number in the imported file the line is on
        private String lineNumber;

        private int error;

        // Some information with the error in it
        private String extraInfo;

        public NotImportedStatement(String line, String lineNumber, int error, String extraInfo) {
            this.line = line;
            this.lineNumber = lineNumber;
            this.error = error;
            this.extraInfo = extraInfo;
        }

        public int getError() {
            return error;
        }

        public String getLine() {
            return line;
        }

        public String getLineNumber() {
            return lineNumber;
        }

        public String getExtraInfo() {
            return extraInfo;
        }
    }
}
