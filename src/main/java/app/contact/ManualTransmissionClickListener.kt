/*
 * One listener class serves two unrelated screens by storing four untyped values and casting them
 * at click time, so the caller must pass objects that match the type, or onClick throws
 * ClassCastException.
 */
package app.contact

import android.view.View
import android.view.animation.Animation
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.carrental.databinding.ItemCarDetailBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarVariantAdapter
import id.alderia.gits.dashboard.databinding.FabContactLayoutBinding
import id.alderia.gits.dashboard.ui.profile.ui.contact.ContactActivity
import kotlin.jvm.internal.Ref

/**
 * Shared click handler: type 0 toggles the contact FAB menu,
 * any other type selects the manual transmission price of a car variant.
 */
class ManualTransmissionClickListener(
    private val host: Any?,
    private val subject: Any?,
    private val target: Any?,
    private val extra: Any?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // For type 0, host must be the ContactActivity, subject the FAB layout binding, and
            // target and extra the two animations, passed to toggleFab in that order.
            0 -> (host as ContactActivity).toggleFab(subject as FabContactLayoutBinding, target as Animation, extra as Animation)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val transmission = host as Ref.ObjectRef<Any?>
                val item = subject as CarVariantDataV2
                val binding = target as ItemCarDetailBinding
                transmission.element = "manual"
                // When packageCarOnly is null, the selection still changes but the price label
                // keeps its previous text.
                if (item.packageCarOnly != null)
                    binding.txtDetailItemPrice.text =
                        CarVariantAdapter.priceFor(transmission.element as String, item)
            }
        }
    }
}
