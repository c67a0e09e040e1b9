/*
 * Settings screen where the user picks a default currency and a default measurement system.
 * onSelectCurrency and onSelectSystem take the clicked View, as click handlers do, and open list
 * dialogs; each dialog reports its choice through a listener callback, which stores it in
 * preferences and shows its name in the matching text view. The up arrow in the toolbar closes the
 * screen.
 */
package com.synerel.recipecalculator.view.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.databinding.ActivitySettingsBinding;
import com.synerel.recipecalculator.model.CurrencyHolder;
import com.synerel.recipecalculator.model.MeasurementSystem;
import com.synerel.recipecalculator.view.base.BaseActivity;
import com.synerel.recipecalculator.view.dialogs.currency_list_dialog.CurrencyListDialog;
import com.synerel.recipecalculator.view.dialogs.currency_list_dialog.CurrencyListDialogListener;
import com.synerel.recipecalculator.view.dialogs.measurement_system_list_dialog.MeasurementSystemListDialog;
import com.synerel.recipecalculator.view.dialogs.measurement_system_list_dialog.MeasurementSystemListDialogListener;

public class SettingsActivity extends BaseActivity
        implements CurrencyListDialogListener, MeasurementSystemListDialogListener{
    private ActivitySettingsBinding mBinding;

    public void onSelectCurrency(View view) {
        CurrencyListDialog dialog = CurrencyListDialog.newInstance();
        // The tag names the dialog in the fragment manager, kept apart from the measurement
        // dialog's tag.
        dialog.show(getSupportFragmentManager(), "currency_list_dialog");
    }

    public void onSelectSystem(View view) {
        MeasurementSystemListDialog dialog = MeasurementSystemListDialog.newInstance();
        dialog.show(getSupportFragmentManager(), "system_dialog");
    }

    @Override
    public void onMeasurementSystemSelected(MeasurementSystem measurementSystem) {
        // The choice is stored as the new default before the label changes, so the screen shows
        // what was saved.
        PreferencesHelper.setDefaultMeasurementSystem(this, measurementSystem);
        mBinding.measurementSystemView.setText(measurementSystem.getName(this));
    }

    @Override
    public void onCurrencySelected(CurrencyHolder currencyHolder) {
        PreferencesHelper.setDefaultCurrency(this, currencyHolder);
        mBinding.currencyCodeView.setText(currencyHolder.getName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item counts as handled; only the home arrow finishes the activity.
        if(item.getItemId() == android.R.id.home){
            finish();
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setupToolbar();
    }

    private void setupToolbar() {
        // The up arrow is enabled only when the toolbar became the action bar.
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
