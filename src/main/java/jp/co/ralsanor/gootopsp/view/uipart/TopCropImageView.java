/*
 * Shows its drawable scaled uniformly through an image matrix so that it fills the padded area,
 * with the image's top-left corner pinned. Because the matrix has no translation, any overflow is
 * cut off at the right or the bottom. The matrix is rebuilt in setFrame and again after layout.
 */
package jp.co.ralsanor.gootopsp.view.uipart;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context) {
        super(context);
        init();
    }
    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public TopCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recomputeImgMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // This runs before super.setFrame applies the new bounds, so it still sees the old size;
        // the onLayout pass recomputes the matrix with the new size.
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }

    private void init() {
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    private void recomputeImgMatrix() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        final Matrix matrix = getMatrix();
        final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int drawableWidth = d.getIntrinsicWidth();
        final int drawableHeight = d.getIntrinsicHeight();
        final float scale;
        // The cross-multiplied sizes compare aspect ratios without division. For a 400x200
        // drawable in a 100x100 area, 40000 > 20000 gives scale 0.5 (200x100), which covers the
        // height and crops the right half.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scale = (float) viewHeight / drawableHeight;
        } else {
            scale = (float) viewWidth / drawableWidth;
        }
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
    }
}
