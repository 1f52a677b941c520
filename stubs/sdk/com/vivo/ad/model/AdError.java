// Stand-in for the vivo ad SDK (com.vivo): internal load error (code ཛྷ(), message उ(), error code ഥ(), error text ᜀ(), extra ძ()); used by the decompiled vivo code in app/ad/splash.
package com.vivo.ad.model;

public class AdError {
    private final int code;
    private final String message;
    private final int errorCode;
    private final String errorMsg;
    private final String extra;

    public AdError(int code, String message) {
        this(code, message, code, message, "");
    }

    public AdError(int code, String message, int errorCode, String errorMsg, String extra) {
        this.code = code;
        this.message = message;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.extra = extra;
    }

    public int ཛྷ() {
        return code;
    }

    public String उ() {
        return message;
    }

    public int ഥ() {
        return errorCode;
    }

    public String ᜀ() {
        return errorMsg;
    }

    public String ძ() {
        return extra;
    }
}
