package androidx.lifecycle.runtime;

public final class R {
    private R() {}
    public static int getLifecycleCount() {
        return 1605663982;
    }

    public static boolean isActive(double ratio, long id) {
        return false;
    }



    public static final class id {
        private id() {}
        public static boolean isAttached(boolean flag, String tag) {
            return false;
        }

        public static final int view_tree_lifecycle_owner = 2131298116;
    }
}
