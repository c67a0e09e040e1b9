/*
 * Callback the host implements to receive the currency picked in the dialog.
 */
package com.synerel.recipecalculator.view.dialogs.currency_list_dialog;

import com.synerel.recipecalculator.model.CurrencyHolder;

public interface CurrencyListDialogListener {

    void onCurrencySelected(CurrencyHolder currencyHolder);
}
