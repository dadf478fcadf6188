/*
 * Routes a click to one of two handlers by type. Type 0 passes a package to the package adapter's
 * selection callback, and any other type closes the maximum year list in the car list filter and
 * stores the chosen year.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.view.View
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.carrental.databinding.CarListFilterFragmentBinding
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListFilterFragment
import id.alderia.gits.extensions.widget.hide

class SearchClickListener constructor(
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
                // Nothing happens if onItemSelected is unset.
                _owner.onItemSelected?.run {
                    invoke(_position,_data)
                }

            }
            else -> {
                val _owner = owner as CarListFilterFragmentBinding
                val _position = position
                val _data = data as CarListFilterFragment
                _owner.run {
                    containerListMaximumYear.hide()
                    // position carries the year itself, so position 2019 writes "2019" both to the
                    // label and to the fragment's maxYear.
                    this.txtCarListFilterMaxYear.text = _position.toString()
                    _data.maxYear = _position.toString()

                }
            }
        }
    }

}
