/*
 * Declares presenter callbacks that update or delete a component being edited.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.Component;

public interface EditComponentContract {

    interface Presenter {

        void onUpdateComponent(Component component);

        void onDeleteComponent(Component component);
    }
}
