/*
 * Runs the address search for debounced text. A non-empty query shows the suggestion list, posts
 * loading to MapsVM.addresses, calls getAddress with the bearer token and a parameter map, and
 * posts the mapped result back on the UI context. An empty query only hides the list and sends no
 * request.
 */
package id.alderia.gits.belsalor.ui.maps

import android.view.View
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.belsalor.databinding.MapsFragmentBinding
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchQueryListener(private val fragment: MapsFragment): TextDebouncer.DebouncedTextListener {
    override fun onDebouncedText(query: String) {
        if (query.isNotEmpty()) {
            (fragment.viewBinding as MapsFragmentBinding).recyclerView.visibility = View.VISIBLE
            // The request parameters are a map with the single key "query".
            val param = hashMapOf<String, Any>()
            param["query"] = query

            val viewModel = (fragment.viewModelDelegate.value as MapsVM)
            viewModel.addresses.value = UIState.loading()
            // The network call runs on the IO context, while every write to addresses happens
            // after switching to the UI context.
            viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io) {
                val response = viewModel.useCaseImpl.api.getAddress(viewModel.token, param)
                withContext(viewModel.coroutineContextProvider.ui) {
                    // Each NetworkResponse outcome maps to exactly one UIState. Server errors use
                    // the body's message, falling back to "Server Error" when the body or its
                    // message is null.
                    when (response) {
                        is NetworkResponse.Success -> viewModel.addresses.value =
                            UIState.success(response.body)
                        is NetworkResponse.ServerError -> viewModel.addresses.value =
                            UIState.error(response.body?.message ?: "Server Error")
                        is NetworkResponse.NetworkError -> viewModel.addresses.value =
                            UIState.error("Network error")
                        is NetworkResponse.UnknownError -> viewModel.addresses.value =
                            UIState.error("Unknown error")
                    }
                }
            }
        } else {
            (fragment.viewBinding as MapsFragmentBinding).recyclerView.visibility = View.GONE
        }
    }
}
