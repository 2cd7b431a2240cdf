/*
 * Checks that a backup of QueryByUnitModel holds its own copies of the selected units and the
 * query period. It also checks that isSameQuery compares only the part that the query mode uses:
 * nothing beyond the mode for ALL_AMCS, the own unit for OWN_UNIT, the selected FMPs for
 * SELECTED_FMPS. Queries in different modes are expected to differ.
 */
package selveria.cfmu.chmi.ciam.model;

import org.junit.Test;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.chmi.ciam.enumeration.UnitQueryMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static selveria.cfmu.chmi.ciam.Fixtures.hour;

public class QueryByUnitModelTest {

    /**
     * Shared own unit; the other units in these tests are new UnitHeader instances that do not
     * compare equal to it.
     */
    private final UnitHeader amc = new UnitHeader();

    @Test
    public void makesABackupThatLaterEditsDoNotReach() {
        QueryByUnitModel query = query(UnitQueryMode.SELECTED_AMCS, amc);
        query.getSelectedAmcs().add(amc);
        // Edits made to the query after this point must not reach the backup's list or period.
        QueryByUnitModel backup = query.makeQueryBackup();
        assertTrue(backup.isSameQuery(query));

        query.getSelectedAmcs().add(new UnitHeader());
        assertFalse(backup.isSameQuery(query));
        assertEquals(1, backup.getSelectedAmcs().size());

        query = backup.makeQueryBackup();
        backup.getQueryPeriod().setStart(hour(1));
        assertFalse(query.isSameQuery(backup));
        // The backup taken from backup still starts at 0, the hour that query() set, although
        // backup's own start was moved to 1h.
        assertEquals(0, query.getQueryPeriod().getStart().getTime());
    }

    @Test
    public void comparesOnlyThePartOfEachMode() {
        QueryByUnitModel all = query(UnitQueryMode.ALL_AMCS, amc);
        QueryByUnitModel other = query(UnitQueryMode.ALL_AMCS, new UnitHeader());
        other.getSelectedAmcs().add(amc);
        // In ALL_AMCS mode the own unit and the selected AMCs differ, yet the queries are the
        // same.
        assertTrue(all.isSameQuery(other));

        all.setQueryMode(UnitQueryMode.OWN_UNIT);
        other.setQueryMode(UnitQueryMode.OWN_UNIT);
        // In OWN_UNIT mode the differing own units now count.
        assertFalse(all.isSameQuery(other));
        assertTrue(all.isSameQuery(query(UnitQueryMode.OWN_UNIT, amc)));

        QueryByUnitModel fmps = query(UnitQueryMode.SELECTED_FMPS, amc);
        other.setQueryMode(UnitQueryMode.SELECTED_FMPS);
        assertTrue(fmps.isSameQuery(other));
        fmps.getSelectedFmps().add(amc);
        // Only the FMP selection decides in SELECTED_FMPS mode; the AMC selection added to other
        // earlier does not.
        assertFalse(fmps.isSameQuery(other));

        assertFalse(fmps.isSameQuery(query(UnitQueryMode.SELECTED_AMCS, amc)));
    }

    /**
     * Fixes the period at 0h to 24h, so two queries built here differ only in mode and own unit.
     */
    private static QueryByUnitModel query(UnitQueryMode mode, UnitHeader ownUnit) {
        QueryByUnitModel query = new QueryByUnitModel(ownUnit, mode, false);
        query.getQueryPeriod().setStart(hour(0));
        query.getQueryPeriod().setEnd(hour(24));
        return query;
    }
}
