/*
 * Builds a one-day AUP for unit LFAMC with three CDR and three RSA allocations spread over three
 * FIR/UIR headers. It wraps each CDR as its own merged allocation and passes both to SortedAup. It
 * then prints the CDRs, RSAs and merged CDRs in the order SortedAup returns them, followed by the
 * FIR/UIR set it collected. Last, it builds a Friday-to-Monday repetitive day period and prints
 * its days of week along with the start and end days recovered through CfmuDayFormat.
 */
import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupStatus;
import selveria.cfmu.chmi.ciam.format.CfmuDayFormat;
import selveria.cfmu.chmi.ciam.model.ChmiMergedCdrAllocation;
import selveria.cfmu.chmi.ciam.model.RepetitiveDay;
import selveria.cfmu.chmi.ciam.model.RepetitiveDayHelper;
import selveria.cfmu.chmi.ciam.model.SortedAup;
import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.ExtSpecialDayPeriod;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.Aup;
import selveria.cfmu.cua.domain.ciam.AupState;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sorts a small AUP with SortedAup, grouped, and prints the order, then prints a repetitive day
 * range. Run after the build: java -cp target/classes example/Example.java
 */
public class Example {

    /**
     * One hour in milliseconds. DateHelper.createDateTime takes milliseconds, so start hour 8
     * becomes 28800000, and dividing getTime() by HOUR prints it back as 8h.
     */
    private static final long HOUR = 3600000L;

    public static void main(String[] args) {
        AirspaceHeader fir = airspace("LFFFFIR");
        AirspaceHeader uir = airspace("LFFFUIR");
        AirspaceHeader otherFir = airspace("EBBUFIR");
        // Start hours run 8, 10, 6, and UN10 sits in two different FIRs, so the printed order
        // comes from SortedAup rather than from the input order.
        CdrAllocation[] cdrs = {cdr("UN10", 8, otherFir), cdr("N9", 10, uir), cdr("UN10", 6, fir)};
        RsaAllocation[] rsas = {rsa("TSA12", 9, uir), rsa("TSA4", 7, otherFir), rsa("TSA4", 5, fir)};
        Period validity = new Period();
        validity.setStart(DateHelper.createDateTime(0));
        validity.setEnd(DateHelper.createDateTime(24 * HOUR));
        // The unit header, the three CDRs, an empty CDR array and the three RSAs make up the only
        // state of the AUP.
        AupState state = new AupState(header(new UnitHeader(), "LFAMC"), cdrs, new CdrAllocation[0], rsas);
        List<ChmiMergedCdrAllocation> merged = new ArrayList<ChmiMergedCdrAllocation>();
        // Each CDR becomes a merged allocation whose result and only contributor are that same
        // CDR.
        for (CdrAllocation cdr : cdrs) {
            merged.add(new ChmiMergedCdrAllocation(cdr, Arrays.asList(cdr)));
        }

        // Validity runs from 0h to 24h, and the latest allocation ends at 12h (N9, 10h plus two
        // hours), so every allocation lies inside it.
        SortedAup sorted = new SortedAup(new Aup(validity, AupStatus.DRAFT, "", "", new AupState[]{state}), merged, true);
        System.out.println("CDRs:");
        for (CdrAllocation cdr : sorted.getCdrAllocations()) {
            System.out.println("  " + id(cdr.getRoute()) + " from " + cdr.getStartTime().getTime() / HOUR + "h");
        }
        System.out.println("RSAs:");
        for (RsaAllocation rsa : sorted.getRsaAllocations()) {
            System.out.println("  " + id(rsa.getRsa()) + " from " + rsa.getStartTime().getTime() / HOUR + "h in " + ids(rsa.getFirUirIds()));
        }
        System.out.println("Merged CDRs:");
        for (ChmiMergedCdrAllocation cdr : sorted.getMergedCdrAllocations()) {
            System.out.println("  " + id(cdr.getMergeResult().getRoute()) + " in " + ids(cdr.getMergeResult().getFirUirIds()));
        }
        System.out.println("FIR/UIRs: " + ids(sorted.getFirUirSet().toArray(new AirspaceHeader[0])));

        // Built from two RepetitiveDay constants; getStartDay and getEndDay recover them from the
        // period, so the printout shows both the day array and the round trip.
        ExtSpecialDayPeriod days = RepetitiveDayHelper.getPeriod(RepetitiveDay.FRIDAY, RepetitiveDay.MONDAY);
        CfmuDayFormat format = new CfmuDayFormat();
        System.out.println("Days " + Arrays.toString(days.getDaysOfWeek()) + " read back as "
            + format.format(RepetitiveDayHelper.getStartDay(days)) + "-" + format.format(RepetitiveDayHelper.getEndDay(days)));
    }

    /**
     * Each CDR lasts two hours from its start hour, spans FL100 to FL200, runs from point ABC to
     * point DEF and lies in one FIR/UIR.
     */
    private static CdrAllocation cdr(String route, long startHour, AirspaceHeader firUir) {
        return new CdrAllocation(header(new RouteHeader(), route), DateHelper.createDateTime(startHour * HOUR),
            DateHelper.createDateTime((startHour + 2) * HOUR), new AltitudeRange(new Altitude(100), new Altitude(200)),
            header(new EnvObjectHeader(), "ABC"), header(new EnvObjectHeader(), "DEF"), new AirspaceHeader[]{firUir});
    }

    /**
     * RSAs also last two hours, span FL0 to FL150 and lie in one FIR/UIR.
     */
    private static RsaAllocation rsa(String name, long startHour, AirspaceHeader firUir) {
        return new RsaAllocation(airspace(name), DateHelper.createDateTime(startHour * HOUR),
            DateHelper.createDateTime((startHour + 2) * HOUR), new AltitudeRange(new Altitude(0), new Altitude(150)),
            new AirspaceHeader[]{firUir});
    }

    private static AirspaceHeader airspace(String id) {
        return header(new AirspaceHeader(), id);
    }

    /**
     * Returns the header it was given, typed as its own subclass, so a RouteHeader or UnitHeader
     * can be created, named and passed on in one expression.
     */
    private static <H extends EnvObjectHeader> H header(H header, String id) {
        EnvObjectHeaderHelper.setBusinessId(header, id);
        return header;
    }

    private static String id(EnvObjectHeader header) {
        return EnvObjectHeaderHelper.getBusinessId(header);
    }

    /**
     * Collects business ids in array order; List.toString renders them as, for example, [LFFFFIR,
     * EBBUFIR].
     */
    private static String ids(AirspaceHeader[] headers) {
        List<String> ids = new ArrayList<String>();
        for (AirspaceHeader header : headers) {
            ids.add(id(header));
        }
        return ids.toString();
    }
}
