/*
 * Draws a green square outline centred in the view, whose side is three quarters of the view's
 * shorter dimension.
 */
package cn.caldaro.yyyy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The guide rectangle over the camera preview: the part to photograph goes inside it.
 */
public class CameraTopRectView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp in pixels, for example 12 px at density 3.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 1080x1920 view: side = 1080*3/4 = 810, left = (1080-810)/2 = 135, top =
        // (1920-810)/2 = 555. The integer division rounds down.
        int side = Math.min(getWidth(), getHeight()) * 3 / 4;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, mPaint);
    }
}
