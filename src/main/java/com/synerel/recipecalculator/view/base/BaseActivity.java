/*
 * Empty shared base for activities; it adds nothing to AppCompatActivity.
 */
package com.synerel.recipecalculator.view.base;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity  extends AppCompatActivity {
}
