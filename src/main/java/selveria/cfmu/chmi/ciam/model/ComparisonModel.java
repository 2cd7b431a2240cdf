package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.cua.domain.ciam.AupStatement;

import java.util.Collection;

/**
 * This interface provides a general model of {@link ComparisonAupStatement}s
 *
 * @param <C> the type of {@link selveria.cfmu.cua.domain.ciam.AupStatement}s in the model
 */
public interface ComparisonModel<C extends AupStatement> {
    Collection<ComparisonAupStatement<C>> getElements();
    /**
     * Looks up an element by row position; getElementCount gives how many rows there are.
     */
    ComparisonAupStatement<C> getElement(int row);
    int getElementCount();
}
