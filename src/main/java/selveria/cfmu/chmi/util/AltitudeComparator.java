package selveria.cfmu.chmi.util;

import selveria.cfmu.cua.domain.Altitude;

import java.util.Comparator;

/**
 * Orders altitudes by flight level, lower first.
 */
public class AltitudeComparator implements Comparator<Altitude> {

  @Override
  public int compare(Altitude o1, Altitude o2) {
    return Integer.compare(o1.getFlightLevel(), o2.getFlightLevel());
  }

}
