/*
 * Drives a fixed three-row home menu (car rental, airport transfer, shuttle), binding each row's
 * label and top icon from its position and sending taps to the click callback. An adapter-wide
 * flag decides whether the shuttle row shows a badge dot with a repeating ping animation.
 * updateKadouBadge sets that flag and rebinds only that row through a payload, so the full bind is
 * skipped. Each MenuViewHolder owns its animator: updateBadge can start it on a full bind, on
 * attach or on the payload bind, and it is cancelled and reset on detach and on recycle.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.animation.Keyframe
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.HomeMenuItemBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class HomeMenuAdapter(
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val POSITION_CAR_RENTAL = 0
        const val POSITION_AIRPORT_TRANSFER = 1
        const val POSITION_KADOU_SHUTTLE = 2
        private const val KADOU_BADGE_PAYLOAD = "kadou_badge"
    }

    /**
     * Read by every holder's updateBadge; assigning it directly refreshes no views, while
     * updateKadouBadge both sets it and rebinds the shuttle row.
     */
    var showKadouBadge: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MenuViewHolder
        // Rows are picked by this value, and any value other than 0 or 1 takes the shuttle branch,
        // including NO_POSITION (-1).
        val boundPosition = vh.bindingAdapterPosition

        // The shuttle item reports 3 to the click callback, not its adapter position
        val (menuText, iconRes, clickPosition) = when (boundPosition) {
            POSITION_CAR_RENTAL -> Triple("Car Rental", R.drawable.home_menu_car_rental, POSITION_CAR_RENTAL)
            POSITION_AIRPORT_TRANSFER -> Triple("Airport Transfer", R.drawable.ic_airport_shuttle, POSITION_AIRPORT_TRANSFER)
            else -> Triple("KADOU Shuttle", R.drawable.home_menu_shuttle, 3)
        }

        with(vh.binding) {
            txtHomeMenu.text = menuText

            val startDrawable = ContextCompat.getDrawable(root.context, iconRes)
            val sizeDp = 56
            // The icon is 56dp converted to pixels and truncated; for example, density 2.0 gives
            // 112px and density 2.75 gives 154px.
            val sizePx = (sizeDp * txtHomeMenu.resources.displayMetrics.density).toInt()
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // before the call; the second argument places the icon above the text.
            startDrawable?.setBounds(0, 0, sizePx, sizePx)
            txtHomeMenu.setCompoundDrawables(null, startDrawable, null, null)

            imgHomeMenuNew.hide()

            // The listener is replaced on every full bind and captures the clickPosition chosen
            // above, so a recycled holder never keeps a stale row's callback.
            constMenuItemContainer.setOnClickListener { onItemClick(clickPosition) }
        }
        // Refreshing the badge on every full bind lets a reused holder pick up the current flag
        // and hide the dot when it lands on another row.
        vh.updateBadge()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    /**
     * Always three rows, matching the position constants 0 to 2.
     */
    override fun getItemCount(): Int = 3

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder as MenuViewHolder)
        // Checked again here because updateBadge will not start the ping while the view is
        // detached, so a bind before attach shows only the dot.
        holder.updateBadge()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as MenuViewHolder).stopPing()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as MenuViewHolder).stopPing()
        super.onViewRecycled(holder)
    }

    /** Shows or hides the Kadou badge; only that row is rebound, through the badge payload. */
    fun updateKadouBadge(isLiveEnabled: Boolean) {
        showKadouBadge = isLiveEnabled
        // The payload makes RecyclerView call the three-argument bind, which updates only the
        // badge and leaves text, icon and listener untouched.
        notifyItemChanged(POSITION_KADOU_SHUTTLE, KADOU_BADGE_PAYLOAD)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val vh = holder as MenuViewHolder
        // Payloads can arrive merged with others, so contains is used rather than checking a
        // single element.
        if (payloads.contains(KADOU_BADGE_PAYLOAD)) {
            vh.updateBadge()
            return
        }
        // With no badge payload, the base implementation falls through to the full two-argument
        // bind.
        super.onBindViewHolder(vh, position, payloads)
    }

    inner class MenuViewHolder(val binding: HomeMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null whenever no ping is running; stopPing clears it so a later updateBadge builds a
         * fresh animator.
         */
        private var pingAnimator: android.animation.ObjectAnimator? = null

        fun updateBadge() {
            // Both checks are needed, because a holder that once showed the badge may be rebound
            // to another row.
            if (showKadouBadge && bindingAdapterPosition == POSITION_KADOU_SHUTTLE) {
                binding.viewKadouBadgeDot.show()
                // No ping animation when system animations are disabled or the view is detached
                if (Settings.Global.getFloat(binding.root.context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
                    || !itemView.isAttachedToWindow
                ) {
                    stopPing()
                    return
                }
                // Keeps repeated binds or attaches from restarting a ping that is already running,
                // which would reset its cycle.
                if (pingAnimator?.isRunning == true) return
                binding.viewKadouPing.visibility = View.VISIBLE
                val interp = DecelerateInterpolator()
                // Over each 2200ms cycle, scale grows from 0.9 to 1.35 and alpha falls from 0.7 to
                // 0 during the first 70% (1540ms) with deceleration, then holds for 660ms before
                // restarting.
                pingAnimator = android.animation.ObjectAnimator.ofPropertyValuesHolder(
                    binding.viewKadouPing,
                    android.animation.PropertyValuesHolder.ofKeyframe(
                        View.SCALE_X,
                        *createKeyframes(interp, 0.9f, 1.35f)
                    ),
                    android.animation.PropertyValuesHolder.ofKeyframe(
                        View.SCALE_Y,
                        *createKeyframes(interp, 0.9f, 1.35f)
                    ),
                    android.animation.PropertyValuesHolder.ofKeyframe(
                        View.ALPHA,
                        *createKeyframes(interp, 0.7f, 0f)
                    )
                ).apply {
                    duration = 2200L
                    repeatCount = android.animation.ObjectAnimator.INFINITE
                    repeatMode = android.animation.ObjectAnimator.RESTART
                    // Linear overall timing keeps keyframe fractions proportional to elapsed time;
                    // the easing comes only from the middle keyframe's own interpolator.
                    interpolator = LinearInterpolator()
                    start()
                }
            } else {
                binding.viewKadouBadgeDot.hide()
                stopPing()
            }
        }

        fun stopPing() {
            pingAnimator?.cancel()
            pingAnimator = null
            // The view is reset to invisible and neutral scale so that a reused view never shows a
            // frozen mid-cycle frame.
            binding.viewKadouPing.visibility = View.INVISIBLE
            binding.viewKadouPing.alpha = 0f
            binding.viewKadouPing.scaleX = 1f
            binding.viewKadouPing.scaleY = 1f
        }

        /**
         * A keyframe's interpolator applies to the interval ending at it, so only the 0 to 0.7
         * segment decelerates and the final segment holds the end value.
         */
        private fun createKeyframes(
            interp: DecelerateInterpolator,
            start: Float,
            end: Float
        ) = arrayOf(
            Keyframe.ofFloat(0f, start),
            Keyframe.ofFloat(0.7f, end).also { it.interpolator = interp },
            Keyframe.ofFloat(1f, end)
        )
    }
}
