/*
 * Abstract rule that rates a size against a resolution and gives the bounds rectangle to use for
 * it.
 */
package camera.sizing;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public abstract class SizeScorer {

   public abstract float score(Size size, Size convResolution);

   public abstract Rect toBounds(Size size, Size convResolution);
}
