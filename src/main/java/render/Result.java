/*
 * Holds either a value or an error, each set by its own constructor, which leaves the other field
 * null.
 */
package render;

import java.util.Arrays;

public final class Result<V> {
  private final V value;
  private final Throwable error;

  public Result(V value) {
    this.value = value;
    error = null;
  }

  public Result(Throwable error) {
    this.error = error;
    value = null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Result)) return false;
    Result result = (Result) o;
    // Results with equal non-null values are equal; two errors match when their toString texts
    // match, e.g. two exceptions of one class with the same message.
    if (this.getValue() != null && this.getValue().equals(result.getValue())) return true;
    if (this.getError() != null && result.getError() != null) {
      return this.getError().toString().equals(result.getError().toString());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{getValue(), getError()});
  }

  public V getValue() {
    return value;
  }

  public Throwable getError() {
    return error;
  }
}
