/*
 * Models an extra cost line carrying a name, price, quantity and measurement, and converts it to
 * and from a database row (Cursor and ContentValues) and an Android Parcel. Built-in extras start
 * with a string resource id and get their name only when initName runs; stored extras get theirs
 * from the cursor. Measurement is kept both as an enum and as its numeric id, and every
 * constructor and setter that sets one also sets the other.
 */
package com.synerel.recipecalculator.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.synerel.recipecalculator.data.Storable;
import com.synerel.recipecalculator.utils.StringUtils;

public class Extra extends Component implements Parcelable, Storable {

    /**
     * Rebuilds an Extra through the private Parcel constructor, which must read fields in the
     * order writeToParcel writes them.
     */
    public static Parcelable.Creator<Extra> CREATOR = new Parcelable.Creator<Extra>() {

        @Override
        public Extra createFromParcel(Parcel source) {
            return new Extra(source);
        }

        @Override
        public Extra[] newArray(int size) {
            return new Extra[size];
        }
    };
    /**
     * The name of the extra
     */
    private String mName;
    /**
     * The id of the extra
     */
    private int mId;
    /**
     * The string resource id of the extra's name
     */
    private int mNameId;
    /**
     * The price of the extra
     */
    private float mPrice;
    /**
     * The quantity of the extra
     */
    private float mQuantity;
    /**
     * The measurement of the extra's quantity
     */
    private Measurement mMeasurement;
    /**
     * The id of the extra's measurement
     */
    private int mMeasurementId;
    /**
     * The parent extra's id of the extra
     */
    private int mParentExtraId;

    /**
     * Creates a blank extra with id 0, no name, zero price and quantity, CM as the unit and parent
     * id -1.
     */
    public Extra() {

        /**
         * It is filled with default values
         */
        mPrice = 0.0F;
        mQuantity = 0.0F;
        mMeasurement = Measurement.CM;
        mMeasurementId = mMeasurement.getId();
        mParentExtraId = -1;
    }

    /**
     * Used for built-in extras: mName stays null and mId 0 until initName is called, and the price
     * argument comes before quantity.
     */
    public Extra(int nameId, float price, float quantity, Measurement measurement) {
        mNameId = nameId;
        mPrice = price;
        mQuantity = quantity;
        mMeasurement = measurement;
        mMeasurementId = measurement.getId();
        mParentExtraId = -1;
    }

    /**
     * Reads a row by column name; the parentExtraId column is optional, and when the query lacks
     * it getColumnIndex gives -1 and the extra becomes its own parent.
     */
    public Extra(Cursor cursor) {
        mId = cursor.getInt(cursor.getColumnIndex("id"));
        mName = cursor.getString(cursor.getColumnIndex("name"));
        mPrice = cursor.getFloat(cursor.getColumnIndex("price"));
        mQuantity = cursor.getFloat(cursor.getColumnIndex("quantity"));
        mMeasurementId = cursor.getInt(cursor.getColumnIndex("measurement"));
        mMeasurement = Measurement.getById(mMeasurementId);

        int parentExtraIdColumn = cursor.getColumnIndex("parentExtraId");
        if (parentExtraIdColumn > -1) {
            mParentExtraId = cursor.getInt(parentExtraIdColumn);
        } else {
            mParentExtraId = mId;
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, name resource id, name, price,
     * quantity, measurement id, parent id; the enum is rebuilt from its id.
     */
    private Extra(Parcel in) {
        mId = in.readInt();
        mNameId = in.readInt();
        mName = in.readString();
        mPrice = in.readFloat();
        mQuantity = in.readFloat();
        mMeasurementId = in.readInt();
        mMeasurement = Measurement.getById(mMeasurementId);
        mParentExtraId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        /**
         * Fill the parcel with data
         */
        parcel.writeInt(mId);
        parcel.writeInt(mNameId);
        parcel.writeString(mName);
        parcel.writeFloat(mPrice);
        parcel.writeFloat(mQuantity);
        // Only the measurement id is written, as the enum is restored from it on read.
        parcel.writeInt(mMeasurementId);
        parcel.writeInt(mParentExtraId);
    }

    @Override
    public ContentValues getContentValues() {
        /**
         * Fill the ContentValues with the extra's data
         */
        ContentValues contentValues = new ContentValues();

        // The values hold no id, parent id or name resource id; only these four columns are
        // carried.
        contentValues.put("name", mName);
        contentValues.put("price", mPrice);
        contentValues.put("quantity", mQuantity);
        contentValues.put("measurement", mMeasurementId);

        return contentValues;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public float getPrice() {
        return mPrice;
    }

    public Measurement getMeasurement() {
        return mMeasurement;
    }

    public float getQuantity() {
        return mQuantity;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPrice(float price) {
        mPrice = price;
    }

    public void setQuantity(float quantity) {
        mQuantity = quantity;
    }

    /**
     * Setting the enum also updates the stored id; a null measurement throws NullPointerException.
     */
    public void setMeasurement(Measurement measurement) {
        mMeasurement = measurement;
        mMeasurementId = measurement.getId();
    }

    public int getMeasurementId() {
        return mMeasurementId;
    }

    @Override
    public ComponentType getType() {
        return ComponentType.TYPE_EXTRA;
    }

    @Override
    public String getQuantityAsString() {
        return StringUtils.convertToStringTwoSignPrecision(mQuantity);
    }

    @Override
    public String getPriceAsString() {
        return StringUtils.convertToStringTwoSignPrecision(mPrice);
    }

    public int getParentExtraId() {
        return mParentExtraId;
    }

    /**
     * This method is only for the DefaultExtrasHelper to
     * set the extra name coresponding to the string resource ID
     *
     * @param context
     */
    void initName(Context context) {
        // Runs on every getDefaultExtrasList call, so the name comes from the resources of the
        // Context passed in that time.
        mName = context.getString(mNameId);
    }

    /**
     * Compares id, name, quantity, price and measurement. Floats are compared exactly, a null name
     * equals only a null name, and nameId and parentExtraId are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = obj instanceof Extra;
        if (result) {
            Extra objExtra = (Extra) obj;
            int otherId = objExtra.getId();
            String otherName = objExtra.getName();
            float otherQuantity = objExtra.getQuantity();
            float otherPrice = objExtra.getPrice();
            Measurement otherMeasurement = objExtra.getMeasurement();
            // Any one differing field turns result false; for example two extras equal in all but
            // a price of 1.0 versus 1.001 are unequal.
            result &= otherId == mId;
            result &= TextUtils.equals(otherName, mName);
            result &= otherQuantity == mQuantity;
            result &= otherPrice == mPrice;
            result &= otherMeasurement == mMeasurement;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses only the id, so extras equal under equals, which requires equal ids, always share a
        // hash code.
        return mId + 17;
    }
}
