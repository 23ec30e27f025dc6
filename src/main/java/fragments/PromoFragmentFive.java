/*
 * Promotion slide that shows the fifth promo text through PromoFragment.
 */
package fragments;

import com.seltavik.cc.raw_food.R;

public class PromoFragmentFive extends PromoFragment {
    public PromoFragmentFive() {
        super(R.string.promo_text_five);
    }
}
