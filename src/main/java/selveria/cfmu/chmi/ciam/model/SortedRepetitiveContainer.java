package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.chmi.ciam.comparator.AirspaceHeaderComparator;
import selveria.cfmu.chmi.ciam.comparator.RepetitiveCdrAllocationComparator;
import selveria.cfmu.chmi.ciam.comparator.RepetitiveRsaAllocationComparator;
import selveria.cfmu.common.em.engine.CopyContext;
import selveria.cfmu.cua.domain.ciam.RepetitiveCdrAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveRsaAllocation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class allows to store and sort (by using a special comparator) a {@link RepetitiveContainer}
 * content
 */
public class SortedRepetitiveContainer {
    private RepetitiveContainer cuaRepetitive;
    private Set<AirspaceHeader> firUirSet;
    private Map<String, AirspaceHeader> firUirMap;

    private Set<RepetitiveRsaAllocation> visibleRepetitiveRsas;
    private Set<RepetitiveCdrAllocation> visibleRepetitiveCdrs;


    /**
     * Ungrouped: UIRs stay as they are.
     */
    public SortedRepetitiveContainer(RepetitiveContainer rep) {
        this(rep, false);
    }

    public SortedRepetitiveContainer(RepetitiveContainer rep,
                       boolean grouped) {
        cuaRepetitive = rep;
        //Repetitive rsa
        visibleRepetitiveRsas = new TreeSet<RepetitiveRsaAllocation>(new RepetitiveRsaAllocationComparator());
        // Entries the comparator ranks equal collapse into one.
        for (RepetitiveRsaAllocation original : rep.getVisibleRepetitiveRsas()) {
            visibleRepetitiveRsas.add(original.deepCopy(new CopyContext()));
        }
        //Repetitive cdr
        visibleRepetitiveCdrs = new TreeSet<RepetitiveCdrAllocation>(new RepetitiveCdrAllocationComparator());
        for (RepetitiveCdrAllocation original : rep.getVisibleRepetitiveCdrs()) {
            visibleRepetitiveCdrs.add(original.deepCopy(new CopyContext()));
        }


        //Sort FirUir to store them with a specific order
        firUirSet = new TreeSet<AirspaceHeader>(new AirspaceHeaderComparator());
        //Map to retrieve the FirUir with a specific Business id
        firUirMap = new HashMap<String, AirspaceHeader>();
        //Associate RSA allocation to Firuir map and collect the Fir business ids
        for (RepetitiveRsaAllocation rsa : rep.getVisibleRepetitiveRsas()) {
            // Headers are collected from rep's own allocations, not from the sorted copies. Unlike
            // SortedAup, both RSAs and CDRs contribute here.
            if (rsa.getRsaAllocation().getFirUirIds().length != 0) {
                for (AirspaceHeader firUir : rsa.getRsaAllocation().getFirUirIds()) {
                    firUirSet.add(firUir);
                    // Keyed by business id; a later header with the same id replaces the earlier
                    // one.
                    firUirMap.put(EnvObjectHeaderHelper.getBusinessId(firUir), firUir);
                }
            } else {
                //if no FIR specified in RSA allocation we add a fake one
                firUirSet.add(NoFir.getInstance());
            }
        }
        // merge cdr and rsa fir sets
        for (RepetitiveCdrAllocation cdr : rep.getVisibleRepetitiveCdrs()) {
            if (cdr.getCdrAllocation().getFirUirIds().length != 0) {
                for (AirspaceHeader firUir : cdr.getCdrAllocation().getFirUirIds()) {
                    firUirSet.add(firUir);
                    firUirMap.put(EnvObjectHeaderHelper.getBusinessId(firUir), firUir);
                }

            } else {
                // A CDR with no FIR/UIR is listed under the NoFir placeholder.
                firUirSet.add(NoFir.getInstance());
            }
        }

        // Replace UIRs by their existing FIR when grouped
        if (grouped) {
            // Runs after both loops, so FIRs from RSAs and CDRs are all available for the lookup.
            replaceUirByExistingFir();
        }
    }

    // Replace all UIR of allocation by their equivalent FIR
    private void replaceUirByExistingFir() {
        // RSAs
        for (RepetitiveRsaAllocation alloc : visibleRepetitiveRsas) {
            Set<AirspaceHeader> newFirUir = new TreeSet<AirspaceHeader>(new AirspaceHeaderComparator());
            for (AirspaceHeader firUir : alloc.getRsaAllocation().getFirUirIds()) {
                // The last three characters are swapped for "FIR", e.g. "ABCDUIR" becomes
                // "ABCDFIR". Ids need at least three characters, and a UIR is kept when no such
                // FIR was collected.
                AirspaceHeader fir = firUirMap.get(EnvObjectHeaderHelper.getBusinessId(firUir).substring(
                    0, EnvObjectHeaderHelper.getBusinessId(firUir).length() - 3) + "FIR");
                if (EnvObjectHeaderHelper.getBusinessId(firUir).endsWith("UIR") && fir != null) {
                    newFirUir.add(fir);
                } else {
                    newFirUir.add(firUir);
                }
            }
            // Writes to the allocations held in the sorted sets, never to those of rep.
            alloc.getRsaAllocation().setFirUirIds(newFirUir.toArray(new AirspaceHeader[0]));
        }
        // CDRs
        for (RepetitiveCdrAllocation alloc : visibleRepetitiveCdrs) {
            Set<AirspaceHeader> newFirUir = new TreeSet<AirspaceHeader>(new AirspaceHeaderComparator());
            for (AirspaceHeader firUir : alloc.getCdrAllocation().getFirUirIds()) {
                AirspaceHeader fir = firUirMap.get(EnvObjectHeaderHelper.getBusinessId(firUir).substring(
                    0, EnvObjectHeaderHelper.getBusinessId(firUir).length() - 3) + "FIR");
                if (EnvObjectHeaderHelper.getBusinessId(firUir).endsWith("UIR") && fir != null) {
                    newFirUir.add(fir);
                } else {
                    newFirUir.add(firUir);
                }
            }
            alloc.getCdrAllocation().setFirUirIds(newFirUir.toArray(new AirspaceHeader[0]));
        }
    }

    public Set<AirspaceHeader> getFirUirSet() {
        return firUirSet;
    }

    /**
     * Returns the AMC id of this SortedRepetitive
     *
     * @return
     */
    public UnitHeader getAmcId() {
        // Read from the container itself, not from the sorted sets.
        return cuaRepetitive.getAmcId();
    }


    /**
     * Gets the visible repetitive rsas
     * @return visible repetitive rsas
     */
    public Set<RepetitiveRsaAllocation> getVisibleRepetitiveRsas() {
        return visibleRepetitiveRsas;
    }

    /**
     * Gets the visible repetitive cdr allocations
     * @return visible cdr allocations
     */
    public Set<RepetitiveCdrAllocation> getVisibleRepetitiveCdrs() {
        return visibleRepetitiveCdrs;
    }

}
