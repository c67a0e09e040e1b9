/*
 * Declares the view and presenter for a searchable component list. The presenter supplies the
 * components, takes search text as a SearchView.OnQueryTextListener, and confirms or undoes
 * deletions. The view reloads, edits, removes and restores list entries.
 */
package com.synerel.recipecalculator.contracts;

import android.widget.SearchView;

import com.synerel.recipecalculator.model.Component;

import java.util.List;

public interface ComponentListContract {

    interface View {
        void onReloadComponentList();

        void onStartEditComponent(Component component);

        void onDeletedComponent(int index, Component component);

        void restoreComponent(int index);
    }

    interface Presenter extends SearchView.OnQueryTextListener {

        List<? extends Component> getAllComponentsList();

        void onDeletionConfirmed(Component component);

        void onUndoDeletion(Component component, int position);

        void onComponentListChanged();
    }
}
