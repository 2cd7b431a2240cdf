// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.fua.AupStatus;
import selveria.cfmu.cua.domain.Period;

public abstract class AbstractAup {
    private final Period validity;
    private final AupStatus status;
    private final String remark;
    private final String note;
    private final AupState[] states;

    protected AbstractAup(Period validity, AupStatus status, String remark, String note, AupState[] states) {
        this.validity = validity;
        this.status = status;
        this.remark = remark;
        this.note = note;
        this.states = states;
    }

    public Period getValidity() {
        return validity;
    }

    public AupStatus getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getNote() {
        return note;
    }

    public AupState[] getStates() {
        return states;
    }
}
