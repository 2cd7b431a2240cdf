// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

public abstract class AbstractDate {

    /**
     * @return the time in milliseconds since the epoch
     */
    public abstract long getTime();
}
