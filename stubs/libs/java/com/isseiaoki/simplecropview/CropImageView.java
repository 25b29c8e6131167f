// Stand-in for SimpleCropView (com.isseiaoki.simplecropview, not served by Maven Central).
// An ImageView whose crop is the part of the image the view shows: getCroppedBitmap maps the
// view's bounds back through the image matrix and copies that region at the image's own scale.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Null while no image is set. */
    public Bitmap getCroppedBitmap() {
        // There is no user-movable crop frame or crop mode here; SimpleCropView returns the region
        // inside its frame.
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        // The visible content area in image coordinates.
        RectF crop = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        crop.offset(-getPaddingLeft(), -getPaddingTop());
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapRect(crop);
        if (!crop.intersect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())) {
            return null;
        }
        int width = Math.max(1, Math.round(crop.width()));
        int height = Math.max(1, Math.round(crop.height()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-crop.left, -crop.top);
        drawable.draw(canvas);
        return bitmap;
    }
}
