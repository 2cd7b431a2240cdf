// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.common.em.engine.CopyContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.DateTime;

import java.util.Objects;

/**
 * A conditional route open from start to end time between two points, in a flight-level range.
 */
public class CdrAllocation extends AupStatement {
    private final RouteHeader route;
    private final DateTime startTime;
    private final DateTime endTime;
    private final AltitudeRange flRange;
    private final EnvObjectHeader fromPoint;
    private final EnvObjectHeader toPoint;
    private AirspaceHeader[] firUirIds;

    public CdrAllocation(RouteHeader route, DateTime startTime, DateTime endTime, AltitudeRange flRange,
                         EnvObjectHeader fromPoint, EnvObjectHeader toPoint, AirspaceHeader[] firUirIds) {
        this.route = route;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flRange = flRange;
        this.fromPoint = fromPoint;
        this.toPoint = toPoint;
        this.firUirIds = firUirIds;
    }

    public RouteHeader getRoute() {
        return route;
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

    public EnvObjectHeader getFromPoint() {
        return fromPoint;
    }

    public EnvObjectHeader getToPoint() {
        return toPoint;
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
    public CdrAllocation deepCopy(CopyContext context) {
        return new CdrAllocation(route, startTime, endTime, flRange, fromPoint, toPoint, firUirIds.clone());
    }

    /**
     * Equal by route, times, range and points; the FIR/UIR ids are left out.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CdrAllocation)) {
            return false;
        }
        CdrAllocation other = (CdrAllocation)obj;
        return route == other.route && Objects.equals(startTime, other.startTime) && Objects.equals(endTime, other.endTime)
            && Objects.equals(flRange, other.flRange) && fromPoint == other.fromPoint && toPoint == other.toPoint;
    }

    @Override
    public int hashCode() {
        return Objects.hash(route, startTime, endTime, flRange, fromPoint, toPoint);
    }
}
