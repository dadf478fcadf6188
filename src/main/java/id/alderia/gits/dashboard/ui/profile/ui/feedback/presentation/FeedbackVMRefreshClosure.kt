package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Resets the paging of the given tab to its first page and loads that page again.
 */
internal class FeedbackVMRefreshClosure(
    private val type: Int,
    private val viewModel: FeedbackVM
) : suspend (CoroutineScope) -> Unit {

    /**
     * Page counters reset before the fetch so later load-more requests continue from page 1.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (type == 0) {
            viewModel.myPage = 1
            viewModel.fetchMyReviewData(1)
        } else {
            viewModel.ownerPage = 1
            viewModel.fetchOwnerReviewData(1)
        }
    }
}
