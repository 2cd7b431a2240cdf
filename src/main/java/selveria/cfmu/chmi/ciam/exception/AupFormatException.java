package selveria.cfmu.chmi.ciam.exception;

/**
 * AUP format exception.
 * Checked, so every caller that formats an AUP must catch or declare it.
 * 
 */
public class AupFormatException extends Exception 
{

	private static final long serialVersionUID = -6426516508376337423L;

	/**
	 * Instantiates a new aup format exception.
	 * 
	 */
	public AupFormatException() 
	{
		super();
	}

	/**
	 * Instantiates a new aup format exception.
	 * 
	 * @param message the error message
	 * @param cause the original exception
	 * 
	 */
	public AupFormatException(String message, Throwable cause) 
	{
		// Keeps the underlying failure as the cause so it stays visible in the stack trace.
		super(message, cause);
	}

	
	/**
	 * Instantiates a new aup format exception.
	 * 
	 * @param message the error message
	 * 
	 */
	public AupFormatException(String message) 
	{
		super(message);
	}

	/**
	 * Instantiates a new aup format exception.
	 * 
	 * @param cause the original exception
	 * 
	 */
	public AupFormatException(Throwable cause) 
	{
		super(cause);
	}

}
