/*
 * Builds a list of layer elements from XML. parseUntilEndTag walks parser events up to a named end
 * tag and hands each start tag to a callback, looked up by tag name in the map the constructor
 * builds. Each Image, Frame, Text, ImageNumber or Group element that parses successfully is
 * attached to parentGroup when one was set beforehand, or otherwise to the context's container,
 * and is kept in layers. updateLayers, showLayers and hideLayers then act on every kept element,
 * and showLayers also fires the last parsed Trigger, if there is one.
 */
package app.animation;

import com.zk.adengine.lk_view.d;
import com.zk.adengine.lk_view.e;
import com.zk.adengine.lk_view.g;
import com.zk.adengine.lk_view.i;
import com.zk.adengine.lk_view.m;

import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import app.element.Callback;
import app.element.LayerElement;
import app.engine.EngineContext;
import app.group.LayerGroup;
import app.trigger.SplashListener;

public class LayerLoader {
    /**
     * Taken from context.container in the constructor; it receives elements only while parentGroup
     * is null.
     */
    private d layerContainer;
    /**
     * Every element that parsed successfully, in document order, whether it went to the container
     * or to parentGroup; the update, show and hide loops walk this list.
     */
    private ArrayList<LayerElement> layers;

    private EngineContext context;
    /**
     * Must be set before parseUntilEndTag, because each element checks it at the moment it is
     * parsed; elements parsed earlier stay where they were attached.
     */
    public LayerGroup parentGroup;

    public LayerLoader(EngineContext context) {
        this.context = context;
        layerContainer = context.container;
        layers = new ArrayList<>();
        // The tag-name map is built here so parseUntilEndTag can dispatch as soon as the loader
        // exists.
        registerParsers();
    }

    /**
     * Holds only the latest Trigger tag; a later Trigger replaces it, and a failed parse sets it
     * back to null.
     */
    private SplashListener trigger;

    /**
     * Set by showLayers and cleared by hideLayers; starts false.
     */
    private boolean active;
    private HashMap<String, Callback<XmlPullParser, Void>> parsers;

    private void parseTrigger(XmlPullParser parser) {
        trigger = new SplashListener(context);
        // Drops the listener when parse reports failure, so showLayers skips firing it.
        if (!trigger.parse(parser, "Trigger"))
            trigger = null;
    }

    private void addFrame(XmlPullParser parser) {
        e frame = new e(context);
        // An element whose parse returns false is discarded: it is neither attached nor added to
        // layers.
        if (frame.ᢕ(parser, "Frame")) {
            if (parentGroup != null) {
                frame.setParentGroup(parentGroup);
            } else {
                layerContainer.ᄙ(frame);
            }
            layers.add(frame);
        }
    }

    private void addText(XmlPullParser parser) {
        m text = new m(context);
        if (text.㭽(parser, "Text")) {
            if (parentGroup != null) {
                text.setParentGroup(parentGroup);
            } else {
                layerContainer.ᄙ(text);
            }
            layers.add(text);
        }
    }

    private void addImageNumber(XmlPullParser parser) {
        i imageNumber = new i(context);
        if (imageNumber.㭽(parser, "ImageNumber")) {
            if (parentGroup != null) {
                imageNumber.setParentGroup(parentGroup);
            } else {
                layerContainer.ᄙ(imageNumber);
            }
            layers.add(imageNumber);
        }
    }

    private void addGroup(XmlPullParser parser) {
        LayerGroup group = new LayerGroup(context);
        // A nested group joins the enclosing group through attachTo rather than setParentGroup.
        if (group.parse(parser, "Group")) {
            if (parentGroup != null) {
                group.attachTo(parentGroup);
            } else {
                layerContainer.ᄙ(group);
            }
            layers.add(group);
        }
    }

    /**
     * The static read helpers only forward to the private add methods; the callbacks in
     * registerParsers call them with LayerLoader.this.
     */
    public static void readTrigger(LayerLoader layer, XmlPullParser parser) {
        layer.parseTrigger(parser);
    }

    public static void readText(LayerLoader layer, XmlPullParser parser) {
        layer.addText(parser);
    }

    public static void readImageNumber(LayerLoader layer, XmlPullParser parser) {
        layer.addImageNumber(parser);
    }

    public static void readImage(LayerLoader layer, XmlPullParser parser) {
        layer.addImage(parser);
    }

    public static void readGroup(LayerLoader layer, XmlPullParser parser) {
        layer.addGroup(parser);
    }

    public static void readFrame(LayerLoader layer, XmlPullParser parser) {
        layer.addFrame(parser);
    }

    private void addImage(XmlPullParser parser) {
        g image = new g(context);
        if (image.ᧆ(parser, "Image")) {
            if (parentGroup != null) {
                image.setParentGroup(parentGroup);
            } else {
                layerContainer.ᄙ(image);
            }
            layers.add(image);
        }
    }

    /**
     * Maps each supported tag name to a callback, and parseUntilEndTag skips any tag absent from
     * the map; the callbacks return null because their result type is Void.
     */
    private void registerParsers() {
        parsers = new HashMap<>();

        parsers.put("Image", new Callback<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser parser) {
                readImage(LayerLoader.this, parser);
                return null;
            }
        });

        parsers.put("Frame", new Callback<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser parser) {
                readFrame(LayerLoader.this, parser);
                return null;
            }
        });

        parsers.put("Text", new Callback<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser parser) {
                readText(LayerLoader.this, parser);
                return null;
            }
        });

        parsers.put("ImageNumber", new Callback<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser parser) {
                readImageNumber(LayerLoader.this, parser);
                return null;
            }
        });

        parsers.put("Group", new Callback<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser parser) {
                readGroup(LayerLoader.this, parser);
                return null;
            }
        });

        parsers.put("Trigger", new Callback<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser parser) {
                readTrigger(LayerLoader.this, parser);
                return null;
            }
        });
    }

    public void setParentGroup(LayerGroup parentGroup) {
        this.parentGroup = parentGroup;
    }

    /**
     * Passes the same width and height to ᄙ on each element, in the order of layers.
     */
    public void updateLayers(float width, float height) {
        for (LayerElement layerObj : layers) {
            layerObj.ᄙ(width, height);
        }
    }

    /**
     * isTimer picks which per-element call runs before the element's active and visibility values
     * are set to 0f.
     */
    public void hideLayers(boolean isTimer) {
        for (LayerElement layerObj : layers) {
            if (isTimer)
                layerObj.e();
            else
                layerObj.a();
            layerObj.setActive(0f);
            layerObj.setVisibility(0f);
        }
        active = false;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Each element is set to 1f before its d call, and the trigger fires only after every element
     * has been processed.
     */
    public void showLayers() {
        for (LayerElement layerObj : layers) {
            layerObj.setActive(1f);
            layerObj.setVisibility(1f);
            layerObj.d();
        }
        if (trigger != null)
            trigger.fire();
        active = true;
    }

    /**
     * Starts with parser.next(), so the parser must sit on the opening tag of the section.
     * Example: for tag Layer, reading <Layer><Image/><Foo/></Layer> dispatches Image, ignores Foo
     * and returns true at </Layer>. Returns false if the document ends first, or if any Throwable
     * is raised, after printing its stack trace.
     */
    public boolean parseUntilEndTag(XmlPullParser parser, String tag) {
        try {
            int eventType = parser.next();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        Callback<XmlPullParser, Void> parserLayer = parsers.get(parser.getName());
                        if (parserLayer != null) {
                            parserLayer.call(parser);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Only an end tag matching the given name stops the loop; end tags of
                        // other elements, including unknown ones, are passed over.
                        if (parser.getName().equals(tag)) {
                            return true;
                        } else
                            break;
                }
                eventType = parser.next();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }
}
