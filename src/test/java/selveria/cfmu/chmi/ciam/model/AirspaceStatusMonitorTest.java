/*
 * Builds one monitor from each of three inputs: a unit summary, an RCA airspace and a NAM
 * airspace. It checks the name and the allocation and availability flags that each monitor
 * reports. The monitors are read back from AirspaceStatusMonitorResult by index, so the result is
 * expected to keep its input order.
 */
package selveria.cfmu.chmi.ciam.model;

import org.junit.Test;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.cua.domain.ciam.AllocationPeriod;
import selveria.cfmu.cua.domain.ciam.RsaAllocationInfo;
import selveria.cfmu.cua.domain.ciam.UnitRsaAllocationInfo;
import selveria.cfmu.cua.domain.env.AupCategory;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static selveria.cfmu.chmi.ciam.Fixtures.airspace;
import static selveria.cfmu.chmi.ciam.Fixtures.header;

public class AirspaceStatusMonitorTest {

    @Test
    public void tellsTheAllocationsAndAvailabilitiesOfEachForm() {
        // A non-empty and an empty period array; the flags under test depend only on which array
        // is non-empty.
        AllocationPeriod[] some = {new AllocationPeriod()};
        AllocationPeriod[] none = {};
        UnitHeader unit = header(new UnitHeader(), "LFAMC");
        AupHeader[] aups = {};
        AirspaceStatusMonitorResult result = new AirspaceStatusMonitorResult(Arrays.asList(
            new AirspaceStatusMonitor(new UnitRsaAllocationInfo(unit, some), aups),
            new AirspaceStatusMonitor(new RsaAllocationInfo(airspace("TSA4"), some, none, AupCategory.RCA), unit, aups),
            new AirspaceStatusMonitor(new RsaAllocationInfo(airspace("TSA5"), none, some, AupCategory.NAM), unit, aups)));

        AirspaceStatusMonitor summary = result.getMonitors().get(0);
        // The unit summary is named after the unit's business id, and its non-empty periods count
        // as AMA/NAM allocations.
        assertEquals("LFAMC/RSAs", summary.getName());
        assertTrue(summary.hasAmaNamAllocations());
        assertFalse(summary.hasRcaAllocations());
        assertFalse(summary.hasAmaNamAvailabilities());

        AirspaceStatusMonitor rca = result.getMonitors().get(1);
        // The second constructor argument holds allocations; with category RCA they count as RCA
        // allocations, and the name gets the category as a prefix.
        assertEquals("RCA-TSA4", rca.getName());
        assertFalse(rca.hasAmaNamAllocations());
        assertTrue(rca.hasRcaAllocations());
        assertFalse(rca.hasAmaNamAvailabilities());

        AirspaceStatusMonitor nam = result.getMonitors().get(2);
        assertEquals("NAM-TSA5", nam.getName());
        assertFalse(nam.hasAmaNamAllocations());
        // Periods in the third argument count as availabilities, not allocations.
        assertTrue(nam.hasAmaNamAvailabilities());
    }
}
