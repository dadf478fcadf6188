package yw

import android.widget.Toast
import androidx.lifecycle.Observer
import id.alderia.gits.payment.PaymentMethodInstantCarActivity
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.webview.WebViewActivity
import sv.AddCardResult

/** A card made primary or deleted: the list is asked again; a refusal shows its message. */
private fun PaymentMethodInstantCarActivity.onCardChanged(state: UIState<Unit>) {
    when (state.status) {
        UIState.Status.SUCCESS -> viewModel.getCardList()
        UIState.Status.ERROR -> Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
        else -> Unit
    }
}

class SetPrimaryCardStateObserver(private val activity: PaymentMethodInstantCarActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) = activity.onCardChanged(value)
}

class DeleteCardStateObserver(private val activity: PaymentMethodInstantCarActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) = activity.onCardChanged(value)
}

/** A card to add: the card gateway's page opens, and returns to the app's address once the card is saved. */
class AddCardStateObserver(private val activity: PaymentMethodInstantCarActivity) : Observer<UIState<AddCardResult>> {
    override fun onChanged(value: UIState<AddCardResult>) {
        when (value.status) {
            UIState.Status.SUCCESS -> value.data?.let {
                WebViewActivity.start(activity, activity.getString(id.astra.adp.alderia.R.string.label_add_card), it.paymentUrl, it.callbackUrl)
            }
            UIState.Status.ERROR -> Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }
}
