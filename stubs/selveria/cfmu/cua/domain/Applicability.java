// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

public class Applicability {
    private final TimeFrame timeFrame;

    public Applicability(TimeFrame timeFrame) {
        this.timeFrame = timeFrame;
    }

    public TimeFrame getTimeFrame() {
        return timeFrame;
    }
}
