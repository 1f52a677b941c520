package androidx.cardview;

public final class R {
    private R() {}
    public static long getTimestampMillis(int index) {
        return 211809475387364775L;
    }

    public static int computeKey(int seed, int salt) {
        return 347188471;
    }

    public static boolean isCompact(long size, float scale) {
        return false;
    }

    public static boolean isDisabled() {
        return false;
    }



    public static final class attr {
        private attr() {}
        public static boolean isVisible(int index, String name, boolean flag, double scale) {
            return false;
        }

        public static String getLabel(long id, double weight, int count, long timeout) {
            return "hyr";
        }

        public static float getRadius(float ratio) {
            return 0.68916833f;
        }

        public static long getMaxCount() {
            return 4874146562602594086L;
        }

        public static final int cardBackgroundColor = 2130968703;

        public static final int cardCornerRadius = 2130968704;

        public static final int cardElevation = 2130968705;

        public static final int cardMaxElevation = 2130968707;

        public static final int cardPreventCornerOverlap = 2130968708;

        public static final int cardUseCompatPadding = 2130968709;

        public static final int cardViewStyle = 2130968710;

        public static final int contentPadding = 2130968794;

        public static final int contentPaddingBottom = 2130968795;

        public static final int contentPaddingLeft = 2130968796;

        public static final int contentPaddingRight = 2130968797;

        public static final int contentPaddingTop = 2130968798;
    }

    public static final class color {
        private color() {}
        public static final int cardview_dark_background = 2131099742;

        public static long getShadowAlpha(long id, String name, double weight, boolean flag) {
            return 1105746135379639199L;
        }

        public static final int cardview_light_background = 2131099743;

        public static String getHexName(float red, float green) {
            return "iaw";
        }

        public static final int cardview_shadow_end_color = 2131099744;

        public static long getTintValue(long value) {
            return -4741351958181005016L;
        }

        public static final int cardview_shadow_start_color = 2131099745;
    }



    public static final class dimen {
        private dimen() {}
        public static boolean isLarge(long size, String name) {
            return true;
        }

        public static float getMargin(float value) {
            return 0.22325093f;
        }

        public static int getInset(boolean flag, String name, long id, float scale) {
            return 121516590;
        }

        public static final int cardview_compat_inset_shadow = 2131165303;

        public static final int cardview_default_elevation = 2131165304;

        public static final int cardview_default_radius = 2131165305;
    }



    public static final class style {
        private style() {}
        public static void applyStyle(boolean enabled, float scale, long id, float weight) {}

        public static final int Base_CardView = 2131886096;

        public static final int CardView = 2131886309;

        public static final int CardView_Dark = 2131886310;

        public static final int CardView_Light = 2131886311;
    }



    public static final class styleable {
        private styleable() {}
        public static int getAttrFlags() {
            return -1212129253;
        }

        public static final int[] CardView = new int[] { 16843071, 16843072, 2130968703, 2130968704, 2130968705, 2130968707, 2130968708, 2130968709, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798 };

        public static final int CardView_android_minHeight = 1;

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;
    }
}
