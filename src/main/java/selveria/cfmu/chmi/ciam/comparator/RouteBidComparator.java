/*
 * Sorts route IDs through BidComparator after moving a leading U to a trailing space, so UL10
 * follows L10.
 */
package selveria.cfmu.chmi.ciam.comparator;

public class RouteBidComparator extends BidComparator {

  @Override
  public int compare(String o1, String o2) {
    String bid1 = o1.startsWith("U") ? o1.substring(1) + " " : o1;
    String bid2 = o2.startsWith("U") ? o2.substring(1) + " " : o2;
    return super.compare(bid1, bid2);
  }
}
