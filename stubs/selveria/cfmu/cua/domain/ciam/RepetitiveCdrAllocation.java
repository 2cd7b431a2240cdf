// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.common.em.engine.CopyContext;
import selveria.cfmu.cua.domain.Applicability;

public class RepetitiveCdrAllocation extends RepetitiveStatement {
    private final CdrAllocation cdrAllocation;

    public RepetitiveCdrAllocation(Applicability applicability, CdrAllocation cdrAllocation) {
        super(applicability);
        this.cdrAllocation = cdrAllocation;
    }

    public CdrAllocation getCdrAllocation() {
        return cdrAllocation;
    }

    /**
     * Copies the wrapped allocation too.
     */
    public RepetitiveCdrAllocation deepCopy(CopyContext context) {
        return new RepetitiveCdrAllocation(getApplicability(), cdrAllocation.deepCopy(context));
    }
}
