package id.alderia.gits.pritadex.ui.search.presentation


/**
 * Click handler for one row, given the row position.
 */
internal class RecentSearchDorreRoAdapterOnCreateViewHolderClosure(
    private val adapter: RecentSearchDorreRoAdapter
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        // Mengambil item yang diklik dan meneruskannya ke callback klik milik adapter
        val item = adapter.items[position]
        adapter.onItemClick(item)
    }
}
