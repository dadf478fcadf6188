package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalInfo
import id.alderia.master.selectcarbrand.SelectCarBrandActivity
import id.alderia.master.selectcarbrand.data.model.response.CarBrand
import id.alderia.master.selectcarmodel.data.model.response.CarModel

/** The filter dialog's host opens the brand picker; its result comes back through the launcher. */
interface SelectCarBrandCallback {
    fun launchSelectCarBrand(launcher: ActivityResultLauncher<Intent>, type: SelectCarBrandActivity.SelectType, selected: List<CarBrand>)
}

/** The filter dialog's host opens the model picker. */
interface SelectCarModelCallback {
    fun launchSelectCarModel(launcher: ActivityResultLauncher<Intent>, type: SelectCarBrandActivity.SelectType, selected: List<CarModel>)
}

/** The filter dialog's host opens the rental picker. */
interface SelectRentalCallback {
    fun launchSelectRental(launcher: ActivityResultLauncher<Intent>, type: SelectCarBrandActivity.SelectType, selected: List<RentalInfo>)
}
