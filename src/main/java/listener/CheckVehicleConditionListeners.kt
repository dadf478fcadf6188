package listener

import android.content.Intent
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import databinding.ActivityCheckVehicleConditionBinding
import id.alderia.gits.bookingactive.BookingActiveActivity
import id.alderia.gits.checkvehiclecondition.CheckVehicleConditionActivity
import id.alderia.gits.extensions.showError
import id.alderia.gits.main.domain.damage.model.Damage
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.utils.ReportDamageType
import ordermodel.OrderStatus

/** The statement: the check can be finished only once the user states that the car's condition was checked. */
class CheckedChangeListener(private val binding: ActivityCheckVehicleConditionBinding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.btnFinish.isEnabled = isChecked
    }
}

/** The car's damages: each goes to its side's list (an unknown side to the left, as the screen does) and every side shows. */
class DamagesObserver(private val activity: CheckVehicleConditionActivity) : Observer<UIState<List<Damage>>> {
    override fun onChanged(value: UIState<List<Damage>>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            UIState.Status.SUCCESS -> {
                activity.hideProgress()
                val sides = listOf(activity.frontDamages, activity.backDamages, activity.rightDamages, activity.leftDamages)
                sides.forEach { it.clear() }
                value.data.orEmpty().forEach { damage ->
                    when (damage.position) {
                        ReportDamageType.FRONT.type -> activity.frontDamages.add(damage)
                        ReportDamageType.BACK.type -> activity.backDamages.add(damage)
                        ReportDamageType.RIGHT.type -> activity.rightDamages.add(damage)
                        else -> activity.leftDamages.add(damage)
                    }
                }
                ReportDamageType.values().forEach { activity.updateDamageGroup(it.type) }
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                activity.showError(value.message)
            }
            else -> activity.hideProgress()
        }
    }
}

/** The order's waiting time: the timer counts down the seconds left. */
class OrderStatusObserver(private val activity: CheckVehicleConditionActivity) : Observer<UIState<OrderStatus>> {
    override fun onChanged(value: UIState<OrderStatus>) {
        val status = value.data ?: return
        if (value.status == UIState.Status.SUCCESS) activity.viewBinding.timerView.startTimer(status.timer.toInt(), false)
    }
}

/** The order started after the check: the trip's screen opens in place of the check. */
class StartOrderObserver(private val activity: CheckVehicleConditionActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            UIState.Status.SUCCESS -> {
                activity.hideProgress()
                activity.startActivity(Intent(activity, BookingActiveActivity::class.java).putExtra("order_id", activity.orderId))
                activity.finish()
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                activity.showError(value.message)
            }
            else -> activity.hideProgress()
        }
    }
}
