// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

public class ExtendedDate {
    private final DateTime concrete;

    public ExtendedDate(DateTime concrete) {
        this.concrete = concrete;
    }

    public DateTime getConcrete() {
        return concrete;
    }
}
