package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}
    public static boolean isRestored(String name, double ratio) {
        return false;
    }

    public static float getSavedRatio(boolean flag, float scale, long id, String tag) {
        return 0.50580645f;
    }

    public static double getStateValue(boolean flag, String name, boolean enabled) {
        return 0.606218077477755;
    }



    public static final class id {
        private id() {}
        public static String getOwnerKey(boolean flag, String name, double ratio) {
            return "qevrkrvet";
        }

        public static float getOwnerWeight(double ratio, boolean flag) {
            return 0.9707704f;
        }

        public static boolean isOwnerReady(long id, boolean flag) {
            return false;
        }

        public static final int view_tree_saved_state_registry_owner = 2131298117;

        public static final int view_tree_view_model_store_owner = 2131298118;
    }
}
