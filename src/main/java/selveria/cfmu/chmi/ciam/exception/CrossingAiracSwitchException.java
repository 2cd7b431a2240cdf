package selveria.cfmu.chmi.ciam.exception;

/**
 * Signals that an operation crosses an AIRAC switch.
 * Carries no message or cause; the type alone signals the condition.
 *
 */
public class CrossingAiracSwitchException extends Exception 
{

	private static final long serialVersionUID = -1955609770866114254L;

}
