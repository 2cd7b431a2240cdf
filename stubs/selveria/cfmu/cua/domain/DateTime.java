// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

public class DateTime extends AbstractDate {
    private final long time;

    public DateTime(long time) {
        this.time = time;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DateTime && ((DateTime)obj).time == time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time);
    }
}
