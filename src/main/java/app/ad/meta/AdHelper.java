/*
 * Final subclass of AdHelperBase carrying a runtime metadata annotation; its private constructor
 * means no instance can be created.
 */
package app.ad.meta;

@app.runtime.KotlinMetadata(
        mv = {1, 4, 0},
        bv = {1, 0, 3},
        k = 4,
        d1 = {"\u3567/\u3d66", "\u3567/\u4030"},
        d2 = {})
public final class AdHelper extends AdHelperBase {
    private AdHelper() {}
}
