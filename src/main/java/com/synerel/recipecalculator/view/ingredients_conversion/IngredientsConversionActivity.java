/*
 * Converts a value between two units of the same measurement kind, in either direction. The type
 * spinner reports the chosen kind to the presenter, and updateMeasurementSelection fills both unit
 * spinners with the same units. The input field that last gained focus is the source. Only that
 * field carries the text watcher, so each edit sends its value and both units to the presenter.
 * The result arrives through onSetValue and goes into the other field. The presenter is a fragment
 * that is stored in the saved state and read back after recreation.
 */
package com.synerel.recipecalculator.view.ingredients_conversion;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.IngredientsConversionContract;
import com.synerel.recipecalculator.databinding.ActivityIngredientsConversionBinding;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.MeasurementType;
import com.synerel.recipecalculator.presenter.IngredientsConversionPresenter;
import com.synerel.recipecalculator.utils.StringUtils;
import com.synerel.recipecalculator.view.base.BaseActivity;

public class IngredientsConversionActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
        IngredientsConversionContract.View, TextWatcher, View.OnFocusChangeListener {

    /**
     * Key for the presenter fragment, used both when adding it and in the saved-state bundle.
     */
    private static final String PRESENTER_TAG = "presenter";

    private ActivityIngredientsConversionBinding mBinding;

    private IngredientsConversionContract.Presenter mPresenter;
    private ArrayAdapter<Measurement> mMeasurementArrayAdapterLeft;
    private ArrayAdapter<Measurement> mMeasurementArrayAdapterRight;
    private ArrayAdapter<MeasurementType> mMeasurementTypeArrayAdapter;

    /**
     * View id of the focused source field. It is 0 until a field gains focus, so the right side is
     * taken as the source until then.
     */
    private int mActiveInputFieldId;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets initPresenter fetch the same presenter instance after recreation; this needs the
        // presenter to be a Fragment.
        getSupportFragmentManager().putFragment(outState, PRESENTER_TAG, (Fragment) mPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ingredients_conversion);

        setupToolbar();
        // The presenter must exist before onResume, whose type spinner asks it for the measurement
        // types.
        initPresenter(savedInstanceState);
        initInputViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Built on the first resume only, so a return to the screen keeps the chosen type, units
        // and values.
        if (mMeasurementTypeArrayAdapter == null) {
            setupMeasurementTypeSpinner();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        // Every menu item is reported as handled, not only the home button.
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
        switch (spinner.getId()) {
            case R.id.measurement_type_spinner:
                // The presenter hears of the new kind first. Clearing the watched field then fires
                // afterTextChanged with empty text, which only empties the other field.
                mPresenter.onMeasurementsTypeSelected(mMeasurementTypeArrayAdapter.getItem(position));
                // Both fields are cleared, whichever of them holds the text watcher.
                mBinding.leftInputView.setText("");
                mBinding.rightInputView.setText("");
                break;
            case R.id.left_spinner:
            case R.id.right_spinner:
                // A unit change on either spinner reconverts from the active field, so its text
                // stays and the opposite field is recomputed.
                if (mActiveInputFieldId == mBinding.leftInputView.getId()) {
                    makeConversionFromLeftSide();
                } else {
                    makeConversionFromRightSide();
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        //nothing
    }

    @Override
    public void updateMeasurementSelection(Measurement[] measurements) {
        // Each side gets its own adapter over the same array, so the two spinners keep separate
        // selections.
        mMeasurementArrayAdapterLeft = new MeasurementSpinnerAdapter(this, measurements);
        mMeasurementArrayAdapterLeft.setDropDownViewResource(R.layout.row_spinner_centred);
        mBinding.leftSpinner.setAdapter(mMeasurementArrayAdapterLeft);
        mBinding.leftSpinner.setOnItemSelectedListener(this);

        mMeasurementArrayAdapterRight = new MeasurementSpinnerAdapter(this, measurements);
        mMeasurementArrayAdapterRight.setDropDownViewResource(R.layout.row_spinner_centred);
        mBinding.rightSpinner.setAdapter(mMeasurementArrayAdapterRight);
        mBinding.rightSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onSetValue(float value) {
        // The result goes into the field opposite the source. That field has no watcher, so
        // writing it does not start a conversion back.
        if (mActiveInputFieldId == mBinding.leftInputView.getId()) {
            mBinding.rightInputView.setText(StringUtils.convertToStringFourSignPrecision(value));
        } else {
            mBinding.leftInputView.setText(StringUtils.convertToStringFourSignPrecision(value));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //nothing
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //nothing
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The watcher sits only on the focused field, so this branch matches the field that
        // changed.
        if (mActiveInputFieldId == mBinding.leftInputView.getId()) {
            makeConversionFromLeftSide();
        } else {
            makeConversionFromRightSide();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus changes nothing. Gaining it moves the watcher onto this field and off the
        // other, so results written to the other field never loop back.
        if (hasFocus) {
            mActiveInputFieldId = view.getId();
            if (mActiveInputFieldId == mBinding.leftInputView.getId()) {
                mBinding.leftInputView.addTextChangedListener(this);
                mBinding.rightInputView.removeTextChangedListener(this);
            } else {
                mBinding.rightInputView.addTextChangedListener(this);
                mBinding.leftInputView.removeTextChangedListener(this);
            }
        }
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initPresenter(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mPresenter = IngredientsConversionPresenter.newInstance();
            getSupportFragmentManager().beginTransaction().add((Fragment) mPresenter, PRESENTER_TAG).commit();
        } else {
            mPresenter = (IngredientsConversionContract.Presenter) getSupportFragmentManager().getFragment(savedInstanceState, PRESENTER_TAG);
        }
    }

    private void initInputViews() {
        mBinding.leftInputView.setOnFocusChangeListener(this);
        mBinding.rightInputView.setOnFocusChangeListener(this);
    }

    private void setupMeasurementTypeSpinner() {
        // The types come from the presenter, so this must run after initPresenter.
        mMeasurementTypeArrayAdapter = new MeasurementTypeSpinnerAdapter(this, mPresenter.getMeasurementTypes());
        mMeasurementTypeArrayAdapter.setDropDownViewResource(R.layout.row_spinner_centred);
        mBinding.measurementTypeSpinner.setAdapter(mMeasurementTypeArrayAdapter);
        mBinding.measurementTypeSpinner.setOnItemSelectedListener(this);
    }

    private void makeConversionFromLeftSide() {
        String value = mBinding.leftInputView.getText().toString();
        // Empty input clears the opposite field instead of converting; for example, deleting the
        // last digit on the left empties the right.
        if (!value.isEmpty()) {
            // StringUtils normalises the text before parsing, unfinished input such as "." included.
            float valueFloat = Float.valueOf(StringUtils.convertToFloatFormat(value));
            // Units are read from the spinners' current positions, with the left unit as source
            // and the right unit as target.
            Measurement measurementFrom = mMeasurementArrayAdapterLeft.getItem(mBinding.leftSpinner.getSelectedItemPosition());
            Measurement measurementTo = mMeasurementArrayAdapterRight.getItem(mBinding.rightSpinner.getSelectedItemPosition());
            mPresenter.onCalculateValue(valueFloat, measurementFrom, measurementTo);
        } else {
            mBinding.rightInputView.setText("");
        }
    }

    private void makeConversionFromRightSide() {
        String value = mBinding.rightInputView.getText().toString();
        if (!value.isEmpty()) {
            float valueFloat = Float.valueOf(StringUtils.convertToFloatFormat(value));
            // This mirrors the left side: the right unit is the source and the left unit the
            // target.
            Measurement measurementFrom = mMeasurementArrayAdapterRight.getItem(mBinding.rightSpinner.getSelectedItemPosition());
            Measurement measurementTo = mMeasurementArrayAdapterLeft.getItem(mBinding.leftSpinner.getSelectedItemPosition());
            mPresenter.onCalculateValue(valueFloat, measurementFrom, measurementTo);
        } else {
            mBinding.leftInputView.setText("");
        }
    }
}
