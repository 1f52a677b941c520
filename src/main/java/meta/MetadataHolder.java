/*
 * Declares a final class that carries KotlinMetadata and cannot be instantiated, because its only
 * constructor is private.
 */
package meta;

import runtime.KotlinMetadata;

@KotlinMetadata(
        bv = {1, 0, 3},
        d1 = {"\u15ec/\u0f5c", "\u15ec/\u0909"},
        d2 = {},
        k = 4,
        mv = {1, 4, 0}
)
public final class MetadataHolder extends MetadataBase {
    private MetadataHolder() {
        // 防止实例化
    }
}
