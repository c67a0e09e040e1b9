package com.synerel.recipecalculator.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of every presenter: a fragment without a view that the screens add by tag. It is retained,
 * so after the activity is recreated the fragment manager hands back the same instance with its
 * state, and onAttach runs again with the new activity.
 */
public class PresenterFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
