/*
 * Holds the allocation and availability periods of one airspace entity, together with AUP headers,
 * for status monitoring. One constructor builds a unit summary from a unit's allocation summary,
 * with no availabilities and no category. The other builds a monitor for a single RSA under a
 * given parent unit and carries that RSA's AUP category. The has... predicates combine the
 * category with a non-empty check to pick which kinds of periods a monitor offers.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.cua.domain.ciam.AllocationPeriod;
import selveria.cfmu.cua.domain.ciam.RsaAllocationInfo;
import selveria.cfmu.cua.domain.ciam.UnitRsaAllocationInfo;
import selveria.cfmu.cua.domain.env.AupCategory;

public class AirspaceStatusMonitor {
    private final EnvObjectHeader entity;
    private final String name;

    private final AllocationPeriod[] allocations;
    private final AllocationPeriod[] availabilities;

    private final AupHeader[] aups;

    // null for a unit summary monitor
    private final AupCategory category;

    private final UnitHeader parentUnit;

    public AirspaceStatusMonitor(UnitRsaAllocationInfo info, AupHeader[] aups) {
        this.entity = info.getUnit();
        this.allocations = info.getAllocationSummary();
        // A unit summary has no availabilities; an empty array rather than null keeps
        // hasAmaNamAvailabilities false and lets callers iterate without a null check.
        this.availabilities = new AllocationPeriod[0];
        this.aups = aups;
        this.name = EnvObjectHeaderHelper.getBusinessId(entity) +"/RSAs";
        this.category = null;
        // The unit is its own parent here, so getParentUnit returns the same header as getEntity.
        this.parentUnit = info.getUnit();
    }

    public AirspaceStatusMonitor(RsaAllocationInfo info, UnitHeader parentUnit, AupHeader[] aups) {
        this.entity = info.getRsa();
        this.allocations = info.getAllocationPeriods();
        this.availabilities = info.getAvailablePeriods();
        this.aups = aups;
        this.name = info.getAupCategory().toString() + "-" + EnvObjectHeaderHelper.getBusinessId(entity);
        this.category = info.getAupCategory();
        this.parentUnit = parentUnit;
    }

    public boolean hasAmaNamAllocations() {
        // A null category also passes the first test, so a unit summary with any allocations
        // counts here.
        return category != AupCategory.RCA && allocations != null && allocations.length > 0;
    }

    public boolean hasRcaAllocations() {
        return category == AupCategory.RCA && allocations != null && allocations.length > 0;
    }

    public boolean hasAmaNamAvailabilities() {
        return (category == AupCategory.AMA || category == AupCategory.NAM)
                && availabilities != null && availabilities.length > 0;
    }

    public AllocationPeriod[] getAllocations() {
        return allocations;
    }

    public AupHeader[] getAups() {
        return aups;
    }

    public AllocationPeriod[] getAvailabilities() {
        return availabilities;
    }

    public EnvObjectHeader getEntity() {
        return entity;
    }

    public UnitHeader getParentUnit() {
        return parentUnit;
    }

    public String getName() {
        return name;
    }

    public AupCategory getCategory() {
        return category;
    }
}
