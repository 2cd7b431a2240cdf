// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

public enum LinkedCdrConfirmationStatus {
    ALL_CONFIRMED, SOME_CONFIRMED, NONE_CONFIRMED
}
