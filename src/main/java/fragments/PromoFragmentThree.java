/*
 * Promotion slide that shows the third promo text through PromoFragment.
 */
package fragments;

import com.seltavik.cc.raw_food.R;

public class PromoFragmentThree extends PromoFragment {
    public PromoFragmentThree() {
        super(R.string.promo_text_three);
    }
}
