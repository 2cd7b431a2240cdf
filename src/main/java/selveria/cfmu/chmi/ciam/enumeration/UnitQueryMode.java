package selveria.cfmu.chmi.ciam.enumeration;

/**
 * This enumeration defines the possible querying by units (AMCs and FMPs)
 * 
 *
 */
public enum UnitQueryMode 
{
	/**
	 * Selects all AMCs in UUP
	 */
	ALL_AMCS,
	/**
	 * Selects the AMC associated with the actor domain
	 */
	OWN_UNIT,
	/**
	 * Selects the given AMCs 
	 */
	SELECTED_AMCS,
	/**
	 * Selects the given FMPs 
	 */
	SELECTED_FMPS

}
