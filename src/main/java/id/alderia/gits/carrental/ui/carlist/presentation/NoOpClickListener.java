/*
 * Click listener whose onClick does nothing, so any click it receives has no effect.
 */
package id.alderia.gits.carrental.ui.carlist.presentation;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
   }
}
