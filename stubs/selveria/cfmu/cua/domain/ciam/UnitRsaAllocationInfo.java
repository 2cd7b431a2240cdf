// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;

public class UnitRsaAllocationInfo {
    private final UnitHeader unit;
    private final AllocationPeriod[] allocationSummary;

    public UnitRsaAllocationInfo(UnitHeader unit, AllocationPeriod[] allocationSummary) {
        this.unit = unit;
        this.allocationSummary = allocationSummary;
    }

    public UnitHeader getUnit() {
        return unit;
    }

    public AllocationPeriod[] getAllocationSummary() {
        return allocationSummary;
    }
}
