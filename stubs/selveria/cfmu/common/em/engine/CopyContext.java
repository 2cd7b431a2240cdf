// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.common.em.engine;

/**
 * The context handed to every deepCopy.
 */
public class CopyContext {
}
