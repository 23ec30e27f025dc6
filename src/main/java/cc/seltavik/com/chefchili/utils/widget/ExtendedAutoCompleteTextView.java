package cc.seltavik.com.chefchili.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/** A text field that suggests completions as the user types. */
public class ExtendedAutoCompleteTextView extends AutoCompleteTextView {

    public ExtendedAutoCompleteTextView(Context context) {
        super(context);
    }

    public ExtendedAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
