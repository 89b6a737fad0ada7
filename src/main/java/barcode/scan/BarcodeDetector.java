/*
 * Geometry helpers over a binary image: moving points toward or away from others, bounds tests,
 * and counting color changes along a segment. The constructor builds a WhiteRectangleDetector
 * around the matrix center, so construction fails with NotFoundException when that detector cannot
 * start.
 */
package barcode.scan;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

/**
 * <p>Geometry helpers for detecting a code in a {@link BitMatrix}.</p>
 */
public final class BarcodeDetector {

    public final BitMatrix bitMatrix;

    public final WhiteRectangleDetector sampler;

    /**
     * Creates a barcode detector for a specific {@link BitMatrix}.
     *
     * @param bitMatrix matrix of pixels to analyze
     */
    public BarcodeDetector(BitMatrix bitMatrix) throws NotFoundException {
        this.bitMatrix = bitMatrix;
        // Initial search size 10, centered at width/2 and height/2; for a 100 by 60 matrix the
        // center is (50, 30).
        this.sampler = new WhiteRectangleDetector(bitMatrix, 10, bitMatrix.getWidth() / 2, bitMatrix.getHeight() / 2);
    }

    public static ResultPoint stepTowards(ResultPoint A, ResultPoint B, int distanceAway) {
        // Moves 1/(distanceAway+1) of the way from A to B: A=(0,0), B=(10,20) and distanceAway=1
        // give (5,10).
        float x = A.getX() + (B.getX() - A.getX()) / (distanceAway + 1);
        float y = A.getY() + (B.getY() - A.getY()) / (distanceAway + 1);

        return new ResultPoint(x, y);
    }

    public static ResultPoint movePointOutward(ResultPoint A, float centerX, float centerY) {
        // Each axis moves one unit away from the center; a coordinate equal to the center grows by
        // 1.
        float x = A.getX() < centerX
            ? A.getX() - 1.0f :
                A.getX() + 1.0f;
        float y = A.getY() < centerY
            ? A.getY() - 1.0f :
                A.getY() + 1.0f;
        return new ResultPoint(x, y);
    }

    public boolean isInImage(ResultPoint loc) {
        return loc.getX() >= 0 && loc.getX() < bitMatrix.getWidth() && loc.getY() > 0 && loc.getY() < bitMatrix.getHeight();
    }

    public int countTransitions(ResultPoint bottomPoint, ResultPoint topPoint) {
        int x = (int) bottomPoint.getX();
        int y = (int) bottomPoint.getY();
        int toX = (int) topPoint.getX();
        int toY = (int) topPoint.getY();

        // For steep lines the axes are swapped, so the loop always steps along the longer axis,
        // and every read swaps them back.
        boolean steep = Math.abs(toY - y) > Math.abs(toX - x);
        if (steep) {
            int temp;
            temp = x;
            x = y;
            y = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - x);
        int dy = Math.abs(toY - y);
        // The error term starts at -dx/2 and gains dy per step. From (0,0) to (4,1) it runs -1, 0,
        // 1, and y moves after the third sample.
        int error = -dx / 2;

        int ystep = y < toY ? 1 : -1;
        int xstep = x < toX ? 1 : -1;

        int transitions = 0;
        boolean b = bitMatrix.get(steep
            ? y :
                x, steep
            ? x :
                y);

        // The end point is never sampled, and the walk stops early once y has reached toY and
        // would step again.
        for (int _x = x; _x != toX; _x += xstep) {
            boolean c = bitMatrix.get(steep
                ? y :
                    _x, steep
                ? _x :
                        y);
            if (c != b) {
                b = c;
                transitions++;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    return transitions;
                }
                y += ystep;
                error -= dx;
            }
        }
        return transitions;
    }
}
