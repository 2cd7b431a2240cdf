// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.common.em.engine.CopyContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.DateTime;

import java.util.Objects;

/**
 * A restricted airspace allocated from start to end time in a flight-level range.
 */
public class RsaAllocation extends AupStatement {
    private final AirspaceHeader rsa;
    private final DateTime startTime;
    private final DateTime endTime;
    private final AltitudeRange flRange;
    private AirspaceHeader[] firUirIds;

    public RsaAllocation(AirspaceHeader rsa, DateTime startTime, DateTime endTime, AltitudeRange flRange,
                         AirspaceHeader[] firUirIds) {
        this.rsa = rsa;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flRange = flRange;
        this.firUirIds = firUirIds;
    }

    public AirspaceHeader getRsa() {
        return rsa;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public AltitudeRange getFlRange() {
        return flRange;
    }

    public AirspaceHeader[] getFirUirIds() {
        return firUirIds;
    }

    public void setFirUirIds(AirspaceHeader[] firUirIds) {
        this.firUirIds = firUirIds;
    }

    /**
     * A new allocation with its own FIR/UIR array; headers and dates are shared.
     */
    public RsaAllocation deepCopy(CopyContext context) {
        return new RsaAllocation(rsa, startTime, endTime, flRange, firUirIds.clone());
    }

    /**
     * Equal by RSA, times and range; the FIR/UIR ids are left out.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RsaAllocation)) {
            return false;
        }
        RsaAllocation other = (RsaAllocation)obj;
        return rsa == other.rsa && Objects.equals(startTime, other.startTime) && Objects.equals(endTime, other.endTime)
            && Objects.equals(flRange, other.flRange);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rsa, startTime, endTime, flRange);
    }
}
