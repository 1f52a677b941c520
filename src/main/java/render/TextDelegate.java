package render;

import android.widget.ImageView;

import com.vivo.mobilead.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.Map;

/** Maps input text to replacement text for a Lottie animation. */
public class TextDelegate {
  private final Map<String, String> textMap = new HashMap<>();
  private final LottieAnimationView animationView;
  private final SplashAdLoader drawable;
  private boolean cacheText = true;

  /**
   * No redraw target is set, so edits only change the map.
   */
  public TextDelegate() {
    animationView = null;
    drawable = null;
  }

  public TextDelegate(LottieAnimationView animationView) {
    this.animationView = animationView;
    drawable = null;
  }

  public TextDelegate(SplashAdLoader drawable) {
    this.drawable = drawable;
    animationView = null;
  }

  /**
   * Redraws whichever target the constructor set; no constructor sets both.
   */
  private void invalidate() {
    if (animationView != null) {
      animationView.invalidate();
    }
    if (drawable != null) {
      drawable.invalidateSelf();
    }
  }

  /**
   * Replaces the given input text with the new text and redraws.
   *
   * @param inputText The text to replace.
   * @param newText The new text to replace it with.
   */
  public void setText(String inputText, String newText) {
    textMap.put(inputText, newText);
    invalidate();
  }

  public void removeText(String inputText) {
    textMap.remove(inputText);
    invalidate();
  }

  public void clearText() {
    textMap.clear();
    invalidate();
  }

  /**
   * Text used when no replacement is stored: the input itself.
   */
  private String getTextInternal(String inputText) {
    return inputText;
  }

  /**
   * Returns the text to show for the given input text, caching it when enabled.
   */
  public final String getText(String inputText) {
    String mapText;
    if (cacheText && textMap.containsKey(inputText)) {
      mapText = textMap.get(inputText);
    } else {
      mapText = getTextInternal(inputText);
      if (cacheText) {
        textMap.put(inputText, mapText);
      }
    }
    return mapText;
  }

  /**
   * Enables or disables caching of looked-up text.
   */
  public void setCacheText(boolean cacheText) {
    // Turning caching off does not clear entries already stored.
    this.cacheText = cacheText;
  }
}
