package ad.loader;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import ads.sdk.AdManager2;
import app.sdk.core.ad.bean.AdConfigResponse;
import app.sdk.core.ad.bean.AppConfig;
import app.system.JsonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

/**
 * 百度广告 Slot 选项类
 * 用于创建和管理百度广告的 Slot 选项
 * 
 * 功能说明：
 * - 创建百度广告 Slot 选项
 * - 从缓存中读取保存的参数
 * - 保存记录
 * 
 */
public class BaiduSlotOptions {

    // 缓存键前缀
    private static final String KEY_PREFIX = StringDecoder.decode(new byte[]{},new byte[]{38,-83});

    /**
     * 创建百度广告 Slot 选项
     * 
     * @param scene 场景编号，作为缓存键后缀
     * @return GMAdSlotBaiduOption 百度广告 Slot 选项
     */
    public static GMAdSlotBaiduOption createBaiduOption(int scene) {
        GMAdSlotBaiduOption.Builder option = GMAdOptionUtil.getGMAdSlotBaiduOption();
        // 获取广告配置
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        if (model == null)
            ;
        else {
            // 获取广告配置模板
            AppConfig template = model.getTemplate();
            if (template == null)
                ;
            else {
                // 检查模板的 brp 取值
                if (!StringDecoder.decode(new byte[]{118},new byte[]{71,75}).equals(template.getBrp())) ;
                else {
                    // 从缓存中读取保存的参数
                    Type type = new TypeToken<Map<String, Integer>>() {
                    }.getType();
                    Map<String, Integer> map = (Map<String, Integer>) JsonUtils.fromJsonType(MMKV.defaultMMKV().getString(KEY_PREFIX + scene, null), type);
                    if (map == null) ;
                    else {
                        // 获取保存时间戳
                        Integer save_timestamp = map.get(StringDecoder.decode(new byte[]{},new byte[]{}));
                        // 检查数据是否在24小时内有效
                        if (save_timestamp == null || (System.currentTimeMillis() / 1000 - save_timestamp) >= 24 * 60 * 60) ;
                        else {
                            // 获取保存的两个参数
                            Integer firstExtra = map.get(StringDecoder.decode(new byte[]{},new byte[]{}));
                            Integer secondExtra = map.get(StringDecoder.decode(new byte[]{},new byte[]{}));
                            if (firstExtra != null && secondExtra != null) {
                                // 创建百度广告请求参数
                                BaiduRequestParameters parameters = (new BaiduRequestParameters.Builder())
                                        .addExtra(StringDecoder.decode(new byte[]{87},new byte[]{22,-48}), firstExtra.toString())
                                        .addExtra(StringDecoder.decode(new byte[]{32},new byte[]{98,105}), secondExtra.toString())
                                        .build();
                                option.setBaiduRequestParameters(parameters);
                            }
                        }
                    }
                }
            }
        }
        return option.build();
    }
    
    /**
     * 解析字符串为整数
     * 
     * @param str 要解析的字符串
     * @return int 解析后的整数值，解析失败时为 0
     */
    private static int parseInt(String str) {
        try {
            return (int) Double.parseDouble(str);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 将代码字符串映射为整数
     * 
     * @param code 代码字符串
     * @return int 映射后的整数，未匹配时为 5
     */
    private static int parseCode(String code) {
        if (StringDecoder.decode(new byte[]{},new byte[]{92,57}).equals(code)) {
            return 1;
        } else if (StringDecoder.decode(new byte[]{86,-94},new byte[]{52,-58}).equals(code)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{},new byte[]{39,122}).equals(code)) {
            return 3;
        } else if (StringDecoder.decode(new byte[]{10,-47},new byte[]{97,-94}).equals(code)) {
            return 4;
        }else {
            return 5;
        }
    }

    /**
     * 保存记录
     * 
     * @param scene 场景编号，作为缓存键后缀
     * @param code 代码字符串
     * @param code_second 数值字符串
     */
    public static void saveRecord(int scene, String code, String code_second) {
        // 转换代码
        int code_int = parseCode(code);
        // 转换数值
        int code_second_int = parseInt(code_second);
        // 创建保存数据的 Map
        Map<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{},new byte[]{}), code_int);
        map.put(StringDecoder.decode(new byte[]{},new byte[]{}), code_second_int);
        map.put(StringDecoder.decode(new byte[]{},new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        // 保存数据到缓存
        MMKV.defaultMMKV().putString(KEY_PREFIX + scene, JsonUtils.toJson(map));
    }
}
