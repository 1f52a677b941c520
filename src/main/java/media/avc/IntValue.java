package media.avc;

/** A wrapping class for an integer value. */
public final class IntValue {

  /** An {@link IntValue} instance corresponding to an integer value of zero. */
  public static final IntValue ZERO = new IntValue(0);

  public final int value;

  public IntValue(int value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj != null && IntValue.class == obj.getClass() && value == ((IntValue) obj).value;
  }

  @Override
  public int hashCode() {
    return value;
  }

}
