// Stand-in for the vivo ad SDK's internal classes (its ad engine, com.zk.adengine, which lays out ad layers from XML): a group of elements: its children are parsed by a LayerLoader of their own and follow the group's layout, active, visibility and show/hide.
package app.group;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import app.animation.LayerLoader;
import app.element.LayerElement;
import app.engine.EngineContext;

public class LayerGroup extends LayerElement {
    public final List<LayerElement> children = new ArrayList<>();

    public LayerGroup(EngineContext context) {
        super(context);
    }

    public boolean parse(XmlPullParser parser, String tag) {
        x = attribute(parser, "x");
        y = attribute(parser, "y");
        width = attribute(parser, "w");
        height = attribute(parser, "h");
        LayerLoader loader = new LayerLoader(context);
        loader.setParentGroup(this);
        return loader.parseUntilEndTag(parser, tag);
    }

    public void attachTo(LayerGroup parent) {
        setParentGroup(parent);
    }

    public void addChild(LayerElement child) {
        children.add(child);
    }

    @Override
    public void ᄙ(float width, float height) {
        super.ᄙ(width, height);
        for (LayerElement child : children) {
            child.ᄙ(width, height);
        }
    }

    @Override
    public void setActive(float active) {
        super.setActive(active);
        for (LayerElement child : children) {
            child.setActive(active);
        }
    }

    @Override
    public void setVisibility(float visibility) {
        super.setVisibility(visibility);
        for (LayerElement child : children) {
            child.setVisibility(visibility);
        }
    }

    @Override
    public void d() {
        for (LayerElement child : children) {
            child.d();
        }
    }

    @Override
    public void a() {
        for (LayerElement child : children) {
            child.a();
        }
    }

    @Override
    public void e() {
        for (LayerElement child : children) {
            child.e();
        }
    }
}
