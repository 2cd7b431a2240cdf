// Stand-in for the outside domain library, which no registry serves: only the members this project calls.

package selveria.cfmu.airspace.iem.fua;

public class AupHeader {
}
