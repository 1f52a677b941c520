/*
 * Three choices for how rendering is done: automatic, hardware or software.
 */
package render;

public enum RenderMode {
  AUTOMATIC,
  HARDWARE,
  SOFTWARE
}
