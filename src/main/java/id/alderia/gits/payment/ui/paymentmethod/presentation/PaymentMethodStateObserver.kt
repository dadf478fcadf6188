/*
 * Observes the payment method list and payment detail results for the payment method screen. Type
 * 0 handles a PaymentMethodResponse and any other type a DetailPaymentResponse. The list branch
 * flattens grouped methods into header and method rows, appends them to the fragment's
 * paymentMethods list and hands that list to the adapter. The detail branch navigates to payment
 * detail, combining the chosen method in paymentMethodValue with the server's VA data. Both
 * branches toggle progress and show error messages as a toast in the same way.
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import androidx.lifecycle.Observer
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.DetailPaymentResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.PaymentMethodResponse
import id.alderia.gits.ui.util.UIState
import paymentlist.PaymentHeaderItem
import paymentlist.PaymentMethodItem

class PaymentMethodStateObserver(
    private val fragment: PaymentMethodFragment,
    private val type: Int
) : Observer<UIState<*>> {
    override fun onChanged(state: UIState<*>) {
        when (type) {
            0 -> {
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        fragment.hideProgress()
                        val response = state.data as PaymentMethodResponse?
                        response?.result?.let {
                            // A null or empty result adds no rows and leaves the adapter
                            // untouched, although progress is already hidden.
                            if (it.isNotEmpty()) {
                                val resultData = it
                                // Rows are appended to the existing paymentMethods list, which
                                // this code does not clear first.
                                fragment.paymentMethods.let { listData ->
                                    resultData.forEach { result ->
                                        val name = result.name.orEmpty()
                                        val typeDescription = result.typeDescription.orEmpty()
                                        // Each group adds one header row followed by its methods.
                                        // For example, groups with 2 and 1 methods give 5 rows:
                                        // header, method, method, header, method. A null method
                                        // list adds the header alone.
                                        listData.add(PaymentHeaderItem(name, typeDescription))
                                        result.method?.forEach {childResults ->
                                            val methodId = childResults.id.orEmpty()
                                            val methodName = childResults.name
                                            val paymentAcceptanceDescription = childResults.paymentAcceptanceDescription
                                            val paymentFeeDescription = childResults.paymentFeeDescription
                                            val thumbnail = childResults.thumbnail
                                            // The type comes from the group, not the method, so
                                            // every method under one header carries the same type.
                                            val type = result.type

                                            listData.add(PaymentMethodItem(methodId, methodName, paymentAcceptanceDescription, paymentFeeDescription, thumbnail, type))
                                        }
                                    }

                                    // setData runs once per group list, after all rows are added,
                                    // with the whole accumulated list.
                                    fragment.paymentMethodAdapter.setData(listData)
                                }
                            }
                        }
                    }
                    UIState.Status.ERROR -> {
                        fragment.hideProgress()
                        fragment.showToast(state.message)
                    }
                    UIState.Status.LOADING -> fragment.showProgress()
                    else -> fragment.hideProgress()
                }
            }
            else -> {
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        fragment.hideProgress()
                        // Navigation needs both a stored method code and a paymentVA in the
                        // response. If either is null, the success only hides progress.
                        val response = state.data as DetailPaymentResponse?
                        response?.result?.let {result ->
                            fragment.paymentMethodValue.code?.let { code ->
                                result.paymentVA?.let { paymentVa ->
                                    fragment.navigateToPaymentDetail(
                                        code = code,
                                        name = fragment.paymentMethodValue.name,
                                        paymentVA = paymentVa,
                                        expired = result.expirationDate,
                                        amount = result.totalPrice.toRupiahFormat(),
                                        bank = fragment.paymentMethodValue.bank,
                                        vaNumber = result.vaNumber,
                                        type = fragment.paymentMethodValue.type
                                    )
                                }
                            }
                        }
                    }
                    UIState.Status.ERROR -> {
                        fragment.hideProgress()
                        fragment.showToast(state.message)
                    }
                    UIState.Status.LOADING -> fragment.showProgress()
                    else -> fragment.hideProgress()
                }
            }
        }
    }
}
