/*
 * Lists the shapes a recipe can take, each pairing a fixed numeric id with a string resource for
 * its display name and a drawable for its icon; getById turns a numeric id back into a shape and
 * getName resolves the label through a Context.
 */
package com.synerel.recipecalculator.model;

import android.content.Context;

import com.synerel.recipecalculator.R;

public enum CakeShape {
    NONE(0, R.string.shape_none, 0),
    ROUND(1, R.string.shape_round, R.drawable.ic_round_cake),
    SQUARE(2, R.string.shape_square, R.drawable.ic_square_cake),
    RECTANGULAR(3, R.string.shape_rectangular, R.drawable.ic_rectangle_cake),
    CUPCAKE(4, R.string.shape_cupcake, R.drawable.ic_cupcakes),
    COOKIE(5, R.string.shape_cookie, R.drawable.ic_cookies),
    CREAM(6, R.string.shape_cream, R.drawable.ic_cream);

    private int mId;
    private int mNameId;
    private int mIconId;

    CakeShape(int id, int nameId, int iconId) {
        mId = id;
        mNameId = nameId;
        mIconId = iconId;
    }

    /**
     * Scans every constant, and an id with no match returns null, so callers must handle that
     * case.
     */
    public static CakeShape getById(int id) {
        CakeShape shape = null;
        CakeShape[] shapes = CakeShape.values();
        for (CakeShape cakeShape : shapes) {
            if (cakeShape.getId() == id)
                shape = cakeShape;
        }

        return shape;
    }

    public int getId() {
        return mId;
    }

    public String getName(Context context) {
        return context.getString(mNameId);
    }

    public int getIconId() {
        return mIconId;
    }
}
