/*
 * Draws a faint circular track with a coloured arc over it. The constructor prepares both paints
 * once. The setters store the new value, update the paint where needed and invalidate. onDraw
 * rebuilds the oval from the current size and padding on every pass.
 */
package com.zaldedex.trtdinle.media.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * A ring that fills clockwise from the top: the download progress of a row. Progress runs from 0
 * to 1 (values outside are clamped); the colour is a colour resource.
 */
public class CircleProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress = 0f;
    @ColorRes
    private int progressColor = android.R.color.darker_gray;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 2 dp in pixels; at density 3 that is 6 px.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33808080);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // progressColor holds a resource id, so it is resolved to a colour int before the paint
        // can use it.
        progressPaint.setColor(ContextCompat.getColor(context, progressColor));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // With the clamp, 1.4 is stored as 1 and -0.2 as 0, so the sweep stays between none and a
        // full turn.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @ColorRes
    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(@ColorRes int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(ContextCompat.getColor(getContext(), progressColor));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke inside the padded area; a 6 px stroke
        // moves each edge in by 3 px.
        float inset = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(oval, trackPaint);
        // Progress 0.25 sweeps 90 degrees, a quarter ring; useCenter false draws only the arc, not
        // a wedge.
        canvas.drawArc(oval, -90f, 360f * progress, false, progressPaint);
    }
}
