/*
 * Draws a Material shape corner as a quarter-circle arc of radius size times offset, sweeping 90
 * degrees from 180, then lines to its end (radius, 0).
 */
package app.ui.shadow;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcEdgeLayout extends CornerTreatment {

  @Override
  public final void getCornerPath(ShapePath canvas, float angle, float offset, float size) {
    float radius = size * offset;
    canvas.addArc(0f, 0f, 2f * radius, 2f * radius, 180f, 90f);
    canvas.lineTo(
        (float) (Math.sin(Math.toRadians(90f)) * size * offset),
        (float) (Math.sin(Math.toRadians(0f)) * size * offset));
  }
}
