/*
 * Size scorer that rates a candidate size against a target resolution by scale and aspect ratio,
 * and gives the full resolution as its bounds.
 */
package camera.sizing;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public final class PreviewSizeScorer extends SizeScorer {

    // Scores higher the closer the size is to the resolution in both scale and aspect ratio.
    @Override
    public final float score(Size size, Size resolution) {
        // Guards the divisions below: a zero or negative side scores 0 at once.
        if(size.width <= 0 || size.height <= 0){
            return 0.0f;
        }
        // Each ratio is folded to at least 1, so 0.5 and 2 both give 2.
        float scaleX = PreviewSizeScorer.invertIfBelowOne((size.width * 1.0f) / resolution.width);
        float scaleY = PreviewSizeScorer.invertIfBelowOne((size.height * 1.0f) / resolution.height);
        // Example: 1280x720 against 1920x1080 gives scales 1.5 and 1.5, so this factor is 1/2.25,
        // about 0.444; equal aspect ratios leave the aspect factor at 1, so the score is 0.444.
        float scaleRatioDiff = 1 / scaleX / scaleY;
        float ratioOfSizeRatio = PreviewSizeScorer.invertIfBelowOne(((size.width * 1.0f) / size.height) / ((resolution.width * 1.0f) / resolution.height));
        // The aspect mismatch is cubed, so it weighs more than scale: a mismatch of 2 gives 1/8.
        float res = (1.0f / ratioOfSizeRatio / ratioOfSizeRatio / ratioOfSizeRatio);
        return res * scaleRatioDiff;
    }

    @Override
    public final Rect toBounds(Size size, Size resolution) {
        // The bounds ignore size and span the whole resolution from the origin.
        return new Rect(0, 0, resolution.width, resolution.height);
    }

    public static float invertIfBelowOne(float ratio) {
        return ratio < 1.0f ? 1.0f / ratio : ratio;
    }
}
