/*
 * Shows the contact screen and wires its buttons and a floating contact menu. The back button, the
 * mail row, the contact center rows and the two FAB chat buttons share two listener classes. Each
 * listener is given initialFlag plus 0, 1 or 2, which tells the sources apart. The main FAB
 * instead toggles the menu through toggleFab, which tracks the menu state in fabOpen.
 */
package id.alderia.gits.dashboard.ui.profile.ui.contact

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import app.contact.ContactActionClickListener as ContactPrimaryClickListener
import app.contact.ContactMailClickListener as ContactSecondaryClickListener
import android.view.View
import android.view.animation.Animation
import id.alderia.gits.dashboard.databinding.FabContactLayoutBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.ActivityContactBinding
import android.view.animation.AnimationUtils

class ContactActivity : BaseViewBindingActivity() {

    /**
     * Starts closed; only toggleFab flips it, so it has to match the cards' visibility.
     */
    var fabOpen = false

    override fun getUiBinding(): ViewBinding {
        return ActivityContactBinding.inflate(layoutInflater)
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {

    }

    override fun onReExecute() {
    }

    override fun initUiListener() {
        val viewBinding = viewBinding as ActivityContactBinding
        // The flags pair with each listener class: the back image and the mail row take 0, the
        // contact center rows 1 and the chat FABs 2.
        viewBinding.imgBack.setOnClickListener(ContactPrimaryClickListener(this, initialFlag))
        viewBinding.linMail.setOnClickListener(ContactSecondaryClickListener(this, initialFlag))
        viewBinding.tvContactCenter.setOnClickListener(
            ContactPrimaryClickListener(
                this,
                initialFlag.plus(1)
            )
        )
        viewBinding.tvContactCenterKadou.setOnClickListener(
            ContactSecondaryClickListener(
                this,
                initialFlag.plus(1)
            )
        )
        // Both animations are loaded once here and reused on every toggle.
        val fabOpenAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open)
        val fabCloseAnim = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.fab_close
        )
        viewBinding.fabContactLayout.apply {
            // The trailing 0 selects the listener's action for the main FAB.
            // ManualTransmissionClickListener kind 0.
            fabMain.setOnClickListener { toggleFab(this, fabCloseAnim, fabOpenAnim) }
            fabChat.setOnClickListener(
                ContactSecondaryClickListener(
                    this@ContactActivity,
                    initialFlag.plus(2)
                )
            )
            fabChatKadou.setOnClickListener(
                ContactPrimaryClickListener(
                    this@ContactActivity,
                    initialFlag.plus(2)
                )
            )
        }
        // Pads the FAB layout by the system bar height so the buttons stay above the navigation
        // bar, then returns the insets unchanged for other views.
        ViewCompat.setOnApplyWindowInsetsListener(
            viewBinding.fabContactLayout.root
        ) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }
    }

    /** Opens or closes the floating contact menu (moved from ManualTransmissionClickListener kind 0). */
    fun toggleFab(fabBinding: FabContactLayoutBinding, closeAnimation: Animation, openAnimation: Animation) {
        // Going from closed to open runs the open animation, and the close one otherwise. The
        // cards hide with INVISIBLE, and the chat FABs stop taking taps while the menu is closed.
        val open = !fabOpen
        val animation = if (open) openAnimation else closeAnimation
        fabBinding.cardPhone.visibility = if (open) View.VISIBLE else View.INVISIBLE
        // cardChat copies the visibility just set on cardPhone, so the two always match.
        fabBinding.cardChat.visibility = fabBinding.cardPhone.visibility
        fabBinding.fabChat.startAnimation(animation)
        fabBinding.fabChatKadou.startAnimation(animation)
        fabBinding.fabChat.isClickable = open
        fabBinding.fabChatKadou.isClickable = open
        fabOpen = open
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun initInjector() {

    }

    companion object {
        /**
         * Base value for the listener flags; the sources use values 0 to 2 above it.
         */
        const val initialFlag: Int = 0
    }
}
