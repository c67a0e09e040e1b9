/*
 * Lets the user fill in a new component's name, quantity and price, pick a currency and a
 * measurement, and save it through a retained presenter fragment. onCreate sets the layout and
 * toolbar, then finds or creates the presenter and builds or restores the component. onResume
 * binds that component and the default currency to the screen. Saving checks that the three text
 * fields are filled, copies them into the component, passes it to the presenter and returns it to
 * the caller with RESULT_OK. Typed text is also copied into the component and parcelled on state
 * save, so a recreated screen shows it again.
 */
package com.synerel.recipecalculator.view.create_component;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.CreateComponentContract;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.databinding.ActivityEditComponentBinding;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;
import com.synerel.recipecalculator.model.CurrencyHolder;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.MeasurementType;
import com.synerel.recipecalculator.presenter.CreateComponentPresenter;
import com.synerel.recipecalculator.utils.StringUtils;
import com.synerel.recipecalculator.view.base.BaseActivity;
import com.synerel.recipecalculator.view.dialogs.currency_list_dialog.CurrencyListDialog;
import com.synerel.recipecalculator.view.dialogs.currency_list_dialog.CurrencyListDialogListener;
import com.synerel.recipecalculator.view.dialogs.measurement_list_dialog.MeasurementDialogListener;
import com.synerel.recipecalculator.view.dialogs.measurement_list_dialog.MeasurementListDialog;
import com.synerel.recipecalculator.view.dialogs.message_dialog.MessageDialog;

public class CreateComponentActivity extends BaseActivity implements CurrencyListDialogListener, MeasurementDialogListener {

    private static final String CURRENCY_DIALOG_TAG = "currency_dialog";
    /**
     * Protected members let subclasses reach these tags, the binding, the component and the setup
     * hooks.
     */
    protected static final String MEASUREMENT_DIALOG_TAG = "measurement_dialog";
    protected static final String MESSAGE_DIALOG_TAG = "message_dialog";
    protected static final String PRESENTER_TAG = "presenter_tag";

    protected ActivityEditComponentBinding mBinding;
    protected Component mComponent;

    private CreateComponentContract.Presenter mPresenter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Home is handled; other items return false so the framework or a fragment may still
        // process them.
        boolean handled = false;

        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        }

        return handled;
    }

    public void onSaveIngredient(View view) {
        // All three text fields must be non-empty; otherwise a message dialog asks to fill them
        // and nothing is saved.
        if (!verifyFields()) {
            MessageDialog messageDialog = MessageDialog.newInstance(getString(R.string.fill_all));
            messageDialog.show(getSupportFragmentManager(), MESSAGE_DIALOG_TAG);
        } else {
            updateComponent();
            // The component is filled from the fields before the presenter gets it. It is also
            // returned in the result intent, though the list screens only check the result code.
            mPresenter.onCreateComponent(mComponent);

            Intent intent = new Intent();
            intent.putExtra("component_extra", mComponent);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void onChangeCurrency(View view) {
        CurrencyListDialog currencyListDialog = CurrencyListDialog.newInstance();
        currencyListDialog.show(getSupportFragmentManager(), CURRENCY_DIALOG_TAG);
    }

    public void onChangeMeasurement(View view) {
        // Opens the measurement picker with MeasurementType.NONE; the pick comes back through
        // onMeasurementSelected.
        MeasurementListDialog measurementListDialog = MeasurementListDialog.newInstance(MeasurementType.NONE);
        measurementListDialog.show(getSupportFragmentManager(), MEASUREMENT_DIALOG_TAG);
    }

    @Override
    public void onCurrencySelected(CurrencyHolder currencyHolder) {
        mBinding.currencyView.setText(currencyHolder.getCode());
        // The choice is stored as the default currency, which setupScreen reads back on every
        // resume.
        PreferencesHelper.setDefaultCurrency(this, currencyHolder);
    }

    @Override
    public void onMeasurementSelected(Measurement measurement) {
        // The measurement is kept on the component, and its label comes from the string resource
        // the measurement names.
        mComponent.setMeasurement(measurement);
        mBinding.measurementView.setText(getString(measurement.getCodeId()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the current field text into the component before parcelling, so the restore in
        // initComponent brings back what was typed.
        mComponent.setName(mBinding.ingredientName.getText().toString());
        mComponent.setQuantity(Float.valueOf(StringUtils.convertToFloatFormat(mBinding.ingredientQuantity.getText().toString())));
        mComponent.setPrice(Float.valueOf(StringUtils.convertToFloatFormat(mBinding.ingredientPrice.getText().toString())));

        outState.putParcelable("component_extra", mComponent);
        // The presenter fragment is saved under PRESENTER_TAG for createPresenter to fetch after
        // recreation.
        saveFragment(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_component);

        setupToolbar();
        createPresenter(savedInstanceState);
        // Both steps run in onCreate so mPresenter and mComponent exist before onResume binds the
        // screen.
        initComponent(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupScreen();
    }

    protected void saveFragment(Bundle outState) {
        getSupportFragmentManager().putFragment(outState, PRESENTER_TAG, (Fragment) mPresenter);
    }

    protected void initComponent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // On a first start the caller must pass a ComponentType name; a missing extra makes
            // valueOf throw NullPointerException and an unknown name IllegalArgumentException.
            mComponent = Component.createComponentByType(ComponentType.valueOf(getIntent().getStringExtra("component_type_extra")));
        } else {
            mComponent = savedInstanceState.getParcelable("component_extra");
        }
    }

    protected void createPresenter(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mPresenter = CreateComponentPresenter.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add((Fragment) mPresenter, PRESENTER_TAG)
                    .commit();
        } else {
            mPresenter = (CreateComponentContract.Presenter) getSupportFragmentManager()
                    .getFragment(savedInstanceState,
                            PRESENTER_TAG);
        }
    }

    protected void updateComponent() {
        mComponent.setName(mBinding.ingredientName.getText().toString());
        mComponent.setQuantity(Float.valueOf(StringUtils.convertToFloatFormat(mBinding.ingredientQuantity.getText().toString())));
        mComponent.setPrice(Float.valueOf(StringUtils.convertToFloatFormat(mBinding.ingredientPrice.getText().toString())));
    }

    protected boolean verifyFields() {
        // Uses non-short-circuit &, so all three fields are read; the result is true only when
        // none is empty, and whitespace-only text counts as filled.
        return !mBinding.ingredientName.getText().toString().isEmpty()
                & !mBinding.ingredientQuantity.getText().toString().isEmpty()
                & !mBinding.ingredientPrice.getText().toString().isEmpty();
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolBarContainer.toolBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupScreen() {
        // Rebinding on every resume shows the component's current values, including those restored
        // from saved state.
        mBinding.setComponent(mComponent);
        mBinding.currencyView.setText(PreferencesHelper.getDefaultCurrency(this).getCode());
    }
}
