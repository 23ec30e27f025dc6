/*
 * Promotion slide that shows the second promo text through PromoFragment.
 */
package fragments;

import com.seltavik.cc.raw_food.R;

public class PromoFragmentTwo extends PromoFragment {
    public PromoFragmentTwo() {
        super(R.string.promo_text_two);
    }
}
