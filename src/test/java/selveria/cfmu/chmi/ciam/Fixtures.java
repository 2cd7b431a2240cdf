/*
 * Static builders for the headers, times, periods, altitude ranges and allocations that the tests
 * construct. Every time is given as a whole hour and turned into milliseconds by hour(), which
 * period, cdr, rsa and applicability all go through. ids reads business ids back, so a test can
 * compare an order as a plain list of strings.
 */
package selveria.cfmu.chmi.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Applicability;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.ExtendedDate;
import selveria.cfmu.cua.domain.ExtendedDatesPair;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.TimeFrame;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the domain objects the tests share; times are given in hours.
 */
public class Fixtures {

    /**
     * Shared route end points; every fixture CDR ends at POINT_B, so only the start point varies
     * between CDRs.
     */
    public static final EnvObjectHeader POINT_A = header(new EnvObjectHeader(), "A");
    public static final EnvObjectHeader POINT_B = header(new EnvObjectHeader(), "B");

    public static <H extends EnvObjectHeader> H header(H header, String businessId) {
        EnvObjectHeaderHelper.setBusinessId(header, businessId);
        return header;
    }

    public static AirspaceHeader airspace(String businessId) {
        return header(new AirspaceHeader(), businessId);
    }

    /**
     * Converts hours to epoch milliseconds, so hour(2) gives 7200000.
     */
    public static DateTime hour(long hour) {
        return DateHelper.createDateTime(hour * 3600000L);
    }

    /**
     * Start and end are set through hour(), so period(0, 24) spans 0 to 86400000 ms.
     */
    public static Period period(long startHour, long endHour) {
        Period period = new Period();
        period.setStart(hour(startHour));
        period.setEnd(hour(endHour));
        return period;
    }

    public static AltitudeRange range(int min, int max) {
        return new AltitudeRange(new Altitude(min), new Altitude(max));
    }

    /**
     * The CDR runs from startHour to startHour + 2 with its ceiling fixed at FL300; leaving out
     * firUirs passes an empty array.
     */
    public static CdrAllocation cdr(String route, long startHour, int minFl, EnvObjectHeader from, AirspaceHeader... firUirs) {
        return new CdrAllocation(header(new RouteHeader(), route), hour(startHour), hour(startHour + 2), range(minFl, 300),
            from, POINT_B, firUirs);
    }

    /**
     * RSAs are fixed at FL0 to FL100 and last two hours.
     */
    public static RsaAllocation rsa(AirspaceHeader area, long startHour, AirspaceHeader... firUirs) {
        return new RsaAllocation(area, hour(startHour), hour(startHour + 2), range(0, 100), firUirs);
    }

    /**
     * Wraps the two hours as a time frame of extended dates, which is the form both
     * RepetitiveCdrAllocation and RepetitiveRsaAllocation take.
     */
    public static Applicability applicability(long wefHour, long tilHour) {
        return new Applicability(new TimeFrame(new ExtendedDatesPair(new ExtendedDate(hour(wefHour)), new ExtendedDate(hour(tilHour)))));
    }

    /**
     * Keeps the iteration order, so the result can be compared directly with an expected order.
     */
    public static List<String> ids(Iterable<? extends EnvObjectHeader> headers) {
        List<String> ids = new ArrayList<String>();
        for (EnvObjectHeader header : headers) {
            ids.add(EnvObjectHeaderHelper.getBusinessId(header));
        }
        return ids;
    }
}
