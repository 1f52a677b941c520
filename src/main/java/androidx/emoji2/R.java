package androidx.emoji2;

public final class R {
    private R() {}
    public static String getEmojiName(String name, long id) {
        return "kkljqhokwr";
    }

    public static double getScoreWeight(long id, String name, long value) {
        return 0.1813407208363237;
    }
}
