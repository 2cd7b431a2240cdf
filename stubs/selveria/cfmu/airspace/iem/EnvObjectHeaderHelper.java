// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.airspace.iem;

/**
 * The business id of a header is its CFMU id.
 */
public class EnvObjectHeaderHelper {

    public static String getBusinessId(EnvObjectHeader header) {
        return header.getCfmuId();
    }

    public static void setBusinessId(EnvObjectHeader header, String businessId) {
        header.setCfmuId(businessId);
    }
}
