// Stand-in for the vivo ad SDK (com.vivo): click callback of an ad view.
package com.vivo.mobilead.model;

public interface b {
}
