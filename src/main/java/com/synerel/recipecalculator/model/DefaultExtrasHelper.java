/*
 * Holds the built-in extras in one static list built once at class load, with names left unset
 * until getDefaultExtrasList resolves them from string resources.
 */
package com.synerel.recipecalculator.model;

import android.content.Context;

import com.synerel.recipecalculator.R;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtrasHelper {

    private static List<Extra> defaultExtrasList = new ArrayList<>();

    static {
        defaultExtrasList.add(new Extra(R.string.extra_riband, 1, 30, Measurement.CM));
        defaultExtrasList.add(new Extra(R.string.extra_box, 1, 1, Measurement.UNIT));
        defaultExtrasList.add(new Extra(R.string.extra_support, 1, 1, Measurement.UNIT));
        defaultExtrasList.add(new Extra(R.string.extra_work_hour, 10, 1, Measurement.WORK_HOUR));
    }

    /**
     * Returns the same shared list and objects on every call, so edits by one caller persist for
     * the next.
     */
    public static List<Extra> getDefaultExtrasList(Context context) {
        for (Extra extra : defaultExtrasList)
            extra.initName(context);

        return defaultExtrasList;
    }
}
