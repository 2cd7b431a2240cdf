// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

import java.util.Objects;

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

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AltitudeRange && Objects.equals(((AltitudeRange)obj).min, min)
            && Objects.equals(((AltitudeRange)obj).max, max);
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max);
    }
}
