/*
 * Pairs an RsaAllocation with a changeable allocated flag. Equality and hashing use only the
 * allocation, so instances that differ only in the flag count as equal in sets and maps.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.cua.domain.ciam.RsaAllocation;

public class RsaAvailability {

    private RsaAllocation availability;

    private boolean allocated;

    public RsaAvailability(RsaAllocation availability, boolean allocated) {
        super();
        this.availability = availability;
        this.allocated = allocated;
    }

    public void setAllocated(boolean allocated) {
        this.allocated = allocated;
    }

    public boolean isAllocated() {
        return allocated;
    }

    public RsaAllocation getAvailability() {
        return availability;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof RsaAvailability) {
            RsaAvailability other = (RsaAvailability)obj;
            // A null availability makes equals and hashCode throw NullPointerException.
            return availability.equals(other.availability);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return availability.hashCode();
    }

}
