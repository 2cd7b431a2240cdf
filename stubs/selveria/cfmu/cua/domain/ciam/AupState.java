// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;

/**
 * The allocations one AMC gave in an AUP.
 */
public class AupState {
    private final UnitHeader amcId;
    private final CdrAllocation[] implicitCdrs;
    private final CdrAllocation[] manualCdrs;
    private final RsaAllocation[] rsas;

    public AupState(UnitHeader amcId, CdrAllocation[] implicitCdrs, CdrAllocation[] manualCdrs, RsaAllocation[] rsas) {
        this.amcId = amcId;
        this.implicitCdrs = implicitCdrs;
        this.manualCdrs = manualCdrs;
        this.rsas = rsas;
    }

    public UnitHeader getAmcId() {
        return amcId;
    }

    public CdrAllocation[] getImplicitCdrs() {
        return implicitCdrs;
    }

    public CdrAllocation[] getManualCdrs() {
        return manualCdrs;
    }

    public RsaAllocation[] getRsas() {
        return rsas;
    }
}
