/*
 * Contract for objects that can express themselves as one ContentValues row.
 */
package com.synerel.recipecalculator.data;

import android.content.ContentValues;

public interface Storable {
    ContentValues getContentValues();
}
