// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.airspace.iem;

public class AirspaceHeader extends EnvObjectHeader {
    private AirspaceType airspaceType;

    public void setAirspaceType(AirspaceType airspaceType) {
        this.airspaceType = airspaceType;
    }
}
