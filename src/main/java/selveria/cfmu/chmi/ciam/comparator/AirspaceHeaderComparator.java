/*
 * Orders airspace headers by UID when both have one, otherwise by business ID when both have one,
 * and otherwise by hash code, which can rank two distinct headers as equal.
 */
package selveria.cfmu.chmi.ciam.comparator;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;

import java.util.Comparator;

public class AirspaceHeaderComparator implements Comparator<AirspaceHeader> {

  @Override
  public int compare(AirspaceHeader o1, AirspaceHeader o2) {
    // If either header lacks a UID, the pair drops to the business-ID key.
    if (o1.getUid() != null && o2.getUid() != null) {
      return o1.getUid().compareTo(o2.getUid());
    } else if (EnvObjectHeaderHelper.getBusinessId(o1) != null && EnvObjectHeaderHelper.getBusinessId(o2) != null) {
      return EnvObjectHeaderHelper.getBusinessId(o1).compareTo(EnvObjectHeaderHelper.getBusinessId(o2));
    } else {
      return o1.hashCode() < o2.hashCode() ? -1 : o1.hashCode() == o2.hashCode() ? 0 : 1;
    }
  }

}
