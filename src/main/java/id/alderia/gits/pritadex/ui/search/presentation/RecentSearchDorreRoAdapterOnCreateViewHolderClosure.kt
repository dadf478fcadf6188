package id.alderia.gits.pritadex.ui.search.presentation

import kotlin.jvm.internal.Lambda

/**
 * Click handler for one row; Lambda arity 1 matches the single Int position argument.
 */
internal class RecentSearchDorreRoAdapterOnCreateViewHolderClosure(
    private val adapter: RecentSearchDorreRoAdapter
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(position: Int) {
        // Mengambil item yang diklik dan meneruskannya ke callback klik milik adapter
        val item = adapter.items[position]
        adapter.onItemClick(item)
    }
}
