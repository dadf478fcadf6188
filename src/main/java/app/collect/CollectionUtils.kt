/*
 * Two static helpers: one merges a collection into another while keeping insertion order, and the
 * other drops null and empty scopes from an untyped list.
 */
package app.collect

import collections.CompactList

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object CollectionUtils {
    @JvmStatic
    fun <T> union(base: Collection<T>?, collection: Collection<T>): Collection<T>? {
        // An empty addition returns base as it is, even null. A LinkedHashSet base is changed in
        // place, and any other base is copied first so it is left untouched.
        if (collection.isEmpty()) {
            return base
        } else if (base == null) {
            return collection
        } else if (base is LinkedHashSet<*>) {
            (base as LinkedHashSet<T>).addAll(collection)
            return base
        } else {
            val union: MutableSet<T> = LinkedHashSet(base)
            union.addAll(collection)
            return union
        }
    }

    // Keeps the scopes that are neither null nor the empty scope.
    @JvmStatic
    fun filterScopes(list: ArrayList<*>): CompactList<MemberScope?> {
        val out: CompactList<MemberScope?> = CompactList<MemberScope?>()
        for (scObj in list) {
            val sc: MemberScope? = scObj as MemberScope?
            if (sc == null || sc === MemberScope.Empty) continue
            out.add(sc)
        }
        return out
    }
}
