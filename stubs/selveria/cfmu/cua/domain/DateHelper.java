// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.cua.domain;

import java.util.Comparator;

public class DateHelper {

    /**
     * Orders dates by their time.
     */
    public static final Comparator<AbstractDate> DATE_TIME_COMPARATOR = new Comparator<AbstractDate>() {
        @Override
        public int compare(AbstractDate d1, AbstractDate d2) {
            return Long.compare(d1.getTime(), d2.getTime());
        }
    };

    public static DateTime createDateTime(long time) {
        return new DateTime(time);
    }
}
