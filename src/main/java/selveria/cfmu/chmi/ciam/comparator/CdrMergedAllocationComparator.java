/*
 * Orders merged CDR allocations solely by their merge result, using the full
 * CdrAllocationComparator key chain, so merged and plain allocations sort the same way.
 */
package selveria.cfmu.chmi.ciam.comparator;

import selveria.cfmu.chmi.ciam.model.ChmiMergedCdrAllocation;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;

import java.util.Comparator;

public class CdrMergedAllocationComparator implements Comparator<ChmiMergedCdrAllocation> {

  public static final Comparator<CdrAllocation> CDR_ALLOCATION_COMPARATOR = new CdrAllocationComparator();

  @Override
  public int compare(ChmiMergedCdrAllocation o1, ChmiMergedCdrAllocation o2) {
    return CDR_ALLOCATION_COMPARATOR.compare(o1.getMergeResult(), o2.getMergeResult());
  }

}
