package selveria.cfmu.chmi.util;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;

/**
 * Helpers on periods.
 */
public class PeriodHelper {

  private PeriodHelper() {
  }

  /**
   * Tells whether the time lies in the period, its start included and its end excluded.
   */
  public static boolean contains(Period period, DateTime time) {
    return period.getStart().getTime() <= time.getTime() && time.getTime() < period.getEnd().getTime();
  }

}
