// Stand-in for BlurView's BlurViewFacade (library not served by Maven): the settings of a blur set
// up with BlurView.setupWith.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/**
 * Only two of the library facade's settings exist here; the library also offers overlay color and
 * blur enable and auto-update toggles.
 */
public interface BlurViewFacade {
    /** Drawn first in every captured frame, under the root's content. */
    BlurViewFacade setFrameClearDrawable(Drawable windowBackground);

    BlurViewFacade setBlurRadius(float radius);
}
