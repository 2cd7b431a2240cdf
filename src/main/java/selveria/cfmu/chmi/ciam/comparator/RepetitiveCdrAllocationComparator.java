/*
 * Orders repetitive CDR allocations first by their embedded CDR allocation, then by the concrete
 * wef time and then the til time of their applicability time frame, and finally by hash code. The
 * time keys are reached through the applicability, time frame, extended dates pair and concrete
 * getters, and a null at any link throws NullPointerException.
 */
package selveria.cfmu.chmi.ciam.comparator;

import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveCdrAllocation;

import java.util.Comparator;

public class RepetitiveCdrAllocationComparator implements Comparator<RepetitiveCdrAllocation> {

  public static final Comparator<CdrAllocation> CDR_ALLOCATION_COMPARATOR = new CdrAllocationComparator();

  @Override
  public int compare(RepetitiveCdrAllocation o1, RepetitiveCdrAllocation o2) {
    if (CDR_ALLOCATION_COMPARATOR.compare(o1.getCdrAllocation(), o2.getCdrAllocation()) != 0) {
      return CDR_ALLOCATION_COMPARATOR.compare(o1.getCdrAllocation(), o2.getCdrAllocation());
    } else if (o1.getApplicability().getTimeFrame().getExtendedDatesPair().getWef().getConcrete().getTime() != o2.getApplicability().getTimeFrame()
        .getExtendedDatesPair().getWef().getConcrete().getTime()) {
      // Long.compare is used instead of subtracting the two long times, since their difference
      // could overflow an int return value.
      return Long.compare(o1.getApplicability().getTimeFrame().getExtendedDatesPair().getWef().getConcrete().getTime(), o2.getApplicability().getTimeFrame()
          .getExtendedDatesPair().getWef().getConcrete().getTime());
    } else if (o1.getApplicability().getTimeFrame().getExtendedDatesPair().getTil().getConcrete().getTime() != o2.getApplicability().getTimeFrame()
        .getExtendedDatesPair().getTil().getConcrete().getTime()) {
      return Long.compare(o1.getApplicability().getTimeFrame().getExtendedDatesPair().getTil().getConcrete().getTime(), o2.getApplicability().getTimeFrame()
          .getExtendedDatesPair().getTil().getConcrete().getTime());
    } else {
      // If all keys tie, the order falls back to hash codes.
      return o1.hashCode() < o2.hashCode() ? -1 : o1.hashCode() == o2.hashCode() ? 0 : 1;
    }
  }

}
