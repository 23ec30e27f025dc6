/*
 * Promotion slide that shows the fourth promo text through PromoFragment.
 */
package fragments;

import com.seltavik.cc.raw_food.R;

public class PromoFragmentFour extends PromoFragment {
    public PromoFragmentFour() {
        super(R.string.promo_text_four);
    }
}
