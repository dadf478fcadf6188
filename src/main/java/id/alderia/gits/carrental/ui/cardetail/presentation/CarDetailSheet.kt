package id.alderia.gits.carrental.ui.cardetail.presentation

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet that the car detail (V1) keeps a slot for (CarDetailFragment.sheet); nothing in
 * the screen opens it yet, so it has no content of its own.
 */
class CarDetailSheet : BottomSheetDialogFragment()
