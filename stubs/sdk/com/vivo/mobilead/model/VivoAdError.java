// Stand-in for the vivo ad SDK (com.vivo): ad error handed to an ad's failure callback (code ཛྷ(), message उ()).
package com.vivo.mobilead.model;

public class VivoAdError {
    private final int code;
    private final String message;

    public VivoAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int ཛྷ() {
        return code;
    }

    public String उ() {
        return message;
    }
}
