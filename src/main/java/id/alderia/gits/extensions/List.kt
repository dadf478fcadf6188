/*
 * Copies a nullable list into a new ArrayList, empty when null.
 */
package id.alderia.gits.extensions

fun <T> List<T>?.toArrayList(): ArrayList<T> {
    val arrayList: ArrayList<T> = ArrayList()
    this?.let {
        for (item in it) {
            arrayList.add(item)
        }
    }

    return arrayList
}
