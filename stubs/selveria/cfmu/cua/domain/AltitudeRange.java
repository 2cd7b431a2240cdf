// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

public class AltitudeRange {
    private final Altitude min;
    private final Altitude max;

    public AltitudeRange(Altitude min, Altitude max) {
        this.min = min;
        this.max = max;
    }

    public Altitude getMin() {
        return min;
    }

    public Altitude getMax() {
        return max;
    }
}
