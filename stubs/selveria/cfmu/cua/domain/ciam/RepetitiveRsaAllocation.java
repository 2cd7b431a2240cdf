// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.common.em.engine.CopyContext;
import selveria.cfmu.cua.domain.Applicability;

public class RepetitiveRsaAllocation extends RepetitiveStatement {
    private final RsaAllocation rsaAllocation;

    public RepetitiveRsaAllocation(Applicability applicability, RsaAllocation rsaAllocation) {
        super(applicability);
        this.rsaAllocation = rsaAllocation;
    }

    public RsaAllocation getRsaAllocation() {
        return rsaAllocation;
    }

    /**
     * Copies the wrapped allocation too.
     */
    public RepetitiveRsaAllocation deepCopy(CopyContext context) {
        return new RepetitiveRsaAllocation(getApplicability(), rsaAllocation.deepCopy(context));
    }
}
