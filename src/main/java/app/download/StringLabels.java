package app.download;

public final class StringLabels {

    /**
     * Always returns the same fixed label and takes no input.
     */
    public static String getLabel() {
        return "xyytaa";
    }

}
