package holder

import id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailBottomSheet

/** Hands the airport car detail sheet to its continue button, which dismisses it before calling back. */
class BottomSheetHolder(val sheet: CarDetailBottomSheet)
