// Stand-in for the vivo ad SDK's internal classes (its ad engine, com.zk.adengine, which lays out ad layers from XML): the layer container: ᄙ(element) adds a top-level element.
package com.zk.adengine.lk_view;

import java.util.ArrayList;
import java.util.List;

import app.element.LayerElement;

public class d {
    public final List<LayerElement> elements = new ArrayList<>();

    public void ᄙ(LayerElement element) {
        elements.add(element);
    }
}
