// Stand-in for the vivo ad SDK's internal classes (its ad engine, com.zk.adengine, which lays out ad layers from XML): what the elements of one ad layout share: the container the top-level elements go into.
package app.engine;

import com.zk.adengine.lk_view.d;

public class EngineContext {
    public d container = new d();
}
