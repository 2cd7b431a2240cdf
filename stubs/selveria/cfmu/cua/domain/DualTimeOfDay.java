// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

public class DualTimeOfDay {
    private TimeOfDay standard;

    public void setStandard(TimeOfDay standard) {
        this.standard = standard;
    }
}
