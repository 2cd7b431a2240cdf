package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupStatus;
import selveria.cfmu.chmi.ciam.comparator.AirspaceHeaderComparator;
import selveria.cfmu.chmi.ciam.comparator.CdrAllocationComparator;
import selveria.cfmu.chmi.ciam.comparator.CdrMergedAllocationComparator;
import selveria.cfmu.chmi.ciam.comparator.RsaAllocationComparator;
import selveria.cfmu.chmi.util.PeriodHelper;
import selveria.cfmu.common.em.engine.CopyContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.AbstractAup;
import selveria.cfmu.cua.domain.ciam.Aup;
import selveria.cfmu.cua.domain.ciam.AupState;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class allows to store and sort (by using special comparators) a CUA {@link AbstractAup}
 * subtypes content
 */
public class SortedAup {

    /**
     * cuaAup is kept by reference, and the validity, status, remark and note getters read it
     * directly.
     */
    private AbstractAup              cuaAup;
    private Set<CdrAllocation>       cdrAllocations;
    private Set<RsaAllocation>       rsaAllocations;
    private Set<ChmiMergedCdrAllocation> mergedCdrAllocations;
    //Set and map to store and sort the different FirUir displayed and their associated businessId
    private Set<AirspaceHeader>      firUirSet;
    private Map<String, AirspaceHeader> firUirMap;

    /**
     * Constructor
     *
     * @param aup The original CUA {@link AbstractAup} object
     * @param mergedCdrs List of {@link ChmiMergedCdrAllocation} calculated by a proper merging algorithm
     */
    public SortedAup(AbstractAup aup, List<ChmiMergedCdrAllocation> mergedCdrs) {
        // Ungrouped: UIRs stay as they are.
        this(aup, mergedCdrs, false);
    }

    public SortedAup(AbstractAup aup, List<ChmiMergedCdrAllocation> mergedCdrs,
                       boolean grouped) {
        // This must run first, because it creates firUirSet and firUirMap, which the loop below
        // fills.
        this(aup);
        // Sort Merged CDR
        mergedCdrAllocations = new TreeSet<ChmiMergedCdrAllocation>(new CdrMergedAllocationComparator());
        // Entries the comparator ranks equal to one already present are dropped.
        for (ChmiMergedCdrAllocation original : mergedCdrs) {
            mergedCdrAllocations.add(original.copy());
        }
        // Associate merged CDR to the Fir/Uir map
        for (ChmiMergedCdrAllocation cdr : mergedCdrAllocations) {
            // An allocation with no FIR/UIR is listed under the NoFir placeholder.
            if (cdr.getMergeResult().getFirUirIds().length != 0) {
                for (AirspaceHeader firUir : cdr.getMergeResult().getFirUirIds()) {
                    firUirSet.add(firUir);
                    // Keyed by business id; a later header with the same id replaces the earlier
                    // one.
                    firUirMap.put(EnvObjectHeaderHelper.getBusinessId(firUir), firUir);
                }
            } else {
                firUirSet.add(NoFir.getInstance());
            }
        }
        // Replace UIRs by their existing FIR when grouped
        if (grouped) {
            // Runs last, so the map already holds every FIR seen on both RSAs and merged CDRs.
            replaceUirByExistingFir();
        }
    }

    public SortedAup(AbstractAup aup) {
        cuaAup = aup;
        // Sort CDR allocations
        cdrAllocations = new TreeSet<CdrAllocation>(new CdrAllocationComparator());
        // Sort RSA allocations
        rsaAllocations = new TreeSet<RsaAllocation>(new RsaAllocationComparator());
        // CDRs are kept from every state, but RSAs only when their start time lies within the AUP
        // validity. Duplicates that the comparator ranks equal collapse across states.
        for (AupState state : aup.getStates()) {
            for (CdrAllocation cdr : state.getImplicitCdrs()) {
                cdrAllocations.add(cdr.deepCopy(new CopyContext()));
            }
            for (CdrAllocation cdr : state.getManualCdrs()) {
                cdrAllocations.add(cdr.deepCopy(new CopyContext()));
            }
            for (RsaAllocation rsa : state.getRsas()) {
                if (PeriodHelper.contains(cuaAup.getValidity(), rsa.getStartTime())) {
                    rsaAllocations.add(rsa.deepCopy(new CopyContext()));
                }
            }
        }
        // Sort FirUir to store them with a specific order
        firUirSet = new TreeSet<AirspaceHeader>(new AirspaceHeaderComparator());
        // Map to retrieve the FirUir with a specific Business id
        firUirMap = new HashMap<String, AirspaceHeader>();
        // Associate RSA allocation to Firuir map and collect the Fir business ids
        for (RsaAllocation rsa : rsaAllocations) {
            // Only RSAs feed firUirSet here; plain CDR allocations never contribute.
            if (rsa.getFirUirIds().length != 0) {
                for (AirspaceHeader firUir : rsa.getFirUirIds()) {
                    firUirSet.add(firUir);
                    firUirMap.put(EnvObjectHeaderHelper.getBusinessId(firUir), firUir);
                }
            } else {
                //if no FIR specified in RSA allocation we add a fake one
                firUirSet.add(NoFir.getInstance());
            }
        }
    }

    // Replace all UIR of allocation by their equivalent FIR
    private void replaceUirByExistingFir() {
        // RSAs
        for (RsaAllocation alloc : rsaAllocations) {
            // Rebuilding through a TreeSet sorts the headers and merges a UIR with its FIR when
            // both are present.
            Set<AirspaceHeader> newFirUir = new TreeSet<AirspaceHeader>(new AirspaceHeaderComparator());
            for (AirspaceHeader firUir : alloc.getFirUirIds()) {
                // The last three characters are swapped for "FIR", e.g. "ABCDUIR" becomes
                // "ABCDFIR". The substring is taken before the suffix test, so every id needs at
                // least three characters. A UIR is replaced only when that FIR was collected;
                // otherwise it is kept.
                AirspaceHeader fir = firUirMap.get(EnvObjectHeaderHelper.getBusinessId(firUir).substring(
                    0, EnvObjectHeaderHelper.getBusinessId(firUir).length() - 3) + "FIR");
                if (EnvObjectHeaderHelper.getBusinessId(firUir).endsWith("UIR") && fir != null) {
                    newFirUir.add(fir);
                } else {
                    newFirUir.add(firUir);
                }
            }
            // Overwrites the array on the allocation held in rsaAllocations.
            alloc.setFirUirIds(newFirUir.toArray(new AirspaceHeader[0]));
        }
        // Merged CDRs
        for (ChmiMergedCdrAllocation alloc : mergedCdrAllocations) {
            // Same UIR-to-FIR rule as for RSAs, applied to the merge result.
            Set<AirspaceHeader> newFirUir = new TreeSet<AirspaceHeader>(new AirspaceHeaderComparator());
            for (AirspaceHeader firUir : alloc.getMergeResult().getFirUirIds()) {
                AirspaceHeader fir = firUirMap.get(EnvObjectHeaderHelper.getBusinessId(firUir).substring(
                    0, EnvObjectHeaderHelper.getBusinessId(firUir).length() - 3) + "FIR");
                if (EnvObjectHeaderHelper.getBusinessId(firUir).endsWith("UIR") && fir != null) {
                    newFirUir.add(fir);
                } else {
                    newFirUir.add(firUir);
                }
            }
            alloc.getMergeResult().setFirUirIds(newFirUir.toArray(new AirspaceHeader[0]));
        }
    }

    /**
     * Returns the validity {@link Period} of this SortedAup
     *
     * @return
     */
    public Period getValidity() {
        return cuaAup.getValidity();
    }

    /**
     * Returns the AMC id of this SortedAup
     *
     * @return
     */
    public UnitHeader getAmcId() {
        // Reads the first state, so the AUP must have at least one state.
        return cuaAup.getStates()[0].getAmcId();
    }

    /**
     * Returns the remarks of this AUP
     *
     * @return
     */
    public String getRemark() {
        return cuaAup.getRemark();
    }

    /**
     * Returns the sorted {@link CdrAllocation} set
     *
     * @return
     */
    public Set<CdrAllocation> getCdrAllocations() {
        return cdrAllocations;
    }

    /**
     * Returns the sorted {@link RsaAllocation} set
     *
     * @return
     */
    public Set<RsaAllocation> getRsaAllocations() {
        return rsaAllocations;
    }

    /**
     * Returns the Fir /Uir set
     *
     * @return
     */
    public Set<AirspaceHeader> getFirUirSet() {
        return firUirSet;
    }

    /**
     * Returns the status of this SortedAup {@link AupStatus}
     *
     * @return
     */
    public AupStatus getStatus() {
        return cuaAup.getStatus();
    }

    /**
     * Returns the note of this SortedAup
     *
     * @return
     */
    public String getNote() {
        return cuaAup.getNote();
    }

    /**
     * Returns the set of merged CDRs sorted by the {@link CdrMergedAllocationComparator}
     *
     * @return
     */
    public Set<ChmiMergedCdrAllocation> getMergedCdrAllocations() {
        return mergedCdrAllocations;
    }

    public boolean isAup() {
        // True only for the Aup subtype of AbstractAup.
        return cuaAup instanceof Aup;
    }
}
