/*
 * Declares one presenter callback that receives a newly created component.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.Component;

public interface CreateComponentContract {

    interface Presenter {

        void onCreateComponent(Component component);
    }
}
