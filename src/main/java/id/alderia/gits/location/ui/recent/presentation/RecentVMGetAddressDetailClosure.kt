/*
 * Fetches address details for a place from the repository in the calling coroutine, then switches
 * to the context from getContext() and hands the response and place id to
 * RecentVMGetAddressDetailClosure1x1.
 */
package id.alderia.gits.location.ui.recent.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecentVMGetAddressDetailClosure(
  private val viewModel: RecentVM,
  private val placeId: String,
  private val language: String,
  private val fields: String,
  private val key: String
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val response =
      viewModel.useCaseImpl.repository.getAddressDetail(
        placeId = placeId,
        language = language,
        fields = fields,
        key = key
      )

    // This object is the block run in that context, and withContext returns once it finishes.
    withContext(
      viewModel.coroutineContextProvider.getContext(),
      RecentVMGetAddressDetailClosure1x1(response, viewModel, placeId)
    )
  }
}
