/*
 * Shows a searchable list of currencies and reports the one the user taps to the host activity.
 * onCreateDialog loads the full list and makes a copy to filter. Each query refills that copy in
 * place, sorts it and hands it to the adapter, so the adapter and item clicks read the same list.
 * Cancel or a pick closes the dialog, and the host is dropped on detach.
 */
package com.synerel.recipecalculator.view.dialogs.currency_list_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AdapterView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.databinding.DialogCurrencyListBinding;
import com.synerel.recipecalculator.model.CurrencyHolder;
import com.synerel.recipecalculator.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CurrencyListDialog extends DialogFragment implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    private List<CurrencyHolder> mCurrencies;
    /**
     * Starts as an unsorted copy in the same order as mCurrencies, so taps made before any search
     * map to the positions the adapter shows.
     */
    private List<CurrencyHolder> mFilteredCurrencies;
    private CurrencyListAdapter mCurrencyListAdapter;
    private DialogCurrencyListBinding mBinding;

    private CurrencyListDialogListener mListener;

    public static CurrencyListDialog newInstance() {
        return new CurrencyListDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (CurrencyListDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, item clicks skip the null listener and only dismiss.
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mCurrencies = CurrencyUtils.getCurrencyList();
        mFilteredCurrencies = new ArrayList<>(mCurrencies);

        mCurrencyListAdapter = new CurrencyListAdapter(getActivity(), mCurrencies);
        mBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_currency_list, null, false);
        mBinding.currencyListView.setAdapter(mCurrencyListAdapter);
        mBinding.currencyListView.setOnItemClickListener(this);
        mBinding.searchView.setOnQueryTextListener(this);
        // Keeps the search field expanded rather than collapsed to an icon.
        mBinding.searchView.setIconifiedByDefault(false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.select_currency);
        builder.setView(mBinding.getRoot());
        builder.setNegativeButton(R.string.cancel, this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            // Uses the filtered list because after any query the adapter shows exactly that list.
            mListener.onCurrencySelected(mFilteredCurrencies.get(position));
        }
        dismiss();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        filterCurrencies(query);
        mCurrencyListAdapter.setCurrencyList(mFilteredCurrencies);
        // Clears focus from the search field on submit; the filtering has already run on each text
        // change.
        mBinding.searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        filterCurrencies(query);
        mCurrencyListAdapter.setCurrencyList(mFilteredCurrencies);
        return true;
    }

    private void filterCurrencies(String query) {
        // Refilled in place, so the adapter, which holds this same object after the first query,
        // sees the new contents once it is notified.
        mFilteredCurrencies.clear();

        // An empty query brings back every currency, now sorted.
        if (query.isEmpty()) {
            mFilteredCurrencies.addAll(mCurrencies);
        } else {
            for (CurrencyHolder currencyHolder : mCurrencies) {
                // Case-insensitive substring match on name or code: a holder named Euro with code
                // EUR matches both "eu" and "UR".
                if (currencyHolder.getName().toLowerCase().contains(query.toLowerCase()) || currencyHolder.getCode().toLowerCase().contains(query.toLowerCase()))
                    mFilteredCurrencies.add(currencyHolder);
            }
        }

        // Relies on CurrencyHolder's natural ordering.
        Collections.sort(mFilteredCurrencies);
    }
}
