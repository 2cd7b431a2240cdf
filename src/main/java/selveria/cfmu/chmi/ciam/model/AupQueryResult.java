/*
 * Carries the outcome of an AUP query as a CIAM result: the AUP headers found, flags for whether
 * sending to AME and publishing UUPs are allowed, and the units listed as missing AUPs. All fields
 * are set once, and the lists are returned as passed in.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;

import java.util.List;

public class AupQueryResult extends CiamResult {

    private final List<AupHeader> aups;
    private final boolean canSendToAme;
    private final boolean canPublishUups;
    private final List<UnitHeader> missingAups;

    public AupQueryResult(List<AupHeader> aups, boolean canSendToAme, boolean canPublishUups, List<UnitHeader> missingAups) {
        this.aups = aups;
        this.canSendToAme = canSendToAme;
        this.canPublishUups = canPublishUups;
        this.missingAups = missingAups;
    }

    public List<AupHeader> getAups() {
        return aups;
    }

    public boolean canSendToAme() {
        return canSendToAme;
    }

    public boolean canPublishUups() {
        return canPublishUups;
    }

    public List<UnitHeader> getMissingAups() {
        return missingAups;
    }
}
