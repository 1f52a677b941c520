// Stand-in for the vivo ad SDK's internal classes (its bundled Lottie, renamed): the animation drawable whose text a TextDelegate redraws through Drawable.invalidateSelf().
package render;

import android.graphics.drawable.Drawable;

public abstract class SplashAdLoader extends Drawable {
}
