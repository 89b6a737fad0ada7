/*
 * Stand-in for the FlexibleStepRangeSlider widget (kr.co.prnd.slider), which no registry serves:
 * a two-thumb range slider whose thumbs snap to a list of steps. Only the members the app calls
 * are here, under the names it calls them by: e(steps, from, to) and the listener list O.
 */
package kr.co.prnd.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FlexibleStepRangeSlider extends View {

    /** Told the new range each time the user moves a thumb to another step. */
    public interface OnRangeChangeListener {
        void onRangeChanged(FlexibleStepRangeSlider slider, float valueFrom, float valueTo);
    }

    /** The listeners told of range changes made by the user. */
    public final List<OnRangeChangeListener> O = new ArrayList<>();

    private final List<Float> steps = new ArrayList<>();
    private int fromIndex;
    private int toIndex;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public FlexibleStepRangeSlider(Context context) {
        this(context, null);
    }

    public FlexibleStepRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.rgb(0, 122, 51));
        rangePaint.setStrokeWidth(4 * density);
        setMinimumHeight((int) (3 * thumbRadius));
    }

    /** Sets the steps (ascending) and puts the thumbs on the steps nearest to from and to. */
    public void e(List<Float> steps, float from, float to) {
        this.steps.clear();
        this.steps.addAll(steps);
        fromIndex = nearestStep(from);
        toIndex = Math.max(fromIndex, nearestStep(to));
        invalidate();
    }

    public float getValueFrom() {
        return steps.isEmpty() ? 0f : steps.get(fromIndex);
    }

    public float getValueTo() {
        return steps.isEmpty() ? 0f : steps.get(toIndex);
    }

    private int nearestStep(float value) {
        int best = 0;
        for (int i = 1; i < steps.size(); i++) {
            if (Math.abs(steps.get(i) - value) < Math.abs(steps.get(best) - value)) {
                best = i;
            }
        }
        return best;
    }

    private float xOf(int index) {
        float width = getWidth() - 2 * thumbRadius;
        return thumbRadius + (steps.size() < 2 ? 0 : width * index / (steps.size() - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(xOf(0), y, xOf(Math.max(0, steps.size() - 1)), y, trackPaint);
        if (steps.isEmpty()) {
            return;
        }
        canvas.drawLine(xOf(fromIndex), y, xOf(toIndex), y, rangePaint);
        canvas.drawCircle(xOf(fromIndex), y, thumbRadius, rangePaint);
        canvas.drawCircle(xOf(toIndex), y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (steps.size() < 2 || !isEnabled()) {
            return false;
        }
        float width = getWidth() - 2 * thumbRadius;
        int index = Math.round((event.getX() - thumbRadius) / width * (steps.size() - 1));
        index = Math.max(0, Math.min(steps.size() - 1, index));
        // The thumb nearer to the touch follows it; the thumbs never cross.
        boolean moveFrom = Math.abs(index - fromIndex) < Math.abs(index - toIndex)
                || (index < fromIndex);
        int oldFrom = fromIndex;
        int oldTo = toIndex;
        if (moveFrom) {
            fromIndex = Math.min(index, toIndex);
        } else {
            toIndex = Math.max(index, fromIndex);
        }
        if (oldFrom != fromIndex || oldTo != toIndex) {
            invalidate();
            for (OnRangeChangeListener listener : new ArrayList<>(O)) {
                listener.onRangeChanged(this, getValueFrom(), getValueTo());
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
