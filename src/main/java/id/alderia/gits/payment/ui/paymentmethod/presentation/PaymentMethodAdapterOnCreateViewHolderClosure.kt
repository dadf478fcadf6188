package id.alderia.gits.payment.ui.paymentmethod.presentation

// Forwards a click at the given position to the adapter's item click callback.
internal class PaymentMethodAdapterOnCreateViewHolderClosure(private val adapter: PaymentMethodAdapter):(Int) -> Unit{
    override fun invoke(position: Int) {
        // Reads items at click time, so the position must still be inside the current list.
        adapter.onItemClick.invoke(adapter.items[position])
    }

}
