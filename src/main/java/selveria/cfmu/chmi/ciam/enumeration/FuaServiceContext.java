package selveria.cfmu.chmi.ciam.enumeration;

/**
 * This enumeration is used to determine in which type of flight plan processing (UUP, AUP, REP) 
 * context the Fua Routing service is executed.
 * 
 * 
 */
public enum FuaServiceContext 
{
	/**
	 * UUP flight processing.
	 * 
	 */
	UUP_CONTEXT,
	
	/**
	 * AUP flight processing.
	 * 
	 */
	AUP_CONTEXT,
	
	/**
	 * REP (repetitive) flight processing.
	 * 
	 */
	REP_CONTEXT
}
