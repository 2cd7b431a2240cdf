// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.env.common;

public enum ValidationClassification {
    FATAL, WARNING
}
