/*
 * Sorts identifiers of the form letters, digits, then letters or spaces by prefix text, then
 * numeric value, then suffix text; if either string does not fit that form, both are compared as
 * plain strings.
 */
package selveria.cfmu.chmi.ciam.comparator;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BidComparator implements Comparator<String> {

  private static Pattern p = Pattern.compile("([A-Za-z]*)([0-9]+)([ A-Za-z]*)");

  @Override
  public int compare(String o1, String o2) {
    if (p.matcher(o1).matches() && p.matcher(o2).matches()) {
      Matcher m1 = p.matcher(o1);
      // matches() ran on separate matchers, so each new matcher has to match again before its
      // groups can be read.
      m1.find();
      Matcher m2 = p.matcher(o2);
      m2.find();
      if (m1.group(1).equals(m2.group(1))) {
        // The number is compared by value, not as text: A9 against A10 gives 9 - 10 = -1, so A9
        // sorts first.
        int cmp = Integer.valueOf(m1.group(2)) - Integer.valueOf(m2.group(2));
        if (cmp != 0) {
          return cmp;
        } else {
          if (m1.group(3) != null && m2.group(3) != null) {
            return m1.group(3).compareTo(m2.group(3));
          } else if (m1.group(3) == null && m2.group(3) == null) {
            return 0;
          } else {
            return m1.group(3) == null ? -1 : 1;
          }
        }
      } else { // Different letter prefixes
        return m1.group(1).compareTo(m2.group(1));
      }
    } else {
      return o1.compareTo(o2);
    }
  }

}
