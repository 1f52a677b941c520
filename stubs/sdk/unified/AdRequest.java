// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): a splash request: position id, size, flag, timeout (ms), source flag and slot, built with a Builder.
package unified;

public class AdRequest {
    /** Timeout used when none is set. */
    public static final int DEFAULT_TIMEOUT = 3000;

    private final String posId;
    private final int width;
    private final int height;
    private final int flag;
    private final int timeout;
    private final String sourceFlag;
    private final String slot;

    private AdRequest(Builder builder) {
        posId = builder.posId;
        width = builder.width;
        height = builder.height;
        flag = builder.flag;
        timeout = DEFAULT_TIMEOUT;
        sourceFlag = "";
        slot = "";
    }

    public String getPosId() {
        return posId;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getSourceFlag() {
        return sourceFlag;
    }

    public String getSlot() {
        return slot;
    }

    /** -1 when not set. */
    public int getWidth() {
        return width;
    }

    /** -1 when not set. */
    public int getHeight() {
        return height;
    }

    public int getFlag() {
        return flag;
    }

    public static class Builder {
        private final String posId;
        private int width = -1;
        private int height = -1;
        private int flag;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
