package selveria.cfmu.chmi.ciam.enumeration;

/**
 * Defines how the content of a newly created AUP is initialised.
 * 
 *
 */
public enum AupCreationMode 
{
	/**
	 * In this mode the AUP is initialised from repetitive RSAs.
	 * 
	 */
	FROM_REPETITIVES,

	/**
	 * In this mode the AUP is initialised empty.
	 * 
	 */
	EMPTY,

	/**
	 * In this mode the AUP should contain no routes.
	 * 
	 */
	NIL


}
