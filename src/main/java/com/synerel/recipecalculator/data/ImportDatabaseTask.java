/*
 * Runs DatabaseImporter off the main thread and reports its success flag to a presenter on the
 * main thread. execute must receive the Context first and the presenter second, and the presenter
 * is kept in a field for the callback.
 */
package com.synerel.recipecalculator.data;

import android.content.Context;
import android.os.AsyncTask;

import com.synerel.recipecalculator.contracts.StartAppContract;

public class ImportDatabaseTask extends AsyncTask<Object, Void, Boolean> {
    private StartAppContract.Presenter mPresenter;
    @Override
    protected Boolean doInBackground(Object... objects) {
        mPresenter = (StartAppContract.Presenter) objects[1];
        DatabaseImporter importer = new DatabaseImporter((Context) objects[0]);
        return importer.importDatabase();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        mPresenter.onDatabaseImportFinished(success);
    }
}
