// Stand-in for the vivo ad SDK's internal classes (its ad engine, com.zk.adengine, which lays out ad layers from XML): a number drawn with digit images (its number attribute): 㭽(parser, tag) reads it from its ImageNumber tag.
package com.zk.adengine.lk_view;

import org.xmlpull.v1.XmlPullParser;

import app.element.LayerElement;
import app.engine.EngineContext;

public class i extends LayerElement {
    public String number;

    public i(EngineContext context) {
        super(context);
    }

    public boolean 㭽(XmlPullParser parser, String tag) {
        number = parser.getAttributeValue(null, "number");
        return parseElement(parser, tag);
    }
}
