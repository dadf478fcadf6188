/*
 * Wraps a no-argument task in a named function object that simply runs it.
 */
package id.alderia.gits.extensions

class FragmentRunCoroutineClosure(
    private val executeTasks: () -> Unit
) : () -> Unit {
    override fun invoke() {
        executeTasks.invoke()
    }
}
