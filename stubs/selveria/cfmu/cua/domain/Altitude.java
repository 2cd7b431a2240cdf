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

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Altitude && ((Altitude)obj).flightLevel == flightLevel;
    }

    @Override
    public int hashCode() {
        return flightLevel;
    }
}
