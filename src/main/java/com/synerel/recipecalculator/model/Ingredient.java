/*
 * Models an ingredient, either a catalogue item or a recipe line pointing back to one through its
 * parent id, with name, quantity, price and measurement. It reads from a database Cursor, writes
 * ContentValues for storage and travels through Android Parcels via CREATOR; the enum measurement
 * and its numeric id are always set together. Setters reject negative quantity and price.
 */
package com.synerel.recipecalculator.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.synerel.recipecalculator.data.Storable;
import com.synerel.recipecalculator.utils.StringUtils;

public class Ingredient extends Component implements Parcelable, Storable {

    private int mId;
    private String mName;
    private float mQuantity;
    private float mPrice;
    /**
     * Set to -1 by the no-argument constructor, to the own id by the full constructor, and to the
     * own id by a cursor with no parentIngredientId column.
     */
    private int mParentIngredientId;
    private Measurement mMeasurement;
    private int mMeasurementId;

    public static Creator<Ingredient> CREATOR = new Creator<Ingredient>() {

        @Override
        public Ingredient createFromParcel(Parcel in) {
            return new Ingredient(in);
        }

        @Override
        public Ingredient[] newArray(int size) {
            return new Ingredient[size];
        }
    };

    /**
     * Reads id, name, quantity, price, measurement id and parent id, the same order writeToParcel
     * writes them.
     */
    private Ingredient(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mQuantity = in.readFloat();
        mPrice = in.readFloat();
        mMeasurementId = in.readInt();
        mMeasurement = Measurement.getById(mMeasurementId);
        mParentIngredientId = in.readInt();
    }

    /**
     * Blank ingredient: id 0, null name, zero quantity and price, KILOGRAM, parent -1; recipe
     * lines in DefaultRecipesHelper start here.
     */
    public Ingredient() {
        mId = 0;
        mName = null;
        mQuantity = 0;
        mPrice = 0;
        mParentIngredientId = -1;
        mMeasurement = Measurement.KILOGRAM;
        mMeasurementId = mMeasurement.getId();
    }

    /**
     * The ingredient is its own parent, as for the catalogue entries built by
     * DefaultIngredientHelper.
     */
    public Ingredient(int id, String name, float quantity, float price, Measurement measurement) {
        mId = id;
        mName = name;
        mQuantity = quantity;
        mPrice = price;
        mMeasurement = measurement;
        mMeasurementId = measurement.getId();
        mParentIngredientId = id;
    }

    public Ingredient(Cursor cursor) {
        mId = cursor.getInt(cursor.getColumnIndex("id"));
        mName = cursor.getString(cursor.getColumnIndex("name"));
        mQuantity = cursor.getFloat(cursor.getColumnIndex("quantity"));
        mPrice = cursor.getFloat(cursor.getColumnIndex("price"));
        mMeasurementId = cursor.getInt(cursor.getColumnIndex("measurement"));
        mMeasurement = Measurement.getById(mMeasurementId);

        // getColumnIndex returns -1 when the query did not select parentIngredientId; then the
        // ingredient becomes its own parent.
        int parentIngredientIdColumn = cursor.getColumnIndex("parentIngredientId");
        if (parentIngredientIdColumn > -1) {
            mParentIngredientId = cursor.getInt(parentIngredientIdColumn);
        } else {
            mParentIngredientId = mId;
        }
    }

    @Override
    public ComponentType getType() {
        return ComponentType.TYPE_INGREDIENT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mId);
        parcel.writeString(mName);
        parcel.writeFloat(mQuantity);
        parcel.writeFloat(mPrice);
        parcel.writeInt(mMeasurementId);
        parcel.writeInt(mParentIngredientId);
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();

        // Id and parent id are not included; only these four values are carried.
        contentValues.put("name", mName);
        contentValues.put("quantity", mQuantity);
        contentValues.put("price", mPrice);
        contentValues.put("measurement", mMeasurementId);

        return contentValues;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getQuantityAsString() {
        return StringUtils.convertToStringTwoSignPrecision(mQuantity);
    }

    public void setQuantity(float quantity) {
        // Zero passes; only a negative value, e.g. -0.5, throws.
        if (quantity < 0)
            throw new IllegalArgumentException("The quantity of the ingredient must greater then 0");
        mQuantity = quantity;
    }

    @Override
    public String getPriceAsString() {
        return StringUtils.convertToStringTwoSignPrecision(mPrice);
    }

    public void setPrice(float price) {
        // Same rule as quantity: 0 is accepted and any negative price throws, which also guards
        // prices computed in DefaultRecipesHelper.
        if (price < 0)
            throw new IllegalArgumentException("The price of the ingredient must greater then 0");
        mPrice = price;
    }

    public Measurement getMeasurement() {
        return mMeasurement;
    }

    public void setMeasurement(Measurement measurement) {
        // Keeps the enum and the id that getContentValues and writeToParcel store in step; null
        // throws NullPointerException.
        mMeasurement = measurement;
        mMeasurementId = measurement.getId();
    }

    public float getQuantity() {
        return mQuantity;
    }

    public float getPrice() {
        return mPrice;
    }

    public int getMeasurementId() {
        return mMeasurementId;
    }

    public int getParentIngredientId() {
        return mParentIngredientId;
    }

    /**
     * Package-private, so only classes in the model package, such as DefaultRecipesHelper, can
     * relink a line to its parent.
     */
    void setParentIngredientId(int parentIngredientId) {
        mParentIngredientId = parentIngredientId;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        Ingredient other;

        // Identity short-cuts the field checks; otherwise id, name (null equals only null),
        // quantity, price and measurement must all match exactly.
        if (this == obj) {
            result = true;
        }

        if (!result) {
            result = obj instanceof Ingredient;
            if (result) {
                other = (Ingredient) obj;
                result &= mId == other.getId();
                result &= TextUtils.equals(mName, other.getName());
                result &= mQuantity == other.getQuantity();
                result &= mPrice == other.getPrice();
                result &= mMeasurement.equals(other.getMeasurement());
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashes only the id; equal ingredients have equal ids, so hash codes agree with equals.
        return mId + 17;
    }
}
