/*
 * Orders RSA allocations by RSA business ID, start time, end time, lower flight level, upper
 * flight level, and finally hash code, and returns on the first key that differs. It follows the
 * CdrAllocationComparator chain without the route and point keys. The RSA ID uses the plain
 * BidComparator, which has no leading-U rule.
 */
package selveria.cfmu.chmi.ciam.comparator;

import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.chmi.util.AltitudeComparator;
import selveria.cfmu.cua.domain.AbstractDate;
import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;

import java.util.Comparator;

public class RsaAllocationComparator implements Comparator<RsaAllocation> {

  public static final Comparator<AbstractDate> DATETIME_COMPARATOR = DateHelper.DATE_TIME_COMPARATOR;
  public static final Comparator<String> BID_COMPARATOR = new BidComparator();
  public static final Comparator<Altitude> FL_RANGE_COMPARATOR = new AltitudeComparator();

  @Override
  public int compare(RsaAllocation o1, RsaAllocation o2) {
    // Equal IDs move on to the time keys. Distinct IDs that BidComparator still rates 0, such as
    // R010 and R10, return 0 and stop here.
    if (!EnvObjectHeaderHelper.getBusinessId(o1.getRsa()).equals(EnvObjectHeaderHelper.getBusinessId(o2.getRsa()))) {
      return BID_COMPARATOR.compare(EnvObjectHeaderHelper.getBusinessId(o1.getRsa()), EnvObjectHeaderHelper.getBusinessId(o2.getRsa()));
    } else if (DATETIME_COMPARATOR.compare(o1.getStartTime(), o2.getStartTime()) != 0) {
      return DATETIME_COMPARATOR.compare(o1.getStartTime(), o2.getStartTime());
    } else if (DATETIME_COMPARATOR.compare(o1.getEndTime(), o2.getEndTime()) != 0) {
      return DATETIME_COMPARATOR.compare(o1.getEndTime(), o2.getEndTime());
    } else if (FL_RANGE_COMPARATOR.compare(o1.getFlRange().getMin(), o2.getFlRange().getMin()) != 0) {
      return FL_RANGE_COMPARATOR.compare(o1.getFlRange().getMin(), o2.getFlRange().getMin());
    } else if (FL_RANGE_COMPARATOR.compare(o1.getFlRange().getMax(), o2.getFlRange().getMax()) != 0) {
      return FL_RANGE_COMPARATOR.compare(o1.getFlRange().getMax(), o2.getFlRange().getMax());
    } else {
      return o1.hashCode() < o2.hashCode() ? -1 : o1.hashCode() == o2.hashCode() ? 0 : 1;
    }
  }

}
