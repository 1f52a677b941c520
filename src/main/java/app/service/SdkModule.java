/*
 * Name and version every module reports; sub-interfaces re-declare getName.
 */
package app.service;

public interface SdkModule {
   String getName();

   String getVersion();
}
