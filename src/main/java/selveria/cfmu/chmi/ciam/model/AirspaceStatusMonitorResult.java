/*
 * Wraps a list of airspace status monitors as a CIAM result; the list is kept and returned as
 * given.
 */
package selveria.cfmu.chmi.ciam.model;

import java.util.List;

public class AirspaceStatusMonitorResult extends CiamResult {

    private final List<AirspaceStatusMonitor> monitors;

    public AirspaceStatusMonitorResult(List<AirspaceStatusMonitor> monitors) {
        this.monitors = monitors;
    }

    public List<AirspaceStatusMonitor> getMonitors() {
        return monitors;
    }

}
