/*
 * Start screen that, on each resume, queries a content provider at a configured authority and path
 * and, when that provider answers and its data has not been imported yet, asks the presenter to
 * import it.
 */
package com.synerel.recipecalculator.view.start;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;

public class StartActivity extends StartBaseActivity {

    @Override
    protected void onResume() {
        super.onResume();

        if(freeVersionExists(this) && !PreferencesHelper.isDatabaseImported(this)){
            mPresenter.onImportDatabase();
        }
    }

    private boolean freeVersionExists(Context context) {
        boolean productExists;
        String freeVersionAuthority = context.getString(R.string.authority);
        String uriExists = context.getString(R.string.uri_exists);
        String uriText = "content://" + freeVersionAuthority + "/" + uriExists;
        Uri uri = Uri.parse(uriText);

        Cursor cursor = context
                .getContentResolver()
                .query(uri, null, null, null,null);
        // A null cursor means nothing answered the query; a non-null one is closed at once, since
        // only its existence matters.
        productExists = cursor != null;

        if(productExists){
            cursor.close();
        }

        return productExists;
    }
}
