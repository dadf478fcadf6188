package id.alderia.gits.belsalor.ui.recent.presentation

/**
 * Click action for the title span; forwards the tap to the title provider.
 */
class RecentMapsAdapterRecentLocationMapsHolderBindItemSpannableTitleClosure2x1(
    private val titleProvider: TitleProvider
) : () -> Unit {
    override fun invoke() {
        titleProvider.onTitleClick()
    }
}
