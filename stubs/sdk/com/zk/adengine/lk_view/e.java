// Stand-in for the vivo ad SDK's internal classes (its ad engine, com.zk.adengine, which lays out ad layers from XML): a frame (a plain rectangle element): ᢕ(parser, tag) reads it from its Frame tag.
package com.zk.adengine.lk_view;

import org.xmlpull.v1.XmlPullParser;

import app.element.LayerElement;
import app.engine.EngineContext;

public class e extends LayerElement {

    public e(EngineContext context) {
        super(context);
    }

    public boolean ᢕ(XmlPullParser parser, String tag) {
        return parseElement(parser, tag);
    }
}
