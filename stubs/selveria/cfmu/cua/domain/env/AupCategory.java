// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.env;

public enum AupCategory {
    AMA, NAM, RCA, UNSP
}
