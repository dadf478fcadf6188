/*
 * Callback invoked when a watched scroll view reaches its bottom.
 */
package id.alderia.gits.extensions.widget

interface NestedScrollViewListener {
    fun onScrollReachedBottom()
}
