// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

public class DualTimeOfDayExt {
    private DualTimeOfDay single;

    public DualTimeOfDay getSingle() {
        return single;
    }

    public void setSingle(DualTimeOfDay single) {
        this.single = single;
    }
}
