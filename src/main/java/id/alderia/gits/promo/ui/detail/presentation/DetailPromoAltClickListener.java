/*
 * Routes a click on the promo detail screen to the fragment's copy handler or its share handler,
 * chosen once by the action code given at construction.
 */
package id.alderia.gits.promo.ui.detail.presentation;

import android.view.View;

public final class DetailPromoAltClickListener implements View.OnClickListener {
    // 0 runs the first handler, any other value the second
    public final int action;
    public final DetailPromoFragment fragment;

    public DetailPromoAltClickListener(DetailPromoFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.copyPromoCode();
                return;
            // Any non-zero code, such as 1 or -1, falls here and shares the promo code.
            default:
                this.fragment.sharePromoCode();
                return;
        }
    }
}
