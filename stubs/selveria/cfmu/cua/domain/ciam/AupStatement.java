// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain.ciam;

/**
 * The base of the statements of an AUP.
 */
public abstract class AupStatement {
}
