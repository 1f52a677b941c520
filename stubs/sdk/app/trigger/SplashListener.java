// Stand-in for the vivo ad SDK's internal classes (its ad engine, com.zk.adengine, which lays out ad layers from XML): a Trigger of a layout: it keeps the tag's attributes and counts how often it fired (the actions a trigger runs are not part of this stand-in).
package app.trigger;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import app.element.LayerElement;
import app.engine.EngineContext;

public class SplashListener {
    public final EngineContext context;
    public final Map<String, String> attributes = new HashMap<>();
    public int fireCount;

    public SplashListener(EngineContext context) {
        this.context = context;
    }

    public boolean parse(XmlPullParser parser, String tag) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        return LayerElement.skipToEndTag(parser, tag);
    }

    public void fire() {
        fireCount++;
    }
}
