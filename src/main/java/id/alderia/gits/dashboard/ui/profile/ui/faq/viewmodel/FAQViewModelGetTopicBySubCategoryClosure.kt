/*
 * Fetches the FAQ topics of one subcategory and writes the outcome into the view model's
 * subCategoryTopics, so the caller gets the result through that holder instead of a return value.
 * Success, network, server and unknown errors each map to a success or error UIState.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class FAQViewModelGetTopicBySubCategoryClosure(
    private val viewModel: FAQViewModel,
    private val subCategoryId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The token is the view model's, read once on its first use.
        val result = viewModel.faqUseCase.faqApi.getTopicBySubCategory(viewModel.token, subCategoryId)

        when (result) {
            is NetworkResponse.Success -> {
                // If a successful response has a null result, the holder is set to null, not to an
                // error state.
                viewModel.subCategoryTopics.value = result.body.result?.let { UIState.success(it) }
            }
            is NetworkResponse.NetworkError -> {
                viewModel.subCategoryTopics.value = UIState.error("Network Error")
            }
            is NetworkResponse.ServerError -> {
                // Uses the message from the error body when both exist, otherwise falls back to
                // the generic text.
                viewModel.subCategoryTopics.value = UIState.error(result.body?.message ?: "Server Error")
            }
            is NetworkResponse.UnknownError -> {
                viewModel.subCategoryTopics.value = UIState.error("Unknown Error")
            }
            else -> {}
        }
    }
}
