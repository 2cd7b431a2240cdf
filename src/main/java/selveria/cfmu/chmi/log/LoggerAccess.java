package selveria.cfmu.chmi.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Gives access to the program's logger, which records through java.util.logging.
 */
public class LoggerAccess {

  private static final LoggerAccess INSTANCE = new LoggerAccess();

  private final Logger logger = Logger.getLogger("selveria.cfmu.chmi");

  public static LoggerAccess getLogger() {
    return INSTANCE;
  }

  /**
   * Records the exception as a warning, with its stack trace.
   */
  public void log(Throwable e) {
    logger.log(Level.WARNING, e.getMessage(), e);
  }

}
