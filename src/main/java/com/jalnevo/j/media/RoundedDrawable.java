/*
 * Drawable that paints a bitmap through a shader inside a rounded rectangle. onBoundsChange insets
 * the bounds by margin into rect, and draw fills that rect with the bitmap shader, so nothing is
 * drawn until bounds are set. Alpha and color filter go to the shared paint and trigger a redraw.
 */
package com.jalnevo.j.media;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap with rounded corners of the given radius, inset by margin pixels on every side.
 */
public class RoundedDrawable extends Drawable {
    private final float radius;
    private final int margin;
    /**
     * Anti-aliasing smooths the curved corner edges.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundedDrawable(Bitmap bitmap, float radius, int margin) {
        this.radius = radius;
        this.margin = margin;
        // CLAMP stretches the bitmap's edge pixels over any area outside the bitmap instead of
        // repeating it.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Bounds (0, 0, 100, 100) with margin 4 give a rect of (4, 4, 96, 96); a margin larger
        // than half the size makes the rect inverted.
        rect.set(bounds.left + margin, bounds.top + margin, bounds.right - margin, bounds.bottom - margin);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Corners and margins stay transparent, so the drawable is never opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
