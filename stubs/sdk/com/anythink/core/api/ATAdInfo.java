// Stand-in for the TopOn ad SDK (com.anythink): info of a filled/shown ad (the stand-in fills it from the request; network firm id 0 = the stand-in).
package com.anythink.core.api;

import standin.StandInAds;

public class ATAdInfo {
    private final String showId;
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.showId = StandInAds.nextRequestId();
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    /** The stand-in's eCPM (StandInAds.ECPM, in cents) in yuan. */
    public double getEcpm() {
        return Double.parseDouble(StandInAds.ECPM) / 100.0;
    }

    /**
     * Always 0 here; TopOn gives the id of the serving network.
     */
    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }
}
