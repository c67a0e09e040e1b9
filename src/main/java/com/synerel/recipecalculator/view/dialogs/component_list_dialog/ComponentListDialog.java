/*
 * Lets the user pick an ingredient or extra from the stored list, or ask to create a new one.
 * newInstance packs the component type name and a title resource id into the arguments. onCreate
 * decodes them and loads the list, and onCreateDialog then hands that list to the adapter, so it
 * depends on onCreate running first, as the fragment lifecycle provides. Selections and the
 * create-new button are reported to the attached host, which is cleared on detach.
 */
package com.synerel.recipecalculator.view.dialogs.component_list_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.data.database_helpers.ExtrasDataHelper;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;

import java.util.List;

public class ComponentListDialog extends DialogFragment implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TITLE_EXTRA = "title";
    private static final String COMPONENT_TYPE_EXTRA = "component_type";

    private ComponentType mComponentType;
    private List<? extends Component> mComponentList;
    private ComponentListDialogAdapter mAdapter;
    private String mTitle;

    private ComponentListDialogListener mListener;

    /**
     * title is a string resource id, resolved with getString in onCreate; the type is stored by
     * enum name and restored with valueOf.
     */
    public static ComponentListDialog newInstance(ComponentType componentType, int title){
        Bundle args = new Bundle();
        args.putString(COMPONENT_TYPE_EXTRA, componentType.name());
        args.putInt(TITLE_EXTRA, title);
        ComponentListDialog dialog = new ComponentListDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (ComponentListDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener cleared, clicks that arrive after detach are skipped by the null
        // checks below.
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        mTitle = getString(bundle.getInt(TITLE_EXTRA));
        mComponentType = ComponentType.valueOf(bundle.getString(COMPONENT_TYPE_EXTRA));
        // Reads from the database on the main thread each time the fragment is created.
        mComponentList = getComponentList(getActivity(), mComponentType);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        mAdapter = new ComponentListDialogAdapter(mComponentList, activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_ingredient_list, null);
        ListView ingredientListView = view.findViewById(R.id.ingredient_list_view);
        ingredientListView.setAdapter(mAdapter);
        ingredientListView.setOnItemClickListener(this);
        builder.setView(view);
        builder.setTitle(mTitle);
        builder.setPositiveButton(R.string.create_new, this);
        builder.setNegativeButton(R.string.cancel, this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both dialog buttons arrive here. Only the positive one asks the host to create a
        // component, and either way the dialog closes.
        if (which == DialogInterface.BUTTON_POSITIVE && mListener != null){
            mListener.onCreateNewComponent(mComponentType);
        }
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null){
            // The adapter wraps the same loaded list, so the position picks the component shown in
            // the tapped row.
            mListener.onComponentSelected(mAdapter.getItem(position), mComponentType);
        }
        dismiss();
    }

    private List<? extends Component> getComponentList(Context context, ComponentType componentType){
        // Any type other than TYPE_INGREDIENT falls through to the extras list.
        if (componentType == ComponentType.TYPE_INGREDIENT){
            return new IngredientDataHelper(context).getAllIngredients();
        } else {
            return new ExtrasDataHelper(context).getAllExtras();
        }
    }
}
