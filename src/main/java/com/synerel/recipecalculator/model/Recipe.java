/*
 * Models a recipe as a priced Component that holds ingredients, linked sub-recipes and extras,
 * along with cake shape, size and measurement system. Its total price is the recursive sum of all
 * three lists. Data moves in and out three ways: built from a database Cursor, written as
 * ContentValues with scalar columns only, and passed through an Android Parcel whose write and
 * read orders must match field for field. It also keeps a selection flag for list screens and
 * notifies data binding when the shape changes.
 */
package com.synerel.recipecalculator.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.data.Storable;
import com.synerel.recipecalculator.utils.StringUtils;
import com.synerel.recipecalculator.view.recipe_list.Selectable;

import java.util.ArrayList;
import java.util.List;

public class Recipe extends Component implements Parcelable, Storable, Selectable {

    private static final String SPACE = " ";

    private int mId;
    private String mName;
    private String mDescription;
    private List<Ingredient> mIngredientList;
    private List<Recipe> mRecipeList;
    private List<Extra> mExtraList;
    private CakeShape mShape;
    private float mFirstSide;
    private float mSecondSide;
    private int mCupcakeNumber;
    private MeasurementSystem mMeasurementSystem;

    /**
     * Selection state for list screens. It travels through the Parcel but is ignored by equals and
     * never goes into ContentValues.
     */
    private boolean mSelected;

    /**
     * Starts with empty strings, empty lists and the NONE shape and system, so getPrice, equals
     * and writeToParcel can run on a fresh recipe. The id stays 0.
     */
    public Recipe() {
        mName = "";
        mDescription = "";
        mIngredientList = new ArrayList<>();
        mRecipeList = new ArrayList<>();
        mExtraList = new ArrayList<>();
        mShape = CakeShape.NONE;
        mMeasurementSystem = MeasurementSystem.NONE;
    }

    public Recipe(String name) {
        mName = name;
        mDescription = "";
        mIngredientList = new ArrayList<>();
        mRecipeList = new ArrayList<>();
        mExtraList = new ArrayList<>();
        mShape = CakeShape.NONE;
        mMeasurementSystem = MeasurementSystem.NONE;
    }

    /**
     * Reads columns by name; the keys match those written by getContentValues plus id. Only the
     * linked-recipe list is created here, so the ingredient and extra lists stay null until
     * setIngredientList and setExtraList are called, and getPrice, equals and writeToParcel need
     * them set first. An unknown systemId becomes NONE.
     */
    public Recipe(Cursor cursor) {
        mId = cursor.getInt(cursor.getColumnIndex("id"));
        mName = cursor.getString(cursor.getColumnIndex("name"));
        mDescription = cursor.getString(cursor.getColumnIndex("recipeDescription"));
        mShape = CakeShape.getById(cursor.getInt(cursor.getColumnIndex("shape")));
        mFirstSide = cursor.getFloat(cursor.getColumnIndex("firstSide"));
        mSecondSide = cursor.getFloat(cursor.getColumnIndex("secondSide"));
        mCupcakeNumber = cursor.getInt(cursor.getColumnIndex("cupcakesNumber"));
        mMeasurementSystem = MeasurementSystem.getById(cursor.getInt(cursor.getColumnIndex("systemId")));
        mRecipeList = new ArrayList<>();
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. The shape comes back by name
     * through valueOf, which throws IllegalArgumentException for an unknown name. The system comes
     * back by id, and the selection flag is stored as 1 or 0.
     */
    private Recipe(Parcel source) {
        mId = source.readInt();
        mName = source.readString();
        mDescription = source.readString();
        mIngredientList = new ArrayList<>();
        source.readList(mIngredientList, Ingredient.class.getClassLoader());
        mRecipeList = new ArrayList<>();
        source.readList(mRecipeList, Recipe.class.getClassLoader());
        mExtraList = new ArrayList<>();
        source.readList(mExtraList, Extra.class.getClassLoader());
        mShape = CakeShape.valueOf(source.readString());
        mFirstSide = source.readFloat();
        mSecondSide = source.readFloat();
        mCupcakeNumber = source.readInt();
        mMeasurementSystem = MeasurementSystem.getById(source.readInt());
        mSelected = source.readInt() == 1;
    }


    /**
     * Lets Component consumers tell a recipe apart from other component kinds without instanceof
     * checks.
     */
    @Override
    public ComponentType getType() {
        return ComponentType.TYPE_RECIPE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the wire format that the private Parcel constructor reads back.
     * mShape must be non-null, because its name() is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeString(mDescription);
        dest.writeList(mIngredientList);
        dest.writeList(mRecipeList);
        dest.writeList(mExtraList);
        dest.writeString(mShape.name());
        dest.writeFloat(mFirstSide);
        dest.writeFloat(mSecondSide);
        dest.writeInt(mCupcakeNumber);
        dest.writeInt(mMeasurementSystem.getId());
        dest.writeInt(mSelected ? 1 : 0);
    }

    /**
     * Android looks up this static CREATOR when unparceling, including the nested recipes that
     * readList restores.
     */
    @SuppressWarnings("unused")
    public static Creator<Recipe> CREATOR = new Creator<Recipe>() {
        @Override
        public Recipe createFromParcel(Parcel source) {
            return new Recipe(source);
        }

        @Override
        public Recipe[] newArray(int size) {
            return new Recipe[size];
        }
    };

    public void addIngredient(Ingredient ingredient) {
        mIngredientList.add(ingredient);
    }

    public void setId(int id) {
        mId = id;
    }

    @Override
    public void setName(String name) {
        mName = name;
    }

    /**
     * A null description is turned into an empty string, so equals can call mDescription.equals
     * safely.
     */
    public void setDescription(String description) {
        mDescription = description == null ? "" : description;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list
     * affect this recipe's price and equality.
     */
    public void setIngredientList(List<Ingredient> ingredientList) {
        mIngredientList = ingredientList;
    }

    public void setRecipeList(List<Recipe> recipeList) {
        mRecipeList = recipeList;
    }

    /**
     * A null recipe is ignored.
     */
    public void addToLinkedRecipes(Recipe recipe) {
        if (recipe != null) {
            mRecipeList.add(recipe);
        }
    }

    public void addToLinkedRecipes(List<Recipe> recipes) {
        if (recipes != null) {
            mRecipeList.addAll(recipes);
        }
    }

    public void setExtraList(List<Extra> extraList) {
        mExtraList = extraList;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Bindable
    public CakeShape getShape() {
        return mShape;
    }

    public List<Ingredient> getIngredientList() {
        return mIngredientList;
    }

    public List<Recipe> getRecipeList() {
        return mRecipeList;
    }

    public List<Extra> getExtraList() {
        return mExtraList;
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * Only the shape setter notifies data binding, so views bound to the shape refresh. Changes to
     * sides or cupcake count do not trigger a notification.
     */
    public void setShape(CakeShape shape) {
        mShape = shape;
        notifyPropertyChanged(BR.shape);
    }

    public void setFirstSide(float firstSide) {
        mFirstSide = firstSide;
    }

    public void setSecondSide(float secondSide) {
        mSecondSide = secondSide;
    }

    public void setCupcakeNumber(int cupcakeNumber) {
        mCupcakeNumber = cupcakeNumber;
    }

    public void setMeasurementSystem(MeasurementSystem measurementSystem) {
        mMeasurementSystem = measurementSystem;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getCupcakeNumber() {
        return mCupcakeNumber;
    }

    /**
     * The unit is the cm code only for METRIC. USA, NONE and GENERAL all use the inch code. For
     * RECTANGULAR the text is the first side and its unit, " x ", the second side and its unit,
     * then a space and the shape word. Cupcake and cookie shapes show the count instead of sizes,
     * and any other shape, including NONE, gives an empty string.
     */
    public String getCakeSizeString(Context context) {
        String unit = context.getString(mMeasurementSystem == MeasurementSystem.METRIC ? R.string.cm_code : R.string.inch_code);
        StringBuilder result = new StringBuilder();
        switch (mShape) {
            case CUPCAKE:
                result.append(StringUtils.convertToStringTwoSignPrecision(mCupcakeNumber)).append(SPACE).append(context.getString(R.string.shape_cupcake_low));
                break;
            case COOKIE:
                result.append(StringUtils.convertToStringTwoSignPrecision(mCupcakeNumber)).append(SPACE).append(context.getString(R.string.shape_cookie_low));
                break;
            case ROUND:
                result.append(StringUtils.convertToStringTwoSignPrecision(mFirstSide)).append(unit).append(SPACE).append(context.getString(R.string.shape_round_low));
                break;
            case SQUARE:
                result.append(StringUtils.convertToStringTwoSignPrecision(mFirstSide)).append(unit).append(SPACE).append(context.getString(R.string.shape_square_low));
                break;
            case RECTANGULAR:
                result.append(StringUtils.convertToStringTwoSignPrecision(mFirstSide)).append(unit).append(" x ").append(StringUtils.convertToStringTwoSignPrecision(mSecondSide)).append(unit).append(SPACE).append(context.getString(R.string.shape_rectangular_low));
                break;
        }
        return result.toString();
    }

    /**
     * Holds only scalar columns. The id and the ingredient, linked-recipe and extra lists are not
     * included. The shape and system are stored as numeric ids.
     */
    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", mName);
        contentValues.put("cupcakesNumber", mCupcakeNumber);
        contentValues.put("recipeDescription", mDescription);
        contentValues.put("firstSide", mFirstSide);
        contentValues.put("secondSide", mSecondSide);
        contentValues.put("shape", mShape.getId());
        contentValues.put("systemId", mMeasurementSystem.getId());
        return contentValues;
    }

    public String getTotalPriceString() {
        return StringUtils.convertToStringTwoSignPrecision(getPrice());
    }

    /**
     * Returns an empty string when no shape is chosen, so an unused size shows nothing instead of
     * 0.
     */
    public String getFirstSideAsString() {
        String result = "";
        if (mShape != null && mShape != CakeShape.NONE) {
            result = StringUtils.convertToStringTwoSignPrecision(mFirstSide);
        }
        return result;
    }

    public String getSecondSideAsString() {
        String result = "";
        if (mShape != null && mShape != CakeShape.NONE) {
            result = StringUtils.convertToStringTwoSignPrecision(mSecondSide);
        }
        return result;
    }

    /**
     * Linked recipes add their own getPrice, so the total recurses through nested recipes. For
     * example, ingredients at 2.5 and 1.0, one linked recipe totalling 4.0 and one extra at 0.5
     * give 8.0.
     */
    @Override
    public float getPrice() {
        float totalPrice = 0;
        for (Ingredient ingredient : mIngredientList) {
            totalPrice += ingredient.getPrice();
        }
        for (Recipe recipe : mRecipeList) {
            totalPrice += recipe.getPrice();
        }
        for (Extra extra : mExtraList) {
            totalPrice += extra.getPrice();
        }
        return totalPrice;
    }

    /**
     * Two recipes match when their id, name, description, shape, sides, cupcake count and list
     * sizes match, and every element in each of this recipe's lists is found in the other recipe's
     * matching list. Element order does not matter, so [a, b] equals [b, a]. The measurement
     * system is compared last, while the selection flag plays no part.
     */
    @Override
    public boolean equals(Object object) {

        boolean result = (this == object);
        if (!result) {
            result = (object instanceof Recipe);
            if (result) {
                Recipe recipe = (Recipe) object;
                // The non-short-circuit & evaluates every comparison even after one fails.
                result = (mId == recipe.getId()) &
                        (mName.equals(recipe.getName())) &
                        (mDescription.equals(recipe.getDescription())) &
                        (mShape == recipe.getShape()) &
                        (mFirstSide == recipe.getFirstSide()) &
                        (mSecondSide == recipe.getSecondSide()) &
                        (mCupcakeNumber == recipe.getCupcakeNumber()) &
                        (mRecipeList.size() == recipe.getRecipeList().size()) &
                        (mIngredientList.size() == recipe.getIngredientList().size()) &
                        (mExtraList.size() == recipe.getExtraList().size());
                if (result) {
                    List<Ingredient> ingredientList = recipe.getIngredientList();
                    for (Ingredient ingredient : mIngredientList) {
                        // indexOf finds a match through the element's own equals, and a miss (-1)
                        // makes result false for the rest of the loop.
                        int index = ingredientList.indexOf(ingredient);
                        result = result & (index >= 0);
                        if (result) {
                            result = (ingredient.equals(ingredientList.get(index)));
                        }
                    }
                }
                if (result) {
                    List<Recipe> recipes = recipe.getRecipeList();
                    for (Recipe item : mRecipeList) {
                        int index = recipes.indexOf(item);
                        result = result & (index >= 0);
                        if (result) {
                            result = (item.equals(recipes.get(index)));
                        }
                    }
                }
                if (result) {
                    List<Extra> extras = recipe.getExtraList();
                    for (Extra item : mExtraList) {
                        int index = extras.indexOf(item);
                        result = result & (index >= 0);
                        if (result) {
                            result = (item.equals(extras.get(index)));
                        }
                    }
                }
                // Systems are enum constants, so comparing by identity is enough.
                result = result & (getMeasurementSystem() == recipe.getMeasurementSystem());
            }
        }
        return result;
    }

    /**
     * Built from the id alone, which stays consistent with equals because equal recipes always
     * share an id. For example, id 5 gives 22.
     */
    @Override
    public int hashCode() {
        return mId + 17;
    }

    public float getFirstSide() {
        return mFirstSide;
    }

    public float getSecondSide() {
        return mSecondSide;
    }

    @Override
    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }

    private MeasurementSystem getMeasurementSystem() {
        return mMeasurementSystem;
    }

    /**
     * A recipe has no single unit, quantity or settable price. These Component overrides ignore
     * what they are given, and the getters return null or 0.
     */
    @Override
    public void setMeasurement(Measurement measurement) {
        //do nothing
    }

    @Override
    public Measurement getMeasurement() {
        return null;
    }

    @Override
    public void setPrice(float price) {
        //do nothing
    }

    /**
     * Quantity is always 0 for a recipe. Its cost comes from getPrice instead.
     */
    @Override
    public float getQuantity() {
        return 0;
    }

    @Override
    public void setQuantity(float quantity) {
        //do nothing
    }

    /**
     * Returns null rather than a formatted string. getTotalPriceString gives the displayable
     * total.
     */
    @Override
    public String getQuantityAsString() {
        return null;
    }

    @Override
    public String getPriceAsString() {
        return null;
    }
}
