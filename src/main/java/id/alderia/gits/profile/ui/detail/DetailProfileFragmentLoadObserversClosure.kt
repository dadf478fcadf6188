/*
 * Maps a loading flag to the fragment's progress indicator: true shows it, false hides it.
 */
package id.alderia.gits.profile.ui.detail

internal class DetailProfileFragmentLoadObserversClosure(
    private val fragment: DetailProfileFragment
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) fragment.showProgress() else fragment.hideProgress()
    }
}
