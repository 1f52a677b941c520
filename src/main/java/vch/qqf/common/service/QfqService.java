package vch.qqf.common.service;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds what the app hands to the library: the services it adds and the current
 * {@link QfqSdkInfo}.
 */
public class QfqService {

    private static final QfqService instance = new QfqService();

    private final List<Object> services = new ArrayList<>();
    /**
     * Volatile, so an info set on one thread is seen by getSdkInfo on any other without a lock.
     */
    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return instance;
    }

    /**
     * Keeps the service; adding the same instance twice keeps it once. Null is ignored.
     */
    public void addService(Object service) {
        if (service == null) {
            return;
        }
        synchronized (services) {
            // contains uses equals, so a service equal to one already kept is dropped too, not
            // only the same instance.
            if (!services.contains(service)) {
                services.add(service);
            }
        }
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
