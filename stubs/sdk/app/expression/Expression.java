// Stand-in for the vivo ad SDK's internal classes (its ad engine, com.zk.adengine, which lays out ad layers from XML): the value of an attribute: a number, or the default value when the text is missing or not a number (this stand-in evaluates no variables or operators).
package app.expression;

import app.engine.EngineContext;

public class Expression {
    /** Told when the value changes (a number never changes, so it is never told here). */
    public interface ValueListener {
        void onValueChanged(String name, float value);
    }

    public final EngineContext context;
    public final String name;
    public final String text;
    public final ValueListener listener;
    public final boolean cached;
    private final float value;

    public Expression(EngineContext context, String name, String text, float defaultValue,
                      ValueListener listener, boolean cached) {
        this.context = context;
        this.name = name;
        this.text = text;
        this.listener = listener;
        this.cached = cached;
        this.value = parse(text, defaultValue);
    }

    private static float parse(String text, float defaultValue) {
        if (text == null || text.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float getValue() {
        return value;
    }
}
