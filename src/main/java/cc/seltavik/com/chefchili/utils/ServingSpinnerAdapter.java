package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Serving counts for the recipe page's spinner. The layout's root is a TextView; in the drop-down
 * the count picked last is shown in bold.
 */
public class ServingSpinnerAdapter extends ArrayAdapter<Integer> {
    private int selectedPosition = -1;

    public ServingSpinnerAdapter(Context context, int layoutRes, ArrayList<Integer> servings) {
        super(context, layoutRes, servings);
        setDropDownViewResource(layoutRes);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        }
        return view;
    }
}
