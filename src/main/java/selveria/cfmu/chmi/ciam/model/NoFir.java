/*
 * Supplies one shared AirspaceHeader of type FIR whose CFMU id and uid are both _NO_FIR_.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.AirspaceType;

/**
 * This is a fake FIR representing no FIR at all
 */
public class NoFir {

    private static final String _NO_FIR_ = "_NO_FIR_";

    private static AirspaceHeader NO_FIR;

    public static AirspaceHeader getInstance() {
        // Built on the first call; later calls return that same object, so changes made by any
        // caller are seen by all.
        if (NO_FIR == null) {
            NO_FIR = new AirspaceHeader();
            NO_FIR.setCfmuId(_NO_FIR_);
            NO_FIR.setUid(_NO_FIR_);
            NO_FIR.setAirspaceType(AirspaceType.FIR);
        }
        return NO_FIR;
    }

}
