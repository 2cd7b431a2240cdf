// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

public class ExtendedDatesPair {
    private final ExtendedDate wef;
    private final ExtendedDate til;

    public ExtendedDatesPair(ExtendedDate wef, ExtendedDate til) {
        this.wef = wef;
        this.til = til;
    }

    public ExtendedDate getWef() {
        return wef;
    }

    public ExtendedDate getTil() {
        return til;
    }
}
