package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.airspace.iem.RouteHeader;

/**
 * A simple model class holding a selected route and whether it can be opened
 */
public class ManualRouteSelection {

    private RouteHeader selectedRoute;
    private boolean openable;

    /**
     * Both values are fixed here, because there are no setters.
     */
    public ManualRouteSelection(RouteHeader selectedRoute, boolean openable) {
        this.selectedRoute = selectedRoute;
        this.openable = openable;
    }


    public boolean isOpenable() {
        return openable;
    }

    public RouteHeader getSelectedRoute() {
        return selectedRoute;
    }
}
