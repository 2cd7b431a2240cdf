// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.cua.domain.env.AupCategory;

public class RsaAllocationInfo {
    private final AirspaceHeader rsa;
    private final AllocationPeriod[] allocationPeriods;
    private final AllocationPeriod[] availablePeriods;
    private final AupCategory aupCategory;

    public RsaAllocationInfo(AirspaceHeader rsa, AllocationPeriod[] allocationPeriods,
                             AllocationPeriod[] availablePeriods, AupCategory aupCategory) {
        this.rsa = rsa;
        this.allocationPeriods = allocationPeriods;
        this.availablePeriods = availablePeriods;
        this.aupCategory = aupCategory;
    }

    public AirspaceHeader getRsa() {
        return rsa;
    }

    public AllocationPeriod[] getAllocationPeriods() {
        return allocationPeriods;
    }

    public AllocationPeriod[] getAvailablePeriods() {
        return availablePeriods;
    }

    public AupCategory getAupCategory() {
        return aupCategory;
    }
}
