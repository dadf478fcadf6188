/*
 * Removes every space from a string, as onCreate does for time-range values.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

internal object PritaDexFilterFragmentGetParamsWaktuKedatanganClosure : (String) -> CharSequence {
    override fun invoke(it: String) = it.replace(" ", "")
}
