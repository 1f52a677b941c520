/*
 * Records the call stack of each caller that reads WiFi connection info or calls an IPhoneSubInfo
 * method. hookAll starts a StackTraceRecorder thread, then swaps reflection proxies into the
 * WifiManager's service field and into ServiceManager's binder cache. Each proxy pushes
 * Thread.currentThread().getStackTrace() onto the recorder's queue and forwards the call to the
 * real object. The recorder thread is the only consumer of that queue. Both hooks swallow their
 * exceptions, so a platform without the hidden fields leaves that service untouched.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class PhoneInfoHook {
    private final static String TAG = "CheckMethodInvoke";

    public static void hookAll(Context context){
        StackTraceRecorder stackTraceRecorder = new StackTraceRecorder();
        // The consumer starts first, so traces queued by the hooks are taken off the unbounded
        // queue as they arrive.
        stackTraceRecorder.start();

        hookWifiConnection(context,stackTraceRecorder);
        hookPhoneSubInfo(stackTraceRecorder);
    }

    /**
     * 用代理替换 ServiceManager 缓存中的 iphonesubinfo 服务，
     * 在调用其方法时记录调用栈。
     */
    public static void hookPhoneSubInfo(StackTraceRecorder stackTraceRecorder) {
        try {

            Class<?> ServiceManagerClass = Class.forName("android.os.ServiceManager");


            Method getServiceMethod = ServiceManagerClass.getDeclaredMethod("getService", String.class);
            // getService is static and is called with a null receiver; it returns the live binder,
            // which the interceptor keeps as the real target.
            IBinder iBinder = (IBinder) getServiceMethod.invoke(null, "iphonesubinfo");

            ServiceInterceptor serviceInterceptor = new ServiceInterceptor(iBinder, stackTraceRecorder);
            IBinder proxy = (IBinder) Proxy.newProxyInstance(ServiceManagerClass.getClassLoader(), new Class<?>[]{IBinder.class}, serviceInterceptor);

            // sCache is the map ServiceManager checks before asking the system, so replacing the
            // entry makes later iphonesubinfo lookups in this process return the proxy.
            Field sCachefield = ServiceManagerClass.getDeclaredField("sCache");
            sCachefield.setAccessible(true);
            Map<String, IBinder> sCache = (Map<String, IBinder>) sCachefield.get(null);
            sCache.put("iphonesubinfo", proxy);
        } catch (Exception e) {

        }
    }

    public static void hookWifiConnection(Context context, StackTraceRecorder stackTraceRecorder) {
        String TAG = PhoneInfoHook.TAG + "-" + context.getClass().getSimpleName();
        try {
            // getSystemService(Class) needs API 23; only the WifiManager instance returned here
            // has its mService replaced.
            @SuppressLint("WifiManagerLeak") final WifiManager mWifiManager = context.getSystemService(WifiManager.class);
            Field mServiceField = WifiManager.class.getDeclaredField("mService");
            mServiceField.setAccessible(true);
            final Object mServiceBase = mServiceField.get(mWifiManager);
            // The proxy implements every interface of the real service's class, so assigning it
            // back to mService passes the field's type check.
            Class<?>[] interfaces = mServiceBase.getClass().getInterfaces();
            mServiceField.set(mWifiManager, Proxy.newProxyInstance(mServiceBase.getClass().getClassLoader(), interfaces, (proxy, method, args) -> {
                if ("getConnectionInfo".equals(method.getName())) {
                    // Only getConnectionInfo is recorded; put does not block, because the
                    // LinkedBlockingQueue is unbounded.
                    stackTraceRecorder.stackQueue.put(Thread.currentThread().getStackTrace());
                }

                // Every method, recorded or not, is forwarded to the original service with its
                // arguments.
                return method.invoke(mServiceBase, args);
            }));
        } catch (Exception e) {
            String error = "hook getConnectionInfo error:" + e.getMessage();
        }
    }

    /**
     * 这个是hook binder的handler
     * 这里的handler的作用应该是拦截PhoneSubInfo的方法，就像binder的作用一样。
     */
    public static class BinderProxyHandler implements InvocationHandler {
        public StackTraceRecorder recorder;
        public Object target;

        /**
         * Stub.asInterface on the original binder gives the IPhoneSubInfo object that calls go to;
         * any reflective failure is rethrown as a RuntimeException from the constructor.
         */
        public BinderProxyHandler(IBinder base, Class<?> stubClass, StackTraceRecorder recorder) {
            this.recorder = recorder;
            try {
                Method asInterface = stubClass.getDeclaredMethod("asInterface", IBinder.class);

                this.target = asInterface.invoke(null, base);
            } catch (Exception e) {
                throw new RuntimeException("hooked failed!");
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String message = "invoke " + method.getName();
            // Every IPhoneSubInfo method is recorded before forwarding, unlike the WiFi hook,
            // which filters by name.
            recorder.stackQueue.put(Thread.currentThread().getStackTrace());
            return method.invoke(target, args);
        }
    }

    /**
     * 拦截 iphonesubinfo 的 IBinder，
     * 在 queryLocalInterface 时返回一个记录调用栈的 IPhoneSubInfo 代理。
     */
    public static class ServiceInterceptor implements InvocationHandler {

        public IBinder binder;
        public StackTraceRecorder recorder;
        public Class<?> phoneSubInfoInterface;
        public Class<?> stubClass;

        public ServiceInterceptor(IBinder binder, StackTraceRecorder recorder) {
            this.binder = binder;
            this.recorder = recorder;
            try {
                // If either class is missing, the field stays null.
                phoneSubInfoInterface = Class.forName("com.android.internal.telephony.IPhoneSubInfo");
                stubClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // AIDL asInterface asks the binder for a local interface first, so returning a proxy
            // here makes the caller use the recording IPhoneSubInfo; all other IBinder calls go
            // straight to the real binder.
            if ("queryLocalInterface".equals(method.getName())) {
                return Proxy.newProxyInstance(proxy.getClass().getClassLoader(), new Class<?>[]{phoneSubInfoInterface}, new BinderProxyHandler(binder, stubClass, recorder));
            }
            return method.invoke(binder, args);

        }
    }

    public static class StackTraceRecorder extends Thread {
        public BlockingQueue<StackTraceElement[]> stackQueue = new LinkedBlockingQueue<>();

        @Override
        public void run() {
            super.run();
            try {
                String TAG = PhoneInfoHook.TAG + "-" + Thread.currentThread().getName();
                while (true) {
                    // take blocks until a hook queues a trace; interrupting this thread ends the
                    // loop through the caught InterruptedException.
                    StackTraceElement[] stackTrace = stackQueue.take();
                    StringBuilder sb = new StringBuilder();
                    for (StackTraceElement stackTraceElement : stackTrace) {
                        sb.append(stackTraceElement);
                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
