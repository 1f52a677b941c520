// Stand-in for the vivo ad SDK's internal classes (its ad engine, com.zk.adengine, which lays out ad layers from XML): a call taking one value and returning one.
package app.element;

public interface Callback<P, R> {
    R call(P p);
}
