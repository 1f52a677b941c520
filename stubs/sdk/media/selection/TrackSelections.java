// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): the selection made for each renderer, null where a renderer has none.
package media.selection;

public final class TrackSelections {

  private final Object[] selections;

  public TrackSelections(Object... selections) {
    this.selections = selections;
  }

  public Object get(int index) {
    return selections[index];
  }
}
