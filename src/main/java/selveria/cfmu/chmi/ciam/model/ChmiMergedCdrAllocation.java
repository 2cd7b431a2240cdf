/*
 * Pairs a merged CDR allocation with the allocations merged into it; equality and hashing depend
 * only on the merged result, and copy builds a deep copy of both parts.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.common.em.engine.CopyContext;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;

import java.util.ArrayList;
import java.util.List;

public class ChmiMergedCdrAllocation {

    private final List<CdrAllocation> contributors;
    private final CdrAllocation mergeResult;

    public ChmiMergedCdrAllocation(CdrAllocation mergeResult, List<CdrAllocation> contributors) {
        this.mergeResult = mergeResult;
        this.contributors =  contributors;
    }

    public CdrAllocation getMergeResult() {
        return mergeResult;
    }

    public List<CdrAllocation> getContributors() {
        return contributors;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal merge results make two instances equal whatever their contributors; other objects
        // fall back to identity. A null mergeResult would throw here and in hashCode.
        if (obj instanceof ChmiMergedCdrAllocation) {
            return mergeResult.equals(((ChmiMergedCdrAllocation)obj).getMergeResult());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return mergeResult.hashCode();
    }

    public ChmiMergedCdrAllocation copy() {
        return new ChmiMergedCdrAllocation(mergeResult.deepCopy(new CopyContext()), getCopyList(contributors));
    }

    private static List<CdrAllocation> getCopyList(List<CdrAllocation> list) {
        List<CdrAllocation> copy = new ArrayList<CdrAllocation>();
        for (CdrAllocation original : list) {
            // Each contributor gets its own CopyContext, so no context is shared between elements;
            // a null list would throw.
            copy.add(original.deepCopy(new CopyContext()));
        }
        return copy;
    }
}
