/*
 * Checks that SortedAup, built from an AUP, its merged CDR allocations and a grouping flag,
 * gathers the allocations of every AupState into sorted collections and passes on the AUP's own
 * fields. With grouping on, a UIR is shown as its FIR (LFFFUIR as LFFFFIR here) on copies, and the
 * AUP's own allocations keep their ids. Fixtures builds the headers, allocations and periods, and
 * the four fields are shared by both tests.
 */
package selveria.cfmu.chmi.ciam.model;

import org.junit.Test;
import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupStatus;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.AbstractAup;
import selveria.cfmu.cua.domain.ciam.Aup;
import selveria.cfmu.cua.domain.ciam.AupState;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static selveria.cfmu.chmi.ciam.Fixtures.POINT_A;
import static selveria.cfmu.chmi.ciam.Fixtures.airspace;
import static selveria.cfmu.chmi.ciam.Fixtures.cdr;
import static selveria.cfmu.chmi.ciam.Fixtures.header;
import static selveria.cfmu.chmi.ciam.Fixtures.ids;
import static selveria.cfmu.chmi.ciam.Fixtures.period;
import static selveria.cfmu.chmi.ciam.Fixtures.rsa;

public class SortedAupTest {

    private final AirspaceHeader fir = airspace("LFFFFIR");
    private final AirspaceHeader uir = airspace("LFFFUIR");
    private final UnitHeader amc = header(new UnitHeader(), "LFAMC");
    private final Period validity = period(0, 24);

    @Test
    public void sortsTheAllocationsOfAnAupAndGroupsItsFirUirs() {
        CdrAllocation n9 = cdr("N9", 2, 100, POINT_A, uir);
        CdrAllocation un10 = cdr("UN10", 1, 100, POINT_A, fir);
        RsaAllocation tsa12 = rsa(airspace("TSA12"), 2, uir);
        AupState state = new AupState(amc, new CdrAllocation[]{n9}, new CdrAllocation[]{un10},
            new RsaAllocation[]{tsa12, rsa(airspace("TSA1"), 24, fir)});
        AupState other = new AupState(header(new UnitHeader(), "EBAMC"), new CdrAllocation[]{cdr("L5", 3, 100, POINT_A)},
            new CdrAllocation[0], new RsaAllocation[]{rsa(airspace("TSA4"), 5, fir), rsa(airspace("TSA7"), 0)});
        List<ChmiMergedCdrAllocation> merged = Arrays.asList(new ChmiMergedCdrAllocation(un10, Arrays.asList(un10)),
            new ChmiMergedCdrAllocation(n9, Arrays.asList(n9)));

        // The states come from two AMCs, yet getAmcId below returns the first state's AMC.
        SortedAup sorted = new SortedAup(new Aup(validity, AupStatus.DRAFT, "remark", "note", new AupState[]{state, other}),
            merged, true);

        List<String> routes = new ArrayList<String>();
        for (CdrAllocation cdr : sorted.getCdrAllocations()) {
            routes.add(cdr.getRoute().getCfmuId());
        }
        // Implicit and manual CDRs of both states end up in one list, and L5 comes from the second
        // state.
        assertEquals(Arrays.asList("L5", "N9", "UN10"), routes);
        // Three of the four RSAs remain. The expected order is not the text order of the names,
        // where TSA12 would come first.
        List<RsaAllocation> rsas = new ArrayList<RsaAllocation>(sorted.getRsaAllocations());
        List<String> rsaIds = new ArrayList<String>();
        for (RsaAllocation rsa : rsas) {
            rsaIds.add(rsa.getRsa().getCfmuId());
        }
        // TSA1 starts at the end of the validity.
        assertEquals(Arrays.asList("TSA4", "TSA7", "TSA12"), rsaIds);
        List<ChmiMergedCdrAllocation> mergedCdrs = new ArrayList<ChmiMergedCdrAllocation>(sorted.getMergedCdrAllocations());
        // The merged list was given as UN10 then N9 and comes back as N9 then UN10. assertEquals
        // passes although the FIR ids changed, because CdrAllocation equality leaves those ids
        // out.
        assertEquals(n9, mergedCdrs.get(0).getMergeResult());
        assertEquals(un10, mergedCdrs.get(1).getMergeResult());

        // The set holds the FIR and UIR ids seen, in id order, plus _NO_FIR_ because L5 and TSA7
        // carry no ids.
        assertEquals(Arrays.asList("LFFFFIR", "LFFFUIR", "_NO_FIR_"), ids(sorted.getFirUirSet()));
        // TSA12 was built with the UIR and now reads the FIR, as does N9's merge result on the
        // next line.
        assertSame(fir, rsas.get(2).getFirUirIds()[0]);
        assertSame(fir, mergedCdrs.get(0).getMergeResult().getFirUirIds()[0]);

        assertSame(validity, sorted.getValidity());
        assertEquals(AupStatus.DRAFT, sorted.getStatus());
        assertEquals("remark", sorted.getRemark());
        assertEquals("note", sorted.getNote());
        assertSame(amc, sorted.getAmcId());
        assertTrue(sorted.isAup());
    }

    @Test
    public void keepsUirsWithoutTheirFirAndLeavesTheAupUntouched() {
        AirspaceHeader otherUir = airspace("EBBUUIR");
        CdrAllocation cdr = cdr("N9", 2, 100, POINT_A, uir);
        RsaAllocation tsa = rsa(airspace("TSA4"), 1, uir, otherUir);
        // The same CDR twice ranks equal and is kept once.
        AupState state = new AupState(amc, new CdrAllocation[]{cdr}, new CdrAllocation[]{cdr},
            new RsaAllocation[]{tsa, rsa(airspace("TSA5"), 1, fir)});
        AbstractAup uup = new AbstractAup(validity, AupStatus.DRAFT, "", "", new AupState[]{state}) {
        };

        SortedAup grouped = new SortedAup(uup, new ArrayList<ChmiMergedCdrAllocation>(), true);
        assertEquals(1, grouped.getCdrAllocations().size());
        // With grouping, LFFFUIR becomes LFFFFIR, while EBBUUIR, whose FIR appears in no
        // allocation, stays as it is, and the ids come back sorted.
        assertEquals(Arrays.asList("EBBUUIR", "LFFFFIR"),
            ids(Arrays.asList(grouped.getRsaAllocations().iterator().next().getFirUirIds())));
        // The allocation inside the AUP keeps its original array in its original order, so
        // SortedAup changes only copies.
        assertEquals(Arrays.asList(uir, otherUir), Arrays.asList(tsa.getFirUirIds()));
        assertFalse(grouped.isAup());

        // The two-argument constructor does no grouping, so the ids stay as given: the UIR first
        // and unsorted.
        SortedAup ungrouped = new SortedAup(uup, new ArrayList<ChmiMergedCdrAllocation>());
        assertEquals(Arrays.asList("LFFFUIR", "EBBUUIR"),
            ids(Arrays.asList(ungrouped.getRsaAllocations().iterator().next().getFirUirIds())));
    }
}
