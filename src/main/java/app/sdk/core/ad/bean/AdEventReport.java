/*
 * Builds one ad event through chained setters and sends it as an EventInfo posted through
 * ApiClient, at most once per method name. The usual path is create(task, type, adMeta), which
 * stamps the start time and ids, then the chained setters, then report(). The methodNameList is
 * the shared dedup state: report() skips any name already in it, and clone() gives the copy the
 * same list. Failures inside report() are printed and swallowed, so callers never get an exception
 * from sending.
 */
package app.sdk.core.ad.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import app.api.ApiClient;
import app.system.JsonUtils;

import com.app.sdk.core.bean.info.EventInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import listener.SplashListener;

public class AdEventReport {

    private String codeId;
    private String actionId;
    private String taskId;
    /**
     * Uptime milliseconds, set only by create(task, type, adMeta); it is 0 on every other path,
     * clones included.
     */
    private long beginTime;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String source;
    private String ecpm;
    private String requestId;
    private int loadSecond;
    /**
     * Method names already reported by this object and by any clone sharing the list; report()
     * both checks and fills it.
     */
    private List<String> methodNameList;
    private String extValue;
    private Map<String, Object> collectInfo;
    private int type;

    /**
     * Starts an empty dedup list so report() can call contains() without a null check.
     */
    private AdEventReport(){
        methodNameList = new ArrayList<>();
    }

    public static AdEventReport create() {
        return new AdEventReport();
    }

    /**
     * task must not be null, or this throws before any report exists; a null adMeta leaves codeId
     * and platform null for the chained setters to fill.
     */
    public static AdEventReport create(AdInteractionInfo task, int type, AdMeta adMeta) {

        AdEventReport report = new AdEventReport();
        report.actionId = task.getActionId();
        report.taskId = task.getTaskId();
        report.code = task.getAdCode();
        report.type = type;
        // uptimeMillis counts from boot and pauses in deep sleep, so beginTime only works for
        // measuring elapsed time, not as a clock time.
        report.beginTime = SystemClock.uptimeMillis();
        if(adMeta != null){
            report.codeId = adMeta.getAdId();
            report.platform = adMeta.getChannel();
        }
        return report;
    }

    public AdEventReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdEventReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdEventReport taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }


    public AdEventReport className(String className) {
        this.className = className;
        return this;
    }

    public AdEventReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdEventReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdEventReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdEventReport code(String code) {
        this.code = code;
        return this;
    }

    public AdEventReport platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdEventReport extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public AdEventReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdEventReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    /**
     * Replaces the dedup list by reference; with null, the next report() throws inside its try and
     * sends nothing.
     */
    public AdEventReport methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public AdEventReport collectInfo(Map<String, Object> collectInfo){
        this.collectInfo = collectInfo;
        return this;
    }

    public AdEventReport source(String source) {
        this.source = source;
        return this;
    }

    public AdEventReport loadSecond(int loadSecond){
        this.loadSecond = loadSecond;
        return this;
    }


    public void report() {
        try {
            // Example: two report() calls with methodName "onShow" send one event; once null has
            // been reported, a later null name is skipped too.
            if(methodNameList.contains(methodName)){
                return;
            }

            // The name is recorded before the event is built, so a failure later in this block
            // still counts as reported.
            methodNameList.add(methodName);
            EventInfo requestLog = new EventInfo();
            requestLog.setCodeId(codeId);
            requestLog.setActionId(actionId);
            requestLog.setTaskId(taskId);
            requestLog.setClassName(className);
            requestLog.setMethodName(methodName);
            requestLog.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            requestLog.setReturnValue(returnValue);
            requestLog.setCode(code);
            requestLog.setPlatform(platform);
            requestLog.setExtValue(extValue);
            requestLog.setSource(source);
            // ecpm and requestId are set only when non-empty, otherwise EventInfo keeps its own
            // values.
            if(!TextUtils.isEmpty(ecpm)){
                requestLog.setEcpm(ecpm);
            }
            if(!TextUtils.isEmpty(requestId)){
                requestLog.setRequestId(requestId);
            }
            requestLog.setLoadSecond(loadSecond);
            requestLog.setCollectInfo(collectInfo);
            // The listener ignores the response, and this method does not retry.
            ApiClient.getInstance().postEvent(requestLog, new SplashListener.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject res) {  }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPlatform() {
        return platform;
    }

    public int getType() {
        return type;
    }

    /**
     * Copies the ids and text fields but not beginTime, type, source or loadSecond, which stay 0
     * or null. The dedup list is shared, not copied, so a method name reported on either object is
     * skipped on the other.
     */
    @Override
    public AdEventReport clone() {
        AdEventReport clone = AdEventReport.create();
        clone.codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo);
        return clone;
    }
}
