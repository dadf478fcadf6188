/*
 * Builds one of three objects from three injected providers, chosen once by caseIndex; each get()
 * call pulls fresh values from all three providers, casts them to the types the chosen constructor
 * needs and returns a new instance.
 */
package app.di.factory

import auth.AuthRepository
import app.dorrero.DorreRoDataSource
import dorrero.DorreRoRepository
import chat.ChatRepository
import javax.inject.Provider
import modules.ModuleHolder
import providers.ContextProvider
import recentsearch.RecentSearchViewModel
import search.PromoRepository
import search.RecentSearchRepository
import searchresult.SearchResultRepository
import transfer.SearchTransferRepository
import transfersearch.SearchTransferUseCase

/**
 * caseIndex 0 yields a RepositoryBundle, 1 a RecentSearchViewModel, and any other value, negative
 * ones included, a SearchTransferUseCase.
 */
class DependencyProvider(
    private val firstProvider: ContextProvider,
    private val secondProvider: ContextProvider,
    private val thirdProvider: Provider<*>,
    private val caseIndex: Int,
) : Provider<Any> {

    // The module is not used; this constructor always selects case 1.
    constructor(
        module: ModuleHolder,
        firstProvider: ContextProvider,
        secondProvider: ContextProvider,
        thirdProvider: Provider<*>,
    ) : this(firstProvider, secondProvider, thirdProvider, 1)

    override fun get(): Any {
        // A provider whose value does not match its cast throws ClassCastException; the casts run
        // in argument order, so a failure on the third provider comes after the first two were
        // already called.
        return when (caseIndex) {
            0 -> {
                return RepositoryBundle(
                    firstProvider.get() as AuthRepository,
                    secondProvider.get() as DorreRoRepository,
                    thirdProvider.get() as ChatRepository,
                )
            }
            1 -> {
                return RecentSearchViewModel(
                    firstProvider.get() as RecentSearchRepository,
                    secondProvider.get() as PromoRepository,
                    thirdProvider.get() as DorreRoDataSource,
                )
            }
            else -> {
                return SearchTransferUseCase(
                    firstProvider.get() as SearchTransferRepository,
                    secondProvider.get() as RecentSearchRepository,
                    thirdProvider.get() as SearchResultRepository,
                )
            }
        }
    }
}
