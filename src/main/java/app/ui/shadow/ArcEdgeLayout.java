package app.ui.shadow;

import shape.EdgeBase;

public final class ArcEdgeLayout extends EdgeBase {

  @Override
  public final void layout(ShapeCanvas canvas, float offset, float size) {
    // sin(90°) is 1 and sin(0°) is 0, so the line ends at (size * offset, 0).
    canvas.arcTo(size * offset, 180f, 90f);
    canvas.lineTo(
        (float) (Math.sin(Math.toRadians(90f)) * size * offset),
        (float) (Math.sin(Math.toRadians(0f)) * size * offset));
  }
}
