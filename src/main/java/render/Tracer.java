package render;

import android.os.Trace;

/** Switchable system tracing of the renderer's sections (off unless enabled is set). */
public class Tracer {
  /**
   * Flipping this while a section is open leaves its begin and end unpaired.
   */
  public static boolean enabled;

  public static void beginSection(String section) {
    if (enabled) {
      Trace.beginSection(section);
    }
  }

  /** Ends the section last begun on this thread; the name only pairs it with its beginSection. */
  public static void endSection(String section) {
    if (enabled) {
      Trace.endSection();
    }
  }
}
