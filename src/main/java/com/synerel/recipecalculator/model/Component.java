/*
 * Abstract base for the priced, measured items that make up a recipe, exposing name, price,
 * quantity and measurement with setters, observable for data binding and parcelable for passing
 * between Android components.
 */
package com.synerel.recipecalculator.model;

import android.databinding.BaseObservable;
import android.os.Parcelable;

public abstract class Component extends BaseObservable implements Parcelable {

    public abstract int getId();

    public abstract String getName();

    public abstract ComponentType getType();

    public abstract float getPrice();

    public abstract Measurement getMeasurement();

    public abstract float getQuantity();

    public abstract String getQuantityAsString();

    public abstract void setName(String name);

    public abstract void setPrice(float price);

    public abstract void setQuantity(float quantity);

    public abstract void setMeasurement(Measurement measurement);

    public abstract String getPriceAsString();

    /**
     * Only TYPE_INGREDIENT yields an Ingredient; TYPE_RECIPE, TYPE_EXTRA and null all yield an
     * Extra.
     */
    public static Component createComponentByType(ComponentType type) {
        Component component = null;
        if (type == ComponentType.TYPE_INGREDIENT)
            component = new Ingredient();
        else
            component = new Extra();

        return component;
    }

}
