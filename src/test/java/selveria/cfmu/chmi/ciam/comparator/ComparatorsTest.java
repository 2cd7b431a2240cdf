/*
 * Checks the sort keys of the allocation, header and identifier comparators. Each case lists items
 * in their expected order, and assertSorts reverses that list, sorts it and expects the listed
 * order back. Neighbouring items differ in as few keys as possible, so each step shows which key
 * takes precedence. The local cdr and rsa builders take explicit end hours and levels, which the
 * shared fixtures fix.
 */
package selveria.cfmu.chmi.ciam.comparator;

import org.junit.Test;
import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.chmi.ciam.model.ChmiMergedCdrAllocation;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveCdrAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveRsaAllocation;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selveria.cfmu.chmi.ciam.Fixtures.POINT_A;
import static selveria.cfmu.chmi.ciam.Fixtures.POINT_B;
import static selveria.cfmu.chmi.ciam.Fixtures.airspace;
import static selveria.cfmu.chmi.ciam.Fixtures.applicability;
import static selveria.cfmu.chmi.ciam.Fixtures.header;
import static selveria.cfmu.chmi.ciam.Fixtures.hour;
import static selveria.cfmu.chmi.ciam.Fixtures.range;

public class ComparatorsTest {

    @Test
    public void ordersAllocationsByTheirDocumentedKeys() {
        CdrAllocation l9 = cdr("L9", 5, 6, 100, 300, POINT_A, POINT_A);
        CdrAllocation l10 = cdr("L10", 1, 6, 100, 300, POINT_A, POINT_A);
        // The expected order is route (L9 before UL9 before L10), then start, end, minimum level,
        // maximum level, start point and end point. L9 starting at 5h still comes before UL9
        // starting at 1h, which shows that the route outweighs the start time.
        assertSorts(new CdrAllocationComparator(), l9, cdr("UL9", 1, 6, 100, 300, POINT_A, POINT_A), l10,
            cdr("L10", 2, 6, 100, 300, POINT_A, POINT_A), cdr("L10", 2, 7, 100, 300, POINT_A, POINT_A),
            cdr("L10", 2, 7, 150, 200, POINT_A, POINT_A), cdr("L10", 2, 7, 150, 300, POINT_A, POINT_A),
            cdr("L10", 2, 7, 150, 300, POINT_B, POINT_A), cdr("L10", 2, 7, 150, 300, POINT_B, POINT_B));

        AirspaceHeader tsa10 = airspace("TSA10");
        // TSA9 sorts before TSA10 by number, not by text; after the airspace come start, end,
        // minimum level and maximum level.
        assertSorts(new RsaAllocationComparator(), rsa(airspace("TSA9"), 5, 6, 100, 200), rsa(tsa10, 1, 6, 100, 200),
            rsa(tsa10, 2, 6, 100, 200), rsa(tsa10, 2, 7, 100, 200), rsa(tsa10, 2, 7, 150, 200), rsa(tsa10, 2, 7, 150, 250));

        // Contributors are empty, so only the merge result's route (L9 before L10) can decide the
        // order.
        assertSorts(new CdrMergedAllocationComparator(), new ChmiMergedCdrAllocation(l9, new ArrayList<CdrAllocation>()),
            new ChmiMergedCdrAllocation(l10, new ArrayList<CdrAllocation>()));

        // The allocation decides first, so l9 with applicability from 9h precedes l10 from 1h; for
        // the same allocation, the applicability start and then its end decide.
        assertSorts(new RepetitiveCdrAllocationComparator(), new RepetitiveCdrAllocation(applicability(9, 10), l9),
            new RepetitiveCdrAllocation(applicability(1, 10), l10), new RepetitiveCdrAllocation(applicability(2, 10), l10),
            new RepetitiveCdrAllocation(applicability(2, 11), l10));

        RsaAllocation tsa = rsa(tsa10, 1, 6, 100, 200);
        assertSorts(new RepetitiveRsaAllocationComparator(), new RepetitiveRsaAllocation(applicability(1, 10), tsa),
            new RepetitiveRsaAllocation(applicability(2, 10), tsa), new RepetitiveRsaAllocation(applicability(2, 11), tsa));
    }

    @Test
    public void ordersAirspaceHeadersByUidWhereBothHaveOneThenByBusinessId() {
        // Uids invert the business id order here: a (id B, uid 1) must precede b (id A, uid 2). C
        // has no uid, so it is placed by business id after both.
        AirspaceHeader b = airspace("A");
        b.setUid("2");
        AirspaceHeader a = airspace("B");
        a.setUid("1");
        assertSorts(new AirspaceHeaderComparator(), a, b, airspace("C"));
    }

    @Test
    public void ordersIdentifiersByNumberThenSuffix() {
        // The number part compares numerically, so A9 precedes A10, and a bare number precedes the
        // same number with a suffix.
        assertSorts(new BidComparator(), "5", "5N", "A9", "A10", "A10B", "B1");
        // Text that is not prefix, number, suffix compares as a plain string.
        assertTrue(new BidComparator().compare("A-10", "A-9") < 0);
        // The prefix UL sorts after L whatever the numbers are; RouteBidComparator below is
        // expected to give a different order.
        assertTrue(new BidComparator().compare("UL9", "L10") > 0);
        // A leading U is dropped and sorts after the same id without it.
        assertSorts(new RouteBidComparator(), "L9", "UL9", "L10", "UL10", "N1");
    }

    /**
     * Built with an empty FIR/UIR array, since the comparators under test are not expected to look
     * at it.
     */
    private static CdrAllocation cdr(String route, long start, long end, int minFl, int maxFl, EnvObjectHeader from,
                                     EnvObjectHeader to) {
        return new CdrAllocation(header(new RouteHeader(), route), hour(start), hour(end), range(minFl, maxFl), from, to,
            new AirspaceHeader[0]);
    }

    private static RsaAllocation rsa(AirspaceHeader area, long start, long end, int minFl, int maxFl) {
        return new RsaAllocation(area, hour(start), hour(end), range(minFl, maxFl), new AirspaceHeader[0]);
    }

    /**
     * Sorts the items from reverse order and expects the given order back.
     */
    @SafeVarargs
    private static <T> void assertSorts(Comparator<? super T> comparator, T... sorted) {
        // Copied into a mutable list and reversed first, so the comparator has to move every item
        // rather than find them already in order.
        List<T> list = new ArrayList<T>(Arrays.asList(sorted));
        Collections.reverse(list);
        Collections.sort(list, comparator);
        assertEquals(Arrays.asList(sorted), list);
    }
}
