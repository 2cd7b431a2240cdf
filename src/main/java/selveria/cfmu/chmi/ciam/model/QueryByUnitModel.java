/*
 * Holds the inputs of a query by unit: a mode, preferred and selected AMC and FMP sets, the own
 * unit, whether it is an FMP, and a query period. The sets and the period are final and are
 * changed through their getters. makeQueryBackup snapshots the state into a separate model, and
 * isSameQuery compares two models only on what the current mode uses.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.chmi.ciam.enumeration.UnitQueryMode;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;

import java.util.HashSet;
import java.util.Set;

/**
 * Model holding query elements for a query by unit
 */
public class QueryByUnitModel {
    private UnitQueryMode queryMode;

    private final Set<UnitHeader> preferredAmcs = new HashSet<UnitHeader>();
    private final Set<UnitHeader> preferredFmps = new HashSet<UnitHeader>();
    private final Set<UnitHeader> selectedAmcs = new HashSet<UnitHeader>();
    private final Set<UnitHeader> selectedFmps = new HashSet<UnitHeader>();

    private final UnitHeader ownUnit;
    private final Period queryPeriod = new Period();
    private final boolean ownUnitIsFmp;

    public QueryByUnitModel(UnitHeader ownUnit, UnitQueryMode mode, boolean ownUnitIsFmp) {
        this.ownUnit = ownUnit;
        this.queryMode = mode;
        this.ownUnitIsFmp = ownUnitIsFmp;
    }

    public QueryByUnitModel makeQueryBackup() {
        QueryByUnitModel copy = new QueryByUnitModel(getOwnUnit(), getQueryMode(), isOwnUnitFmp());
        // The copy gets its own sets holding the same header objects, so later changes to this
        // model's sets do not reach the copy.
        copy.getPreferredAmcs().addAll(getPreferredAmcs());
        copy.getPreferredFmps().addAll(getPreferredFmps());
        copy.getSelectedFmps().addAll(getSelectedFmps());
        copy.getSelectedAmcs().addAll(getSelectedAmcs());
        // New DateTime objects are built from the time values, so the two periods share no
        // DateTime; start and end must both be set, since a null one throws here.
        copy.getQueryPeriod().setStart(DateHelper.createDateTime(getQueryPeriod().getStart().getTime()));
        copy.getQueryPeriod().setEnd(DateHelper.createDateTime(getQueryPeriod().getEnd().getTime()));
        return copy;
    }


    public boolean isSameQuery(QueryByUnitModel other) {
        if (other == this) {
            return true;
        }
        if (other.getQueryMode() != getQueryMode()) {
            return false;
        }
        // Both ends must match by time value before the mode matters, and preferred sets are never
        // compared. For example, in SELECTED_FMPS mode two models with equal periods and equal
        // selected FMP sets match even if their selected AMCs differ.
        if (areSameDateTimes(getQueryPeriod().getStart(), other.getQueryPeriod().getStart())
                && areSameDateTimes(getQueryPeriod().getEnd(), other.getQueryPeriod().getEnd())){
            switch(getQueryMode()) {
                case ALL_AMCS:
                    return true;
                case OWN_UNIT:
                    UnitHeader thisUnit = getOwnUnit();
                    UnitHeader otherUnit = other.getOwnUnit();
                    // Null-safe: two null own units count as equal.
                    return thisUnit == otherUnit
                            || (thisUnit != null && thisUnit.equals(otherUnit));
                case SELECTED_AMCS:
                    return getSelectedAmcs().equals(other.getSelectedAmcs());
                case SELECTED_FMPS:
                    return getSelectedFmps().equals(other.getSelectedFmps());
                default:
                    // Any mode not listed is never treated as the same query.
                    return false;
            }
        }
        return false;
    }

    private static boolean areSameDateTimes(DateTime d1, DateTime d2) {
        // The same reference, including both null, counts as equal; distinct objects are compared
        // by getTime, so separate instances with equal times match.
        if (d1 == d2) {
            return true;
        }
        if (d1 == null || d2 == null) {
            // at least one is null
            return false;
        }
        return d1.getTime() == d2.getTime();
    }


    public UnitQueryMode getQueryMode() {
        return queryMode;
    }

    public void setQueryMode(UnitQueryMode queryMode) {
        this.queryMode = queryMode;
    }

    public Set<UnitHeader> getPreferredAmcs() {
        return preferredAmcs;
    }

    public Set<UnitHeader> getPreferredFmps() {
        return preferredFmps;
    }

    public Period getQueryPeriod() {
        return queryPeriod;
    }

    public Set<UnitHeader> getSelectedAmcs() {
        return selectedAmcs;
    }

    public Set<UnitHeader> getSelectedFmps() {
        return selectedFmps;
    }

    public UnitHeader getOwnUnit() {
        return ownUnit;
    }

    public boolean isOwnUnitFmp() {
        return ownUnitIsFmp;
    }
}
