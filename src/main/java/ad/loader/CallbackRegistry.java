package ad.loader;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

/**
 * 回调注册表类
 * 用于管理和分发回调函数
 * 
 * 功能说明：
 * - 存储回调函数引用
 * - 按前缀分发回调
 * - 支持延迟回调
 * - 线程安全的回调管理
 * 
 */
public class CallbackRegistry {

    /**
     * 回调结果接口
     * 定义回调结果的处理方法
     */
    public interface ResultCallback {
        /**
         * 回调结果
         * 
         * @param result 回调结果字符串
         */
        void onResult(String result);
    };
    
    // 单例实例
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();
    
    // 回调条目列表
    private List<Entry> entries;
    
    /**
     * 获取单例实例
     * 
     * @return CallbackRegistry 单例实例
     */
    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * 构造函数
     */
    public CallbackRegistry() {
        entries = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * 按前缀分发回调
     * 
     * 功能说明：
     * - 查找所有以指定前缀开头的回调
     * - 调用这些回调的 onResult 方法
     */
    public synchronized void dispatchPrefix() {
        for (Entry entry : entries) {
            if (entry.getKey().startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                entry.getCallback().onResult(null);
            }
        }
    }

    /**
     * 延迟更新回调
     * 延迟 1 秒后更新回调结果
     * 
     * @param key 回调键
     * @param result 回调结果
     */
    public void updateLater(final String key, final String result) {
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateEntry(key, result);
            }
        }, 1000);
    }

    /**
     * 添加回调条目
     * 添加新的回调到注册表中
     * 
     * @param key 回调键
     * @param callback 回调接口
     */
    public synchronized void addEntry(String key, ResultCallback callback) {
        if (!(key == null || key.equals("") || callback == null)) {
            Entry entry = new Entry(key, callback);
            entries.add(entry);
        }
    }

    /**
     * 延迟移除回调条目
     * 延迟 1 秒后移除回调
     * 
     * @param key 回调键
     */
    private DelayHandler delayHandler;
    public synchronized void removeLater(final String key) {
        if (delayHandler == null) {
            delayHandler = new DelayHandler();
        }
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeEntry(key);
            }
        }, 1000);
    }

    /**
     * 移除回调条目
     * 从注册表中移除指定的回调
     * 
     * @param key 回调键
     */
    public synchronized void removeEntry(String key) {
        Iterator<Entry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Entry entry = iterator.next();
            if (entry.getKey().equals(key)) {
                iterator.remove();
            }
        }
    }

    /**
     * 更新回调条目
     * 更新指定回调的结果
     * 
     * @param key 回调键
     * @param result 回调结果
     */
    public synchronized void updateEntry(String key, String result) {
        for (Entry entry : entries) {
            if (entry.getKey().equals(key)) {
                entry.getCallback().onResult(result);
                return;
            }
        }
    }

    /**
     * 内部类：延迟处理器
     */
    public static class DelayHandler extends Handler {
        private DelayHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    }

    /**
     * 回调条目类
     * 存储单个回调的信息
     */
    public class Entry {
        // 回调键
        private String key;
        // 回调接口
        private ResultCallback callback;

        /**
         * 构造函数
         * 
         * @param key 回调键
         * @param callback 回调接口
         */
        public Entry(String key, ResultCallback callback) {
            this.key = key;
            this.callback = callback;
        }

        /**
         * 获取回调键
         * 
         * @return String 回调键
         */
        public String getKey() {
            return key;
        }

        /**
         * 获取回调接口
         * 
         * @return ResultCallback 回调接口
         */
        public ResultCallback getCallback() {
            return callback;
        }

        /**
         * 设置回调键
         * 
         * @param key 回调键
         */
        public void setKey(String key) {
            this.key = key;
        }

        /**
         * 设置回调接口
         * 
         * @param callback 回调接口
         */
        public void setCallback(ResultCallback callback) {
            this.callback = callback;
        }
    }
}
