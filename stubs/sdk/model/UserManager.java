// Stand-in for the vivo ad SDK's renderer internals (its bundled animation renderer, renamed): a named piece
// of an animation's content that a render.KeyPath can point at.
package model;

public interface UserManager {
    String getKey();
}
