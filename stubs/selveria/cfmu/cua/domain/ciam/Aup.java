// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.fua.AupStatus;
import selveria.cfmu.cua.domain.Period;

public class Aup extends AbstractAup {

    public Aup(Period validity, AupStatus status, String remark, String note, AupState[] states) {
        super(validity, status, remark, note, states);
    }
}
