package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Small stand-in for the Android data binding runtime's text view adapter, written for this
 * project.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs from what the view shows (null counts as empty), so a
     * rebind leaves an unchanged EditText, its cursor and its text watchers alone.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == null ? current.length() == 0 : TextUtils.equals(text, current)) {
            return;
        }
        view.setText(text);
    }
}
