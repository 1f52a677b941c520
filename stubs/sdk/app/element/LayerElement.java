// Stand-in for the vivo ad SDK's internal classes (its ad engine, com.zk.adengine, which lays out ad layers from XML): one element of a layout: its x, y, width and height expressions, its group, the size it was last laid out for, and its active and visibility values. Hooks: d() on show, a() on hide, e() on a timed hide (none do anything here).
package app.element;

import org.xmlpull.v1.XmlPullParser;

import app.engine.EngineContext;
import app.expression.Expression;
import app.group.LayerGroup;

public abstract class LayerElement {
    public final EngineContext context;
    public LayerGroup parentGroup;
    public Expression x;
    public Expression y;
    public Expression width;
    public Expression height;
    public float layoutWidth;
    public float layoutHeight;
    public float active;
    public float visibility;

    public LayerElement(EngineContext context) {
        this.context = context;
    }

    /** Reads the position and size attributes, then moves to the element's end tag. */
    protected boolean parseElement(XmlPullParser parser, String tag) {
        x = attribute(parser, "x");
        y = attribute(parser, "y");
        width = attribute(parser, "w");
        height = attribute(parser, "h");
        return skipToEndTag(parser, tag);
    }

    protected Expression attribute(XmlPullParser parser, String name) {
        return new Expression(context, name, parser.getAttributeValue(null, name), 0f, null, true);
    }

    /**
     * Moves past the current start tag's content; true at its end tag, false at the end of the
     * document or on a read error.
     */
    public static boolean skipToEndTag(XmlPullParser parser, String tag) {
        try {
            int depth = 0;
            int eventType = parser.next();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    depth++;
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (depth == 0) {
                        return tag.equals(parser.getName());
                    }
                    depth--;
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setParentGroup(LayerGroup parentGroup) {
        this.parentGroup = parentGroup;
        parentGroup.addChild(this);
    }

    /** Lays the element out for the given width and height. */
    public void ᄙ(float width, float height) {
        layoutWidth = width;
        layoutHeight = height;
    }

    public void setActive(float active) {
        this.active = active;
    }

    public void setVisibility(float visibility) {
        this.visibility = visibility;
    }

    public void d() {
    }

    public void a() {
    }

    public void e() {
    }
}
