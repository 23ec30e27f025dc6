package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltavik.cc.raw_food.R;

/**
 * One slide of the cross-promotion card (NavDrawerActivity.showChefChiliPromo): the promoted
 * app's icon and one line of text; a tap on the card opens its store page.
 */
abstract class PromoFragment extends Fragment {
    private final int textId;

    PromoFragment(int textId) {
        this.textId = textId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promo, container, false);
        ((TextView) view.findViewById(R.id.promo_text)).setText(textId);
        return view;
    }
}
