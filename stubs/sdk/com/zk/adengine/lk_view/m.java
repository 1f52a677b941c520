// Stand-in for the vivo ad SDK's internal classes (its ad engine, com.zk.adengine, which lays out ad layers from XML): a text element (its text attribute): 㭽(parser, tag) reads it from its Text tag.
package com.zk.adengine.lk_view;

import org.xmlpull.v1.XmlPullParser;

import app.element.LayerElement;
import app.engine.EngineContext;

public class m extends LayerElement {
    public String text;

    public m(EngineContext context) {
        super(context);
    }

    public boolean 㭽(XmlPullParser parser, String tag) {
        text = parser.getAttributeValue(null, "text");
        return parseElement(parser, tag);
    }
}
