/*
 * Checks that SortedRepetitiveContainer, built from a RepetitiveContainer with grouping on, lists
 * only the visible repetitive RSA and CDR allocations, in sorted order. Each UIR is shown as its
 * FIR on copies, while the container's own allocations keep their ids. The FIR and UIR ids are
 * collected into a sorted set.
 */
package selveria.cfmu.chmi.ciam.model;

import org.junit.Test;
import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.cua.domain.ciam.RepetitiveCdrAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveRsaAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static selveria.cfmu.chmi.ciam.Fixtures.POINT_A;
import static selveria.cfmu.chmi.ciam.Fixtures.airspace;
import static selveria.cfmu.chmi.ciam.Fixtures.applicability;
import static selveria.cfmu.chmi.ciam.Fixtures.cdr;
import static selveria.cfmu.chmi.ciam.Fixtures.header;
import static selveria.cfmu.chmi.ciam.Fixtures.ids;
import static selveria.cfmu.chmi.ciam.Fixtures.rsa;

public class SortedRepetitiveContainerTest {

    @Test
    public void sortsTheVisibleRepetitivesAndGroupsTheirFirUirs() {
        AirspaceHeader fir = airspace("LFFFFIR");
        AirspaceHeader uir = airspace("LFFFUIR");
        RepetitiveRsaAllocation late = new RepetitiveRsaAllocation(applicability(48, 50), rsa(airspace("TSA4"), 1, uir));
        RepetitiveRsaAllocation early = new RepetitiveRsaAllocation(applicability(24, 26), rsa(airspace("TSA9"), 1));
        RepetitiveCdrAllocation un10 = new RepetitiveCdrAllocation(applicability(0, 2), cdr("UN10", 1, 100, POINT_A, fir));
        RepetitiveCdrAllocation n9 = new RepetitiveCdrAllocation(applicability(0, 2), cdr("N9", 1, 100, POINT_A, uir));
        UnitHeader amc = header(new UnitHeader(), "LFAMC");
        RepetitiveContainer container = new RepetitiveContainer(amc,
            Arrays.<RepetitiveStatement>asList(late, early, un10, n9));
        RepetitiveRsaAllocation deleted = new RepetitiveRsaAllocation(applicability(0, 2), rsa(airspace("TSA1"), 1, uir));
        // Adding and then deleting a repetitive hides it, so only two of the three RSAs are listed
        // below.
        container.addNewRepetitive(deleted);
        container.deleteRepetitive(deleted);

        SortedRepetitiveContainer sorted = new SortedRepetitiveContainer(container, true);

        List<RepetitiveRsaAllocation> rsas = new ArrayList<RepetitiveRsaAllocation>(sorted.getVisibleRepetitiveRsas());
        assertEquals(2, rsas.size());
        // The RSA built with applicability(24, 26) comes first, although it was listed after the
        // one with (48, 50).
        assertEquals(early.getRsaAllocation(), rsas.get(0).getRsaAllocation());
        assertEquals(late.getRsaAllocation(), rsas.get(1).getRsaAllocation());
        List<RepetitiveCdrAllocation> cdrs = new ArrayList<RepetitiveCdrAllocation>(sorted.getVisibleRepetitiveCdrs());
        // N9 and UN10 share applicability(0, 2) and the fixture numbers, and N9 comes first
        // although it was listed second.
        assertEquals(n9.getCdrAllocation(), cdrs.get(0).getCdrAllocation());
        assertEquals(un10.getCdrAllocation(), cdrs.get(1).getCdrAllocation());

        // _NO_FIR_ comes from TSA9, which carries no ids.
        assertEquals(Arrays.asList("LFFFFIR", "LFFFUIR", "_NO_FIR_"), ids(sorted.getFirUirSet()));
        // The copy of the late RSA reads the FIR where the original had the UIR. The lines after
        // show that the originals still hold the UIR.
        assertSame(fir, rsas.get(1).getRsaAllocation().getFirUirIds()[0]);
        assertSame(fir, cdrs.get(0).getCdrAllocation().getFirUirIds()[0]);
        assertSame(uir, late.getRsaAllocation().getFirUirIds()[0]);
        assertSame(uir, n9.getCdrAllocation().getFirUirIds()[0]);
        assertSame(amc, sorted.getAmcId());
    }
}
