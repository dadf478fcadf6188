/*
 * Routes a click on the promo detail screen either to the fragment's back handling or to copying
 * the promo code, as fixed by the action code given at construction.
 */
package id.alderia.gits.promo.ui.detail.presentation;

import android.view.View;

public final class DetailPromoClickListener implements View.OnClickListener {
    // 0 runs the first handler, any other value the second
    public final int action;
    public final DetailPromoFragment fragment;

    public DetailPromoClickListener(DetailPromoFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.onBackPressed();
                return;
            // Every non-zero code, for example 1, copies the promo code.
            default:
                this.fragment.copyPromoCode();
                return;
        }
    }
}
