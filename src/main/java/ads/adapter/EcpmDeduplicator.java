/*
 * Lets callers filter out best-eCPM results they have already seen, keyed on the request ID with
 * the network rit ID put in front when one is present.
 */
package ads.adapter;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.Set;

public class EcpmDeduplicator {

    // 已处理的eCPM请求ID集合
    private static final Set<String> seenRequestIds = new HashSet<>();

    /**
     * @param obj TTLoadBase,GMNativeAd
     * @return filtered
     */
    public static boolean isDuplicate(Object obj) {
        // Only TTLoadBase and GMNativeAd supply eCPM info; any other object, or one with no best
        // eCPM or no request ID, is never reported as a duplicate.
        GMAdEcpmInfo gmAdEcpmInfo = null;
        if (obj instanceof TTLoadBase) {
            gmAdEcpmInfo = ((TTLoadBase) obj).getBestEcpm();
        } else if (obj instanceof GMNativeAd) {
            GMNativeAd ad = (GMNativeAd) obj;
            gmAdEcpmInfo = ad.getBestEcpm();
        }
        if (gmAdEcpmInfo == null) {
            return false;
        }
        String requestId = gmAdEcpmInfo.getRequestId();
        if (TextUtils.isEmpty(requestId)) {
            return false;
        }
        String ritId = gmAdEcpmInfo.getAdNetworkRitId();
        // Example: rit "r1" and request "q9" give the key "r1q9", so the same request ID under two
        // rit IDs counts as two entries.
        if (!TextUtils.isEmpty((ritId))) {
            requestId = ritId + requestId;
        }
        if (seenRequestIds.contains(requestId)) {
            return true;
        }
        seenRequestIds.add(requestId);
        return false;
    }
}
