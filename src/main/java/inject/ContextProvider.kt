package inject

import javax.inject.Provider

/**
 * The provider a hand-built graph reads its context (or, in some branches, another dependency)
 * from: any javax.inject.Provider.
 */
typealias ContextProvider = Provider<*>
