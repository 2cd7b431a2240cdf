// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

public class TimeFrame {
    private final ExtendedDatesPair extendedDatesPair;

    public TimeFrame(ExtendedDatesPair extendedDatesPair) {
        this.extendedDatesPair = extendedDatesPair;
    }

    public ExtendedDatesPair getExtendedDatesPair() {
        return extendedDatesPair;
    }
}
