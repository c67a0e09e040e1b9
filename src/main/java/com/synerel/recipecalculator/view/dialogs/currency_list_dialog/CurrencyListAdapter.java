/*
 * Feeds currency rows, each showing a name and a code, to a ListView and lets the owner swap the
 * backing list at runtime. Rows reuse inflated views through a holder kept in the view tag.
 */
package com.synerel.recipecalculator.view.dialogs.currency_list_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.CurrencyHolder;

import java.util.List;

class CurrencyListAdapter extends BaseAdapter {

    private List<CurrencyHolder> mCurrencyHolderList;
    private Context mContext;

    CurrencyListAdapter(Context context, List<CurrencyHolder> currencyHolderList) {
        mContext = context;
        mCurrencyHolderList = currencyHolderList;
    }

    /**
     * Keeps the given list by reference and triggers a redraw, so passing back the same list after
     * changing it in place also refreshes the rows.
     */
    void setCurrencyList(List<CurrencyHolder> currencyHolderList) {
        mCurrencyHolderList = currencyHolderList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return (mCurrencyHolderList == null ? 0 : mCurrencyHolderList.size());
    }

    @Override
    public Object getItem(int position) {
        return mCurrencyHolderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CurrencyViewHolder holder;
        // Only new rows are inflated and tagged with a holder; recycled rows reuse theirs.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.row_currency, parent, false);
            holder = new CurrencyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CurrencyViewHolder) convertView.getTag();
        }

        CurrencyHolder currencyHolder = mCurrencyHolderList.get(position);
        holder.currency.setText(currencyHolder.getName());
        holder.code.setText(currencyHolder.getCode());

        // contentView is the same view as convertView, so this returns the row that was just
        // bound.
        return holder.contentView;
    }

    private class CurrencyViewHolder {

        /**
         * Keeps the row's root view and its two TextViews so the lookups happen once per inflated
         * row.
         */
        View contentView;
        TextView currency;
        TextView code;

        CurrencyViewHolder(View currencyView) {
            contentView = currencyView;
            currency = contentView.findViewById(R.id.currency_name_view);
            code = contentView.findViewById(R.id.currency_code_view);
        }
    }
}
