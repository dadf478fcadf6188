/*
 * Makes the back-to-top button visible, then animates it 100 pixels down while fading it to
 * transparent over 200 ms.
 */
package id.alderia.gits.carlist

import utils.visible
import databinding.InstantCarBinding

internal class InstantCarActivityShowToTopButtonClosure1x1(private val binding: InstantCarBinding) : Function0<Unit> {
    override fun invoke() {
        binding.fabBackToTop.visible()
        binding.fabBackToTop.animate().translationY(100f).alpha(0f).setDuration(200)
    }
}
