// Stand-in for the vivo ad SDK (com.vivo): report constants: how an ad was triggered (b) and which status is reported (a_2).
package com.vivo.mobilead.model;

public class a {
    /** How a click was made. */
    public enum b {
        CLICK, WIPE, SLIDE, SHAKE
    }

    /** Reported ad status. */
    public enum a_2 {
        CLICK, LOADED, SHOW
    }
}
