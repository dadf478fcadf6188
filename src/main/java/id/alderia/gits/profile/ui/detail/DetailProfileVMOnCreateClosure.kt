package id.alderia.gits.profile.ui.detail

import kotlinx.coroutines.CoroutineScope

/** Loads the profile data when the screen is created. */
internal class DetailProfileVMOnCreateClosure(
    private val viewModel: DetailProfileVM
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; fetchProfileData starts its own coroutine in viewModelScope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchProfileData()
    }
}
