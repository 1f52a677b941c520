// Stand-in for the vivo ad SDK's renderer internals (its bundled animation renderer, renamed): the trim of a
// path: start and end in percent of its length, offset in degrees, and whether the trim is hidden.
package model;

import animation.AnimatableValue;

public class StatsReporter {
    private final boolean hidden;
    private final AnimatableValue start;
    private final AnimatableValue end;
    private final AnimatableValue offset;

    public StatsReporter(boolean hidden, AnimatableValue start, AnimatableValue end, AnimatableValue offset) {
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    public boolean isHidden() {
        return hidden;
    }

    public AnimatableValue getStart() {
        return start;
    }

    public AnimatableValue getEnd() {
        return end;
    }

    public AnimatableValue getOffset() {
        return offset;
    }
}
