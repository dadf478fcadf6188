/*
 * Fetches the transaction filter options on click. The filter state is set to loading on the
 * calling thread. The request then runs on the view model's IO context, and its response is handed
 * to a closure on the main context.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.view.View
import androidx.lifecycle.viewModelScope
import id.alderia.gits.ui.util.UIState
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyBookingFilterClickListener(
    val fragment: MyBookingPageFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        viewModel.transactionFilterState.value = UIState.loading()
        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) {
            var language = Locale.getDefault().language
            // Java reports Indonesian with the legacy code "in"
            if (language == "in") {
                language = "id"
            }
            // The token, the current status query and the adjusted language are sent with the
            // request.
            val response = viewModel.transactionUseCaseImpl.getRepository().service.getTransactionFilterV2(
                viewModel.token,
                "Basic YOUR_API_KEY",
                viewModel.query,
                language
            )
            // withContext suspends until the closure has run on the main context.
            withContext(
                viewModel.coroutineContextProvider.main(),
                MyBookingPageVMGetTransactionFilterV2Closure1x1(viewModel, response)
            )
        }
    }

}
