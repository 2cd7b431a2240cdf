/*
 * Checks the equality and copying rules of ChmiMergedCdrAllocation and RsaAvailability. A merged
 * allocation is expected to equal another with the same merge result, whatever their contributors.
 * It is also expected to copy deeply, down to the FIR/UIR array and each contributor. An
 * RsaAvailability is expected to be equal by its allocation while its allocated flag is ignored.
 */
package selveria.cfmu.chmi.ciam.model;

import org.junit.Test;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static selveria.cfmu.chmi.ciam.Fixtures.POINT_A;
import static selveria.cfmu.chmi.ciam.Fixtures.airspace;
import static selveria.cfmu.chmi.ciam.Fixtures.cdr;
import static selveria.cfmu.chmi.ciam.Fixtures.rsa;

public class ChmiMergedCdrAllocationTest {

    @Test
    public void copiesDeeplyAndIsEqualByItsMergeResult() {
        // The result and the part differ only in minimum level (100 against 150) and in FIR/UIRs.
        CdrAllocation result = cdr("N9", 1, 100, POINT_A, airspace("LFFFUIR"));
        CdrAllocation part = cdr("N9", 1, 150, POINT_A);
        ChmiMergedCdrAllocation merged = new ChmiMergedCdrAllocation(result, Arrays.asList(part, result));

        ChmiMergedCdrAllocation copy = merged.copy();
        assertEquals(merged, copy);
        assertEquals(1, new HashSet<ChmiMergedCdrAllocation>(Arrays.asList(merged, copy)).size());
        // The copy holds new objects, down to the FIR/UIR array, yet its contributors still
        // compare equal to the originals.
        assertNotSame(result, copy.getMergeResult());
        assertNotSame(result.getFirUirIds(), copy.getMergeResult().getFirUirIds());
        assertEquals(Arrays.asList(part, result), copy.getContributors());
        assertNotSame(part, copy.getContributors().get(0));

        // An empty contributor list still gives equality, and a different merge result breaks it
        // even with the same contributors.
        assertEquals(merged, new ChmiMergedCdrAllocation(result, Collections.<CdrAllocation>emptyList()));
        assertFalse(merged.equals(new ChmiMergedCdrAllocation(part, Arrays.asList(part, result))));
    }

    @Test
    public void rsaAvailabilityIsEqualByItsAllocationWhateverItsFlag() {
        RsaAllocation tsa = rsa(airspace("TSA4"), 1);
        RsaAvailability availability = new RsaAvailability(tsa, false);
        // The flag is changed after construction, yet equality and the hash set below must ignore
        // it.
        availability.setAllocated(true);
        assertTrue(availability.isAllocated());
        assertEquals(availability, new RsaAvailability(tsa, false));
        assertEquals(1, new HashSet<RsaAvailability>(Arrays.asList(availability, new RsaAvailability(tsa, false))).size());
        // A freshly built allocation with the same airspace id and hours is expected to be
        // unequal.
        assertFalse(availability.equals(new RsaAvailability(rsa(airspace("TSA4"), 1), true)));
    }
}
