// Stand-in for the TopOn ad SDK (com.anythink): extra info handed to onAdDismiss.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
