/*
 * Records one event for reporting. Setters store string fields plus a load time and an optional
 * map of extra values. toJsonObj writes them into the inherited jsObj, which already holds the
 * locale, turning blank values into "". It then conditionally adds ecpm, request id and load time,
 * and always adds device build info, the extra map and a string form of preset analytics
 * properties. In a finally block it passes jsObj to RequestSigner.buildParams, then returns that
 * same object. recordStep returns a constant and has no effect on any field.
 */
package com.app.sdk.core.bean.info;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdManager2;

import app.activity.AnalyticsHelper;

import codec.StringDecoder;

import app.system.JsonUtils;
import app.util4.RequestSigner;

public class EventInfo extends BaseInfo {


    /**
     * Ignores its arguments and returns a constant; every caller discards the result.
     */
    public static int recordStep(String tag, int step, long stamp) { return -892857880; }

    /**
     * loadSecond starts at 0, so it is reported as 0 unless it is set to a value outside 0 to 999.
     */
    private String codeId; private String actionId; private String taskId; private String className; private String methodName; private String paramValue; private String returnValue; private String code; private String platform; private String extValue; private String source; private String ecpm; private String requestId; private int loadSecond; public Map<String, Object> getCollectInfo() { return collectInfo; }

    public String getActionId() { return actionId; }

    public String getClassName() { return className; }

    public String getCode() { return code; }

    public String getCodeId() { return codeId; }

    public String getEcpm() { return ecpm; }

    public String getExtValue() { return extValue; }

    public String getMethodName() { return methodName; }

    public String getParamValue() { return paramValue; }

    public String getPlatform() { return platform; }

    public String getRequestId() { return requestId; }

    public String getReturnValue() { return returnValue; }

    public String getSource() { return source; }

    public String getTaskId() { return taskId; }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        recordStep("", 1782222022, 4573309142196783006L);
    }

    public void setClassName(String className) {
        this.className = className;
        recordStep("", -768761137, 5303647302904113269L);
    }

    public void setCode(String code) {
        this.code = code;
        recordStep("", -1449472111, 8191669776270247573L);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        recordStep("", -478369279, -3059195792417917866L);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        recordStep("", 1641441345, -6796292108963193556L);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        recordStep("", -1092195105, 5200030398661151052L);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        recordStep("", -802413349, -2769479999048446773L);
    }

    public void setParamValue(String paramValue) { this.paramValue = paramValue; }

    public void setPlatform(String platform) {
        this.platform = platform;
        recordStep("", -838135360, 17660451230917574L);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        recordStep("", -1773539521, -3119428327219631316L);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        recordStep("", -1706675682, 3027340557063165727L);
    }

    public void setSource(String source) {
        this.source = source;
        recordStep("", -376168652, -7193019608018129231L);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        recordStep("", -63762957, 1763270459837529486L);
    }

    /**
     * Holds the caller's map by reference. Its entries are copied into the JSON each time
     * toJsonObj runs, so changes to the map show up on the next call.
     */
    private Map<String, Object> collectInfo;
    public void setCollectInfo(Map<String, Object> collectInfo) { this.collectInfo = collectInfo; }

    /**
     * Only values from 0 to 999 are reported. For example, 1000 or -1 leaves the key out of the
     * JSON.
     */
    public void setLoadSecond(int loadSecond) { this.loadSecond = loadSecond; }

    public EventInfo() {
        recordStep("", -1916582627, 1480609499827774167L);
    }

    /**
     * Mutates and returns the inherited jsObj rather than a copy, so each call rewrites the same
     * keys on the same object.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId)?"":codeId);
            recordStep("", -541894460, -1278967744966737741L);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId)?"":actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId)?"":taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className)?"":className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName)?"":methodName);
            recordStep("", 249352585, 7915846230882142060L);
            // paramValue is URL-encoded with a charset name decoded at runtime. If the encoding
            // fails, the generic catch takes over, the remaining fields are skipped, and the
            // finally block still runs.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue)?"":URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue)?"":returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code)?"":code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform)?"":platform);
            recordStep("", -861121186, -4113348265854568308L);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue)?"":extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source)?"":source);

            // Uses TextUtils.isEmpty rather than JsonUtils.isBlank, so only null or "" leaves ecpm
            // out.
            if(!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                // When methodName equals a decoded constant, the MMKV flag keyed by a prefix plus
                // className is reported, defaulting to true, and then stored as false. The first
                // such event for a className therefore reports true and later ones report false.
                // The flag lives in MMKV's stored data, so it carries over between runs.
                if (StringDecoder.decode(new byte[]{}, new byte[]{29, -29}).equals(methodName)) {
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            if(!TextUtils.isEmpty(requestId)){
                recordStep("", 75004504, -8319868730873945790L);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            recordStep("", 30723052, 7997784419802355003L);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            if(loadSecond >=0 && loadSecond <1000){
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            recordStep("", -64362820, -955359069348947558L);
            // These puts come after the fixed fields, so a map key that matches one of them
            // replaces its value.
            if (collectInfo != null) {
                for (Map.Entry<String, Object> en : collectInfo.entrySet()) {
                    jsObj.put(en.getKey(), en.getValue());
                }
            }
            recordStep("", -938533129, -1710378875302022408L);
            // The preset properties get the platform name and channel added. The whole object is
            // then stored as a JSON string, not as a nested object.
            JSONObject presetProperties = AnalyticsHelper.getPresetOrDeviceProperties();
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getPlatformName());
            String channelName = AdManager2.getInstance().appInfo.getChannelName();
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(channelName) ? "" : channelName);
            recordStep("", 1320721956, -1756694151031068665L);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProperties.toString());
            recordStep("", 89038599, 2184294185927733899L);
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            RequestSigner.buildParams(jsObj);
        }

        return jsObj;
    }

}
