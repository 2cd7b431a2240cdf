package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.cua.domain.ciam.AupStatement;

/**
 * Holds the left and right statement of a comparison.
 *
 * @param <C> the type of statements which are part of the comparison
 */
public class ComparisonAupStatement<C extends AupStatement> {

    /**
     * Both parts start null and are set separately; nothing keeps the two sides consistent.
     */
    private C leftPart;
    private C rightPart;

    public C getLeftPart() {
        return leftPart;
    }

    public void setLeftPart(C leftPart) {
        this.leftPart = leftPart;
    }

    public C getRightPart() {
        return rightPart;
    }

    public void setRightPart(C rightPart) {
        this.rightPart = rightPart;
    }

}
