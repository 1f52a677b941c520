// Stand-in for the TopOn ad SDK (com.anythink): download-confirm info (the stand-in serves no download ads).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
