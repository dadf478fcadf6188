/*
 * Shared click handler for the map screen, whose behavior is chosen by the runtime type of the
 * object passed to the primary constructor. Built from the screen binding and fragment, a click
 * collapses a visible suggestion list or else goes back. Built from the adapter and one
 * suggestion, it fetches that place's detail on the IO context and publishes the outcome to
 * MapsVM.addressDetail on the UI context. The lateinit fields are set only by the matching
 * secondary constructor, so each branch reads just the fields its own constructor filled.
 */
package id.alderia.gits.belsalor.ui.maps

import android.view.View
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.belsalor.databinding.MapsFragmentBinding
import id.alderia.gits.belsalor.ui.recent.data.model.response.AddressResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.SavedAddress

// Hides the suggestion list (or leaves the screen), or loads the detail of a picked address.
class MapsClickListener(private val data: Any) : View.OnClickListener{

    private lateinit var fragment: MapsFragment
    private lateinit var adapter: AddressAdapter
    private lateinit var item: AddressResponse
    private lateinit var vB: MapsFragmentBinding

    /**
     * Passes the binding on as data, so onClick takes the MapsFragmentBinding branch.
     */
    constructor(
        data1: MapsFragmentBinding,
        data2: MapsFragment
    ) : this(data1){
        vB = data1
        fragment = data2
    }

    constructor(
        data1: AddressAdapter,
        data2: AddressResponse
    ) : this(data1){
        adapter = data1
        item = data2
    }

    override fun onClick(v: View?) {
        when(data){
            is MapsFragmentBinding -> {
                when {
                    // Back is pressed only when the list is not VISIBLE (GONE or INVISIBLE); a
                    // click while it is visible just sets it to GONE and stays on the screen.
                    vB.let { vB.recyclerView.visibility == View.VISIBLE } -> vB.let { vB.recyclerView.visibility = View.GONE }
                    else -> fragment.requireActivity().onBackPressed()
                }
            }
            is AddressAdapter -> {
                adapter.fragment.let { mapsFragment ->
                    item.id?.let { placeId ->
                        val viewModel = (mapsFragment.viewModelDelegate.value as MapsVM)
                        viewModel.addressDetail.value = UIState.loading()
                        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io) {
                            val response = viewModel.useCaseImpl.api.getAddressDetail(placeId)
                            withContext(viewModel.coroutineContextProvider.ui) {
                                when (response) {
                                    is NetworkResponse.Success -> viewModel.addressDetail.value =
                                        UIState.success(SavedAddress(placeId, response.body))
                                    is NetworkResponse.ServerError -> viewModel.addressDetail.value =
                                        UIState.error(response.body?.status ?: "Server error")
                                    is NetworkResponse.NetworkError -> viewModel.addressDetail.value =
                                        UIState.error("Network error")
                                    is NetworkResponse.UnknownError -> viewModel.addressDetail.value =
                                        UIState.error("Unknown error")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
