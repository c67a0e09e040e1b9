package com.synerel.recipecalculator.view.dialogs.recipe_list_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.Recipe;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored recipes by name so one can be added to the recipe being edited, which is left
 * out of the list. The host activity must implement RecipeListDialogListener.
 */
public class RecipeListDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String RECIPE_ID_EXTRA = "recipe_id";

    private List<Recipe> mRecipeList;
    private RecipeListDialogListener mListener;

    /**
     * @param recipeId The id of the recipe being edited, which is not offered
     */
    public static RecipeListDialog newInstance(int recipeId) {
        Bundle args = new Bundle();
        args.putInt(RECIPE_ID_EXTRA, recipeId);
        RecipeListDialog dialog = new RecipeListDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (RecipeListDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the database on every creation, so the list matches the stored recipes.
        int recipeId = getArguments().getInt(RECIPE_ID_EXTRA);
        mRecipeList = new ArrayList<>();
        for (Recipe recipe : new RecipeDataHelper(getActivity()).getAllRecipes()) {
            if (recipe.getId() != recipeId) {
                mRecipeList.add(recipe);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The names are in the same order as mRecipeList, so a tapped position indexes it.
        String[] names = new String[mRecipeList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mRecipeList.get(i).getName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.select_recipe);
        builder.setItems(names, this);
        builder.setNegativeButton(R.string.cancel, this);
        return builder.create();
    }

    /**
     * Serves the rows and the cancel button; a row's position is zero or more, a button's is
     * negative. Either way the dialog closes by itself.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which >= 0 && mListener != null) {
            mListener.onRecipeSelected(mRecipeList.get(which));
        }
    }
}
