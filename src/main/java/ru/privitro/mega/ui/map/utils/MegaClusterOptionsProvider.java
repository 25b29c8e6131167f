/*
 * Cluster icon maker for the map extensions library. For each cluster it looks up a bitmap by the
 * number of markers. When none is cached, it draws a filled circle with that number centered in
 * it. It returns the icon on a ClusterOptions anchored at its center.
 */
package ru.privitro.mega.ui.map.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.androidmapsextensions.ClusterOptions;
import com.androidmapsextensions.ClusterOptionsProvider;
import com.androidmapsextensions.Marker;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.List;

import ru.privitro.mega.R;

/**
 * Draws a cluster of markers as a round badge with the number of markers in it. Icons are cached
 * by that number.
 */
public class MegaClusterOptionsProvider implements ClusterOptionsProvider {
    private final SparseArray<BitmapDescriptor> icons = new SparseArray<>();
    private final ClusterOptions clusterOptions = new ClusterOptions().anchor(0.5f, 0.5f);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public MegaClusterOptionsProvider(Context context, Resources resources) {
        // This is 36 dp in pixels, so at density 3 the badge is 108 px square.
        size = Math.round(36 * resources.getDisplayMetrics().density);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.main_dark));
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(14 * resources.getDisplayMetrics().scaledDensity);
    }

    @Override
    public ClusterOptions getClusterOptions(List<Marker> markers) {
        int count = markers.size();
        BitmapDescriptor icon = icons.get(count);
        if (icon == null) {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, circlePaint);
            // Ascent is negative and descent positive, so this centers the text vertically. With
            // ascent -30 and descent 8 in a 108 px badge the baseline is 54 + 11 = 65.
            float baseline = size / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(count), size / 2f, baseline, textPaint);
            icon = BitmapDescriptorFactory.fromBitmap(bitmap);
            // The cache gets one entry per distinct count and keeps it for the life of this
            // provider.
            icons.put(count, icon);
        }
        // The same ClusterOptions object is returned every time, with only its icon changed.
        return clusterOptions.icon(icon);
    }
}
