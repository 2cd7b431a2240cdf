package selveria.cfmu.chmi.ciam.model;

/**
 * Base class for results of CIAM queries.
 */
public class CiamResult {
}
