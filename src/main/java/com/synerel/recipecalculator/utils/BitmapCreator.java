package com.synerel.recipecalculator.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public final class BitmapCreator {

    /**
     * Side in dp of the bitmap for a drawable that has no intrinsic size, such as a plain shape.
     */
    private static final int FALLBACK_SIZE_DP = 48;

    /**
     * Draws the drawable (a vector or any other) into a new bitmap of its intrinsic size. Id 0 is
     * how CakeShape.NONE says it has no drawable; it gives null, which clears an ImageView.
     */
    public static Bitmap createBitmapFromSVG(Context context, int drawableId) {
        if (drawableId == 0) {
            return null;
        }

        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        int fallbackSize = (int) (FALLBACK_SIZE_DP * context.getResources().getDisplayMetrics().density);
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallbackSize;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallbackSize;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private BitmapCreator() {
    }
}
