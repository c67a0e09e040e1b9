package android.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Small stand-in for the Android data binding runtime's compound button adapter, written for this
 * project.
 */
public class CompoundButtonBindingAdapter {

    /**
     * Sets the checked state only when it differs, so a rebind does not fire the button's
     * checked-change listener for nothing.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
