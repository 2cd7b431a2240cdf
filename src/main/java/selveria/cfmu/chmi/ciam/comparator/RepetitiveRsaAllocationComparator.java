/*
 * Orders repetitive RSA allocations by the concrete wef time of their applicability time frame,
 * then by the til time, then by hash code. Unlike the CDR variant, it does not compare the
 * allocations themselves.
 */
package selveria.cfmu.chmi.ciam.comparator;

import selveria.cfmu.cua.domain.ciam.RepetitiveRsaAllocation;

import java.util.Comparator;

public class RepetitiveRsaAllocationComparator implements Comparator<RepetitiveRsaAllocation> {

  @Override
  public int compare(RepetitiveRsaAllocation o1, RepetitiveRsaAllocation o2) {
    // Each time is read twice, once for the inequality test and once for Long.compare, so both
    // reads need to yield the same value.
    if (o1.getApplicability().getTimeFrame().getExtendedDatesPair().getWef().getConcrete().getTime() != o2.getApplicability().getTimeFrame()
        .getExtendedDatesPair().getWef().getConcrete().getTime()) {
      return Long.compare(o1.getApplicability().getTimeFrame().getExtendedDatesPair().getWef().getConcrete().getTime(), o2.getApplicability().getTimeFrame()
          .getExtendedDatesPair().getWef().getConcrete().getTime());
    } else if (o1.getApplicability().getTimeFrame().getExtendedDatesPair().getTil().getConcrete().getTime() != o2.getApplicability().getTimeFrame()
        .getExtendedDatesPair().getTil().getConcrete().getTime()) {
      return Long.compare(o1.getApplicability().getTimeFrame().getExtendedDatesPair().getTil().getConcrete().getTime(), o2.getApplicability().getTimeFrame()
          .getExtendedDatesPair().getTil().getConcrete().getTime());
    } else {
      return o1.hashCode() < o2.hashCode() ? -1 : o1.hashCode() == o2.hashCode() ? 0 : 1;
    }
  }
}
