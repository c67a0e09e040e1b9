/*
 * Estimates how many wedding and party slices a cake gives and what each slice costs. Slice sizes
 * are fixed in inches and converted to centimetres when metric is the preferred system. The cake's
 * area comes from RecipeConverter using the recipe's shape and two sides. Everything is computed
 * once in onAttach, so setRecipe must be called before the fragment is attached; the getters only
 * format the stored results.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;

import com.synerel.recipecalculator.contracts.CalculatePortionsContract;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.MeasurementSystem;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.utils.MeasurementsConverter;
import com.synerel.recipecalculator.utils.RecipeConverter;
import com.synerel.recipecalculator.utils.StringUtils;

public class CalculatePortionsPresenter extends PresenterFragment implements CalculatePortionsContract.Presenter {

    /**
     * Slice sizes in inches: a party slice covers 1.5 × 2 = 3 square inches and a wedding slice 2
     * × 1 = 2.
     */
    private static final float PARTY_LENGTH = 1.5f;
    private static final float PARTY_WIDTH = 2.0f;
    private static final float WEDDING_LENGTH = 2.0f;
    private static final float WEDDING_WIDTH = 1.0f;


    private RecipeConverter mRecipeConverter;
    private Recipe mRecipe;
    private int mWeddingPortionsNumber;
    private int mPartyPortionsNumber;
    private float mWeddingPortionPrice;
    private float mPartyPortionPrice;

    public static CalculatePortionsPresenter newInstance() {
        return new CalculatePortionsPresenter();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // mRecipe is read here, so a recipe set after attach is not reflected in the results.
        calculate(context);
    }

    @Override
    public void setRecipe(Recipe recipe) {
        mRecipe = recipe;
    }

    @Override
    public String getNumberOfWeddingPortions() {
        return Integer.toString(mWeddingPortionsNumber);
    }

    @Override
    public String getNumberOfPartyPortions() {
        return Integer.toString(mPartyPortionsNumber);
    }

    @Override
    public String getWeddingPortionPrice() {
        return StringUtils.convertToStringTwoSignPrecision(mWeddingPortionPrice);
    }

    @Override
    public String getPartyPortionPrice() {
        return StringUtils.convertToStringTwoSignPrecision(mPartyPortionPrice);
    }


    private void calculate(Context context) {
        // The converter must exist before calculatePortionsNumber runs, because that method uses
        // it for the area.
        mRecipeConverter = new RecipeConverter(context);
        mWeddingPortionsNumber = calculatePortionsNumber(mRecipe, WEDDING_LENGTH, WEDDING_WIDTH, context);
        mPartyPortionsNumber = calculatePortionsNumber(mRecipe, PARTY_LENGTH, PARTY_WIDTH, context);
        // Both counts are at least 1, so these divisions are always defined. Example: a price of
        // 30 over 15 wedding portions gives 2 per portion.
        mWeddingPortionPrice = mRecipe.getPrice() / mWeddingPortionsNumber;
        mPartyPortionPrice = mRecipe.getPrice() / mPartyPortionsNumber;
    }

    private int calculatePortionsNumber(Recipe recipe, float length, float width, Context context) {
        // The preference is read on each call, once for wedding slices and once for party slices.
        MeasurementSystem measurementSystem = PreferencesHelper.getDefaultMeasurementSystem(context);

        if (measurementSystem == MeasurementSystem.METRIC) {
            length = MeasurementsConverter.convert(length, Measurement.INCH, Measurement.CM);
            width = MeasurementsConverter.convert(width, Measurement.INCH, Measurement.CM);
        }

        float portionArea = length * width;
        float recipeArea = mRecipeConverter.calculateArea(recipe.getShape(), recipe.getFirstSide(), recipe.getSecondSide());

        // The cast truncates: an area of 10 divided by a party slice of 3 gives 3.33, so 3
        // portions.
        int portionsNumber = (int) (recipeArea / portionArea);

        // A cake smaller than one slice still counts as one portion, which also keeps the price
        // divisions defined.
        if (portionsNumber < 1) {
            portionsNumber = 1;
        }

        return portionsNumber;
    }

}
