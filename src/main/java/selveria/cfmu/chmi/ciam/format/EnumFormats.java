/*
 * Holds shared static enum-to-text mappings for CDR categories, RSA/AUP categories, validation
 * classifications and linked CDR confirmation states. Each mapping is created by its field
 * initializer and filled by the static block right after it. Java runs these in textual order, so
 * each block sees its field already constructed.
 */
package selveria.cfmu.chmi.ciam.format;

import selveria.cfmu.chmi.format.EnumMappingFormat;
import selveria.cfmu.cua.domain.ciam.LinkedCdrConfirmationStatus;
import selveria.cfmu.cua.domain.env.AupCategory;
import selveria.cfmu.cua.domain.env.CdrCategory;
import selveria.cfmu.cua.domain.env.common.ValidationClassification;

public class EnumFormats 
{
	public static final EnumMappingFormat<CdrCategory> CDR_CATEGORY_FORMAT = new EnumMappingFormat<CdrCategory>();
	/**
	 * CdrCategory.ZERO is shown as "ATS" here but as "0" in the import mapping below, so the two
	 * CDR formats are not interchangeable.
	 */
	static
	{
		CDR_CATEGORY_FORMAT.setNullEnumAssociatedString("");
		CDR_CATEGORY_FORMAT.put(CdrCategory.NOT_AVAILABLE, "N/A");
		CDR_CATEGORY_FORMAT.put(CdrCategory.ZERO, "ATS");
		CDR_CATEGORY_FORMAT.put(CdrCategory.ONE, "CDR1");
		CDR_CATEGORY_FORMAT.put(CdrCategory.TWO, "CDR2");
		CDR_CATEGORY_FORMAT.put(CdrCategory.THREE, "CDR3");
	}	
	
	public static final EnumMappingFormat<CdrCategory> IMPORT_CDR_CATEGORY_FORMAT = new EnumMappingFormat<CdrCategory>();
	/**
	 * Import codes for the same categories are one character each, with "-" for NOT_AVAILABLE. A
	 * null category is associated with the empty string, as in the display mapping.
	 */
	static
	{
		IMPORT_CDR_CATEGORY_FORMAT.setNullEnumAssociatedString("");
		IMPORT_CDR_CATEGORY_FORMAT.put(CdrCategory.NOT_AVAILABLE, "-");
		IMPORT_CDR_CATEGORY_FORMAT.put(CdrCategory.ZERO, "0");
		IMPORT_CDR_CATEGORY_FORMAT.put(CdrCategory.ONE, "1");
		IMPORT_CDR_CATEGORY_FORMAT.put(CdrCategory.TWO, "2");
		IMPORT_CDR_CATEGORY_FORMAT.put(CdrCategory.THREE, "3");
	}	
	
	public static final EnumMappingFormat<AupCategory> IMPORT_RSA_CATEGORY_FORMAT = new EnumMappingFormat<AupCategory>();
	/**
	 * No null-enum string is set for this mapping or the two after it, unlike the two CDR
	 * mappings.
	 */
	static
	{
		IMPORT_RSA_CATEGORY_FORMAT.put(AupCategory.AMA, "TSA");
		IMPORT_RSA_CATEGORY_FORMAT.put(AupCategory.NAM, "RAR");
		IMPORT_RSA_CATEGORY_FORMAT.put(AupCategory.RCA, "RCA");
		IMPORT_RSA_CATEGORY_FORMAT.put(AupCategory.UNSP, "-");
	}
	
	public static final EnumMappingFormat<ValidationClassification> ERROR_CATEGORY_FORMAT = new EnumMappingFormat<ValidationClassification>();
	static
	{
		ERROR_CATEGORY_FORMAT.put(ValidationClassification.FATAL, "Fatal");
		ERROR_CATEGORY_FORMAT.put(ValidationClassification.WARNING, "Warning");
	}
	
	public static final EnumMappingFormat<LinkedCdrConfirmationStatus> LINKED_CDR_CONFIRMATION_FORMAT = 
		new EnumMappingFormat<LinkedCdrConfirmationStatus>();
	static
	{
		LINKED_CDR_CONFIRMATION_FORMAT.put(LinkedCdrConfirmationStatus.ALL_CONFIRMED, "ALL_CONFIRMED");
		LINKED_CDR_CONFIRMATION_FORMAT.put(LinkedCdrConfirmationStatus.SOME_CONFIRMED, "SOME_CONFIRMED");
		LINKED_CDR_CONFIRMATION_FORMAT.put(LinkedCdrConfirmationStatus.NONE_CONFIRMED, "NONE_CONFIRMED");
	}
	
}
