/*
 * Promotion slide that shows the first promo text through PromoFragment.
 */
package fragments;

import com.seltavik.cc.raw_food.R;

public class PromoFragmentOne extends PromoFragment {
    public PromoFragmentOne() {
        super(R.string.promo_text_one);
    }
}
