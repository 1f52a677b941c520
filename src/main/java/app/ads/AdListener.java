/*
 * Empty marker interface that the load listeners here extend, giving them a shared type.
 */
package app.ads;

public interface AdListener {

}
