/*
 * Wraps the activity's finish call as a no-argument function object.
 */
package id.alderia.gits.cardetail.presentation

// Closes the detail screen.
internal class InstantCarDetailActivityInitObserverClosure1x1x1(private val activity: InstantCarDetailActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
