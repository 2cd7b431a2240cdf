// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.cua.domain.Applicability;

public abstract class RepetitiveStatement extends AupStatement {
    private final Applicability applicability;

    protected RepetitiveStatement(Applicability applicability) {
        this.applicability = applicability;
    }

    public Applicability getApplicability() {
        return applicability;
    }
}
