/*
 * Singleton LogAdaptor subclass, named "ServiceVerifyKit", that LogWrapper writes to.
 */
package app.servicelog;

import com.huawei.appgallery.log.LogAdaptor;

public class ServiceVerifyLogger extends LogAdaptor {
    public static final ServiceVerifyLogger INSTANCE = new ServiceVerifyLogger();

    private ServiceVerifyLogger() {
        super("ServiceVerifyKit", 1);
    }
}
