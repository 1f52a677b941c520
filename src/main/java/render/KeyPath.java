package render;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.UserManager;

/**
 * A path of content names from the root of an animation down to one element ("*" matches any one
 * name), and the element it was resolved to, if any.
 */
public class KeyPath {
  private final List<String> keys;
  private UserManager resolvedElement;

  public KeyPath(String... keys) {
    // The keys are copied into an ArrayList because Arrays.asList is fixed-size, and copies must
    // be able to add keys.
    this.keys = new ArrayList<>(Arrays.asList(keys));
  }

  private KeyPath(KeyPath other) {
    this.keys = new ArrayList<>(other.keys);
    // The resolved element is shared with other, not copied.
    this.resolvedElement = other.resolvedElement;
  }

  /** True when the name at depth is key, or the wildcard "*". */
  public boolean matchesKey(String key, int depth) {
    // A depth outside the path matches nothing. Example: ("a","*") matches only at depths 0 and 1.
    if (depth < 0 || depth >= keys.size()) {
      return false;
    }
    String part = keys.get(depth);
    return part.equals(key) || part.equals("*");
  }

  /** A copy of this path with key appended; this path is left unchanged. */
  public KeyPath addKey(String key) {
    // The copy keeps this path's resolved element.
    KeyPath copy = new KeyPath(this);
    copy.keys.add(key);
    return copy;
  }

  /** A copy of this path that points at element. */
  public KeyPath resolve(UserManager element) {
    KeyPath copy = new KeyPath(this);
    copy.resolvedElement = element;
    return copy;
  }
}
