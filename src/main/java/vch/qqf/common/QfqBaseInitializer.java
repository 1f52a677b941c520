package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The two moments the library waits for: the user accepted the privacy notice, and the app's
 * SDK init/login succeeded (with the info to publish).
 */
public class QfqBaseInitializer {

    /**
     * volatile so a flag set on one thread is seen on others. It is not stored, so a new process
     * starts with false.
     */
    private static volatile boolean privacyConfirmed;

    /**
     * Records that the privacy notice was accepted (in this process).
     */
    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    /**
     * Publishes the info of a successful SDK init: it becomes the library's current
     * {@link QfqService#getSdkInfo()}.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }
}
