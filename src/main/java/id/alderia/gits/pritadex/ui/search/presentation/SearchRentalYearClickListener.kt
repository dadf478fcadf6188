/*
 * Routes a click by type. Type 0 forwards the position and package to the package adapter's
 * selection callback, and any other type hides the maximum year list on the car rental search form
 * and records the chosen year.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.view.View
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.carrental.ui.searchcarrental.SearchCarRentalFragment
import id.alderia.gits.extensions.widget.hide

class SearchRentalYearClickListener constructor(
    val owner: Any,
    val position: Int,
    val data: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type){
            0->{
                val _owner = owner as SearchBusAndTravelPackage.PackageAdapter
                val _position = position
                val _data = data as BusAndTravelPackage
                _owner.onItemSelected?.run {
                    invoke(_position,_data)
                }

            }
            else -> {
                // Objects other than the form binding and the fragment make these casts throw
                // ClassCastException.
                val _owner = owner as SearchCarRentalFormBinding
                val _position = position
                val _data = data as SearchCarRentalFragment
                _owner.run {
                    containerListMaximumYear.hide()
                    // position is the year value, so 2018 sets the label to "2018" and stores the
                    // same string in selectedModel.
                    this.txtYearMaximum.text = _position.toString()
                    _data.selectedModel = _position.toString()
                }
            }
        }
    }

}
