/*
 * Stand-in for the IconSwitch widget (com.polyak.iconswitch), which no registry serves: a
 * two-sided switch whose thumb sits on the left or the right side. Only the members the app calls
 * are here: the Checked sides and the checked state.
 */
package com.polyak.iconswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IconSwitch extends View {

    /** The side the thumb is on. */
    public enum Checked {
        LEFT, RIGHT;

        Checked toggle() {
            return this == LEFT ? RIGHT : LEFT;
        }
    }

    private Checked checked = Checked.LEFT;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconSwitch(Context context) {
        this(context, null);
    }

    public IconSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        thumbPaint.setColor(Color.rgb(0, 122, 51));
        // A tap moves the thumb to the other side.
        setOnClickListener(view -> setChecked(checked.toggle()));
    }

    public Checked getChecked() {
        return checked;
    }

    public void setChecked(Checked checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, trackPaint);
        float left = checked == Checked.LEFT ? 0 : w / 2;
        canvas.drawRoundRect(left, 0, left + w / 2, h, h / 2, h / 2, thumbPaint);
    }
}
