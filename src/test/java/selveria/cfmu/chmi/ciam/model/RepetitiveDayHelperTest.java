/*
 * Checks that getPeriod turns a start and an end RepetitiveDay into an ExtSpecialDayPeriod and
 * that getStartDay and getEndDay read the pair back. The cases are a forward range, a range that
 * wraps past Saturday, groups that give weekdays or a special day, pairs whose end reads back as
 * NONE, and a null period.
 */
package selveria.cfmu.chmi.ciam.model;

import org.junit.Test;
import selveria.cfmu.cua.domain.DayOfWeek;
import selveria.cfmu.cua.domain.ExtSpecialDayPeriod;
import selveria.cfmu.cua.domain.SpecialDay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static selveria.cfmu.chmi.ciam.model.RepetitiveDayHelper.getEndDay;
import static selveria.cfmu.chmi.ciam.model.RepetitiveDayHelper.getPeriod;
import static selveria.cfmu.chmi.ciam.model.RepetitiveDayHelper.getStartDay;

public class RepetitiveDayHelperTest {

    @Test
    public void turnsADayRangeIntoAPeriodAndReadsItBack() {
        ExtSpecialDayPeriod period = getPeriod(RepetitiveDay.MONDAY, RepetitiveDay.WEDNESDAY);
        // Both ends are included, so MONDAY to WEDNESDAY gives three days in week order.
        assertArrayEquals(new DayOfWeek[]{DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY}, period.getDaysOfWeek());
        // A plain day range gives an empty special-day array, not null.
        assertArrayEquals(new SpecialDay[0], period.getSpecialDays());
        assertEquals(RepetitiveDay.MONDAY, getStartDay(period));
        assertEquals(RepetitiveDay.WEDNESDAY, getEndDay(period));
    }

    @Test
    public void wrapsPastSaturdayAndReadsGroupsAndSingleDaysBack() {
        ExtSpecialDayPeriod period = getPeriod(RepetitiveDay.FRIDAY, RepetitiveDay.MONDAY);
        // DayOfWeek runs from Sunday to Saturday, so FRIDAY to MONDAY goes on from SATURDAY to
        // SUNDAY and stops at MONDAY, four days in all.
        assertArrayEquals(new DayOfWeek[]{DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY, DayOfWeek.MONDAY},
            period.getDaysOfWeek());
        assertEquals(RepetitiveDay.FRIDAY, getStartDay(period));
        assertEquals(RepetitiveDay.MONDAY, getEndDay(period));

        assertArrayEquals(new DayOfWeek[]{DayOfWeek.SATURDAY, DayOfWeek.SUNDAY}, getPeriod(RepetitiveDay.WEEKEND_HOL,
            RepetitiveDay.NONE).getDaysOfWeek());
        // A group can give a special day instead of weekdays: BUSY_FRIDAY gives BFRI.
        assertArrayEquals(new SpecialDay[]{SpecialDay.BFRI}, getPeriod(RepetitiveDay.BUSY_FRIDAY, RepetitiveDay.NONE)
            .getSpecialDays());
        assertEquals(5, getPeriod(RepetitiveDay.WORKINGDAYS, RepetitiveDay.NONE).getDaysOfWeek().length);
        RepetitiveDay[] startOnly = {RepetitiveDay.WORKINGDAYS, RepetitiveDay.WEEKEND_HOL, RepetitiveDay.ALLDAYS,
            RepetitiveDay.HOLIDAY, RepetitiveDay.BUSY_FRIDAY, RepetitiveDay.SUNDAY, RepetitiveDay.NONE};
        for (RepetitiveDay day : startOnly) {
            // A group, or a range that ends where it starts, has no end day.
            period = getPeriod(day, day);
            assertEquals(day, getStartDay(period));
            assertEquals(RepetitiveDay.NONE, getEndDay(period));
        }
        // NONE paired with NONE gives an empty day array.
        assertEquals(0, getPeriod(RepetitiveDay.NONE, RepetitiveDay.NONE).getDaysOfWeek().length);
        // A null period reads back as NONE instead of throwing.
        assertEquals(RepetitiveDay.NONE, getStartDay(null));
    }
}
