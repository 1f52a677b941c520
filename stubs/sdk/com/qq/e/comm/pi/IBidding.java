// Stand-in for the GDT ad SDK (com.qq.e): bidding result receiver of a GDT ad (nothing in the stand-ins implements it).
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> map);

    void sendLossNotification(Map<String, Object> map);
}
