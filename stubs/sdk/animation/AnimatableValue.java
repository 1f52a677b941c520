// Stand-in for the vivo ad SDK's renderer internals (its bundled animation renderer, renamed): an animated
// float property, here holding the value it has at the current frame.
package animation;

public class AnimatableValue {
    private final Float value;

    public AnimatableValue(Float value) {
        this.value = value;
    }

    public Float getValue() {
        return value;
    }
}
