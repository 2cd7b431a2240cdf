/*
 * Orders CDR allocations by a chain of keys: route business ID, start time, end time, lower flight
 * level, upper flight level, from-point ID, to-point ID, and hash code as the last resort. The
 * first key that differs decides the result. Each key is evaluated once to test for a difference
 * and again to produce the return value. The comparators are shared static instances, and other
 * comparators reuse them.
 */
package selveria.cfmu.chmi.ciam.comparator;

import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.chmi.util.AltitudeComparator;
import selveria.cfmu.cua.domain.AbstractDate;
import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;

import java.util.Comparator;

public class CdrAllocationComparator implements Comparator<CdrAllocation> {

  public static final Comparator<AbstractDate> DATETIME_COMPARATOR = DateHelper.DATE_TIME_COMPARATOR;
  /**
   * Route IDs go through the comparator that moves a leading U to a trailing space, so UL10 sorts
   * right after L10.
   */
  public static final Comparator<String> ROUTE_BID_COMPARATOR = new RouteBidComparator();
  public static final Comparator<String> BID_COMPARATOR = new BidComparator();
  public static final Comparator<Altitude> FL_RANGE_COMPARATOR = new AltitudeComparator();

  @Override
  public int compare(CdrAllocation o1, CdrAllocation o2) {
    // The ID keys are tested with equals first, so the bid comparator only runs on strings that
    // differ. If it still returns 0, as for L010 against L10, that 0 ends the chain and the later
    // keys are never reached.
    if (!EnvObjectHeaderHelper.getBusinessId(o1.getRoute()).equals(EnvObjectHeaderHelper.getBusinessId(o2.getRoute()))) {
      return ROUTE_BID_COMPARATOR.compare(EnvObjectHeaderHelper.getBusinessId(o1.getRoute()), EnvObjectHeaderHelper.getBusinessId(o2.getRoute()));
    } else if (DATETIME_COMPARATOR.compare(o1.getStartTime(), o2.getStartTime()) != 0) {
      return DATETIME_COMPARATOR.compare(o1.getStartTime(), o2.getStartTime());
    } else if (DATETIME_COMPARATOR.compare(o1.getEndTime(), o2.getEndTime()) != 0) {
      return DATETIME_COMPARATOR.compare(o1.getEndTime(), o2.getEndTime());
    } else if (FL_RANGE_COMPARATOR.compare(o1.getFlRange().getMin(), o2.getFlRange().getMin()) != 0) {
      return FL_RANGE_COMPARATOR.compare(o1.getFlRange().getMin(), o2.getFlRange().getMin());
    } else if (FL_RANGE_COMPARATOR.compare(o1.getFlRange().getMax(), o2.getFlRange().getMax()) != 0) {
      return FL_RANGE_COMPARATOR.compare(o1.getFlRange().getMax(), o2.getFlRange().getMax());
    } else if (!EnvObjectHeaderHelper.getBusinessId(o1.getFromPoint()).equals(EnvObjectHeaderHelper.getBusinessId(o2.getFromPoint()))) {
      return BID_COMPARATOR.compare(EnvObjectHeaderHelper.getBusinessId(o1.getFromPoint()), EnvObjectHeaderHelper.getBusinessId(o2.getFromPoint()));
    } else if (!EnvObjectHeaderHelper.getBusinessId(o1.getToPoint()).equals(EnvObjectHeaderHelper.getBusinessId(o2.getToPoint()))) {
      return BID_COMPARATOR.compare(EnvObjectHeaderHelper.getBusinessId(o1.getToPoint()), EnvObjectHeaderHelper.getBusinessId(o2.getToPoint()));
    } else {
      // If every key is equal, the order falls back to hash codes, so two distinct allocations can
      // still compare as 0.
      return o1.hashCode() < o2.hashCode() ? -1 : o1.hashCode() == o2.hashCode() ? 0 : 1;
    }
  }

}
