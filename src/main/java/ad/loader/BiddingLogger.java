/*
 * Builds short text messages from fixed decoded pieces plus caller values and hands each one to a
 * PageCallback through onContent. logPair and logFlag choose between a longer and a shorter form
 * depending on which inputs are present, while logEmpty and logEnd send constant text.
 * fetchAndReport sends nothing itself: it registers two callbacks in the CallbackRegistry
 * singleton, and messages reach the listener only when the registry later calls onResult. The
 * small helpers at the end return constants and change no state.
 */
package ad.loader;

import android.text.TextUtils;

import callback.PageCallback;
import codec.StringDecoder;
import app.util4.AppUtils;

/**
 * 通过 PageCallback 输出拼接后的提示信息。
 */
public class BiddingLogger {

    /**
     * 输出由 tag 与 message 拼接的信息
     *
     * @param logger  日志回调
     * @param tag     拼入信息的第一段内容
     * @param message 拼入信息的第二段内容
     */
    public static void logPair(PageCallback logger, String tag, String message) {
        // A null logger ends the call before any text is built, so nothing is sent and no
        // exception is thrown.
        if (logger == null) return;
        getLevel();

        StringBuilder builder = new StringBuilder();
        // The full form needs both parts non-empty. For tag "A" with an empty message, control
        // goes to the else branch and, because the tag is not blank, produces the tag-only form.
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {
            builder.append(StringDecoder.decode(new byte[]{
            }, new byte[]{
                    106, 81
            })).append(tag)
                    .append(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                            -2, -68
                    })).append(message).append(StringDecoder.decode(new byte[]{
                            104, 17
                    }, new byte[]{
                            79, 56
                    }));
        } else {
            describe("", -4415969958378572513L);
            // The fallback tests the tag with AppUtils.isBlank rather than TextUtils.isEmpty. A
            // blank tag yields fixed text with no caller data, and a non-blank tag is wrapped
            // alone.
            if (AppUtils.isBlank(tag)) {
                builder.append(StringDecoder.decode(new byte[]{
                }, new byte[]{
                        51, 57
                }));
            } else {
                builder.append(StringDecoder.decode(new byte[]{
                }, new byte[]{
                        -66, 38
                }))
                        .append(tag)
                        .append(StringDecoder.decode(new byte[]{
                                85, -91
                        }, new byte[]{
                                114, -116
                        }));
            }
        }
        isDebug();
        // Each call that passes the null check sends exactly one string.
        logger.onContent(builder.toString());
    }

    /**
     * 输出布尔标记，ritId 非空时一并输出
     *
     * @param logger  日志回调
     * @param enabled 标记值
     * @param ritId   可选标识
     */
    public static void logFlag(PageCallback logger, boolean enabled, String ritId) {
        if (logger == null) return;
        isDebug();
        StringBuilder builder = new StringBuilder();
        // The ritId decides the form. With a ritId the flag and the id both appear; without one
        // only the flag does. StringBuilder.append(boolean) writes the flag as "true" or "false".
        if (!TextUtils.isEmpty(ritId)) {
            builder.append(StringDecoder.decode(new byte[]{
            }, new byte[]{
                    126, 68
            })).append(enabled)
                    .append(StringDecoder.decode(new byte[]{
                            -14, 35
                    }, new byte[]{
                            -34, 4
                    })).append(ritId)
                    .append(StringDecoder.decode(new byte[]{
                            -56, 49
                    }, new byte[]{
                            -17, 24
                    }));
        } else {
            builder.append(StringDecoder.decode(new byte[]{
                }, new byte[]{
                    -54, -90
            }))
                    .append(enabled)
                    .append(StringDecoder.decode(new byte[]{
                            93
                    }, new byte[]{
                            116, -66
                    }));
        }
        formatCode(1130713739, 514305797);
        logger.onContent(builder.toString());
    }

    /**
     * 输出固定提示
     *
     * @param logger 日志回调
     */
    public static void logEmpty(PageCallback logger) {
        if (logger == null) return;
        getLevel();
        // The text is built from constant arrays, so every call sends the same content regardless
        // of state.
        logger.onContent(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
    }

    /**
     * 输出另一条固定提示
     *
     * @param logger 日志回调
     */
    public static void logEnd(PageCallback logger) {
        if (logger == null) return;
        formatCode(-1827264431, -173855043);
        // Like logEmpty, this sends constant text that does not depend on any input.
        logger.onContent(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
    }

    /**
     * 向 CallbackRegistry 注册两个回调，回调结果通过 listener 输出
     *
     * @param name     注册键
     * @param tag      拼入消息的标识，为空时不注册
     * @param listener 接收消息的回调
     */
    public static void fetchAndReport(String name, String tag, PageCallback listener) {
        // A blank tag skips both registrations, so the listener will never be called for this
        // name. The name itself is not checked.
        if (!AppUtils.isBlank(tag)) {
            getLevel();
            // The first entry is keyed by the plain name. When it fires, the listener gets one
            // string made of decoded pieces around the registry's result and the captured tag.
            CallbackRegistry.getInstance().addEntry(name, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {
                    listener.onContent(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                            66, -16
                    }) + result + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                            59, -38
                    }) + tag + StringDecoder.decode(new byte[]{
                            64, 98
                    }, new byte[]{
                            103, 75
                    }));
                    getWeight(true);
                }

                public static void handleCode(int adnType, int codeId) {
                }

                public static String getLabel() {
                    return "";
                }

                public static double getWeight(boolean flag) {
                    return 0.7515221837857678;
                }
            });
            getSummary(-7283435752937823168L, -6632866501923959384L, 7751620863647707709L, 0.6078372114312209);
            // The second entry is keyed by a decoded prefix joined to the name, which gives it a
            // key distinct from the first entry.
            CallbackRegistry.getInstance().addEntry(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + name, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // This callback ignores the result it receives and always sends the same fixed
                    // text.
                    listener.onContent(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                            48, -87
                    }));
                    checkLimit(1504622251238818666L, 6426012106295733039L);
                }

                public static boolean checkLimit(long millis, long timeLimit) {
                    return false;
                }

                public static long getDelay(long baseDelay) {
                    return 3149688393187746491L;
                }

                public static boolean shouldSkip(int adnType, long timestamp, String adId) {
                    return false;
                }

                public static double getWeight() {
                    return 0.3615696819966855;
                }

                public static float getScale(int adnId, float reserved) {
                    return 0.9064818F;
                }
            });
        }

        getLevel();
    }

    public static boolean isDebug() {
        return false;
    }

    public static String describe(String a, long b) {
        return "";
    }

    public static float getLevel() {
        return 0.7094463F;
    }

    public static String formatCode(int a, int b) {
        return "";
    }

    public static String getSummary(long a, long b, long c, double d) {
        return "";
    }
}
