/*
 * Adapts a recipe list to RecyclerView rows and carries one flag that tells every row whether to
 * show its selection checkbox. Both setters rebind all rows with notifyDataSetChanged. The context
 * is used to inflate rows and is also cast to SelectRecipeContract to receive row taps, so it must
 * implement that interface.
 */
package com.synerel.recipecalculator.view.recipe_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.SelectRecipeContract;
import com.synerel.recipecalculator.model.Recipe;

import java.util.List;

class RecipeListAdapter extends RecyclerView.Adapter<RecipeViewHolder> {
    private List<Recipe> mRecipeList;
    private boolean mShowSelection;
    private Context mContext;

    /**
     * Selection checkboxes are hidden by default with this constructor.
     */
    RecipeListAdapter(List<Recipe> recipeList, Context context) {
        mRecipeList = recipeList;
        mShowSelection = false;
        mContext = context;
    }

    RecipeListAdapter(List<Recipe> recipeList, boolean showSelection, Context context) {
        mRecipeList = recipeList;
        mShowSelection = showSelection;
        mContext = context;
    }

    void setRecipeList(List<Recipe> recipeList, boolean showSelection) {
        mRecipeList = recipeList;
        mShowSelection = showSelection;
        // A full rebind is used, so no per-item animations run when the list is swapped.
        notifyDataSetChanged();
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast throws ClassCastException if the context does not implement
        // SelectRecipeContract.
        return new RecipeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_recipe, viewGroup, false),
                (SelectRecipeContract) mContext);
    }

    @Override
    public void onBindViewHolder(RecipeViewHolder holder, int position) {
        holder.bind(mRecipeList.get(position), mContext, mShowSelection);
    }

    @Override
    public int getItemCount() {
        // A null list is counted as an empty one, so RecyclerView simply shows no rows.
        return mRecipeList == null ? 0 : mRecipeList.size();
    }

    void setShowSelection(boolean showSelection) {
        mShowSelection = showSelection;
        notifyDataSetChanged();
    }
}
