// Stand-in for the vivo ad SDK's internal classes (its ad engine, com.zk.adengine, which lays out ad layers from XML): an image element (its src attribute): ᧆ(parser, tag) reads it from its Image tag.
package com.zk.adengine.lk_view;

import org.xmlpull.v1.XmlPullParser;

import app.element.LayerElement;
import app.engine.EngineContext;

public class g extends LayerElement {
    public String src;

    public g(EngineContext context) {
        super(context);
    }

    public boolean ᧆ(XmlPullParser parser, String tag) {
        src = parser.getAttributeValue(null, "src");
        return parseElement(parser, tag);
    }
}
