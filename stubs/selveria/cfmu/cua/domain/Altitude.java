// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

public class Altitude {
    private final int flightLevel;

    public Altitude(int flightLevel) {
        this.flightLevel = flightLevel;
    }

    public int getFlightLevel() {
        return flightLevel;
    }
}
