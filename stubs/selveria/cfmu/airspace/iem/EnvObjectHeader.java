// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.airspace.iem;

/**
 * Reference to an environment object by uid and CFMU id.
 */
public class EnvObjectHeader {
    private String uid;
    private String cfmuId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCfmuId() {
        return cfmuId;
    }

    public void setCfmuId(String cfmuId) {
        this.cfmuId = cfmuId;
    }
}
