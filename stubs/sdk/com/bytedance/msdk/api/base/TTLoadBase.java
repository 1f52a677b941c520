// Stand-in for the GroMore ad SDK (com.bytedance.msdk): base of the loadable GroMore ads.
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class TTLoadBase {
    public abstract GMAdEcpmInfo getBestEcpm();
}
