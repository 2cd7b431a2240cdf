package selveria.cfmu.chmi.ciam.exception;

/**
 * Signals that an operation crosses an AIRAC switch.
 * 
 *
 */
public class CrossingAiracSwitchException extends Exception 
{

	/**
	 * Carries no message or cause; the type alone signals the condition.
	 */
	private static final long serialVersionUID = -1955609770866114254L;

}
