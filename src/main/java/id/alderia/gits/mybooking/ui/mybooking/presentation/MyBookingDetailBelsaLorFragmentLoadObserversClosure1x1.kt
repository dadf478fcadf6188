/*
 * Turns each UIState for a booking's airport detail response into progress, toast or screen
 * updates on the fragment. On SUCCESS it copies the payment type and order id into the view
 * model's live data. It then fills the text, image and HTML fields of the binding from the result.
 * Last, it sets button, step and refund visibility from the order status read from latestStatus.
 * ERROR hides progress and shows the message as a toast, LOADING shows progress, and any other
 * status does nothing. The fragment's viewBinding must be a BelsalorFragmentBookingDetailBinding,
 * because the cast throws otherwise.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.text.Html
import android.view.View
import id.alderia.gits.api.model.mybooking.MyBookingDetailAirportResponse
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.databinding.BelsalorFragmentBookingDetailBinding
import id.alderia.gits.ui.util.StatusOrder
import id.alderia.gits.ui.util.UIState
import utils.loadImage

internal class MyBookingDetailBelsaLorFragmentLoadObserversClosure1x1(
  private val fragment: MyBookingDetailBelsaLorFragment,
  private val vm: MyBookingDetailVM
) : Function1<UIState<MyBookingDetailAirportResponse>, Unit> {

  override fun invoke(state: UIState<MyBookingDetailAirportResponse>) {
    when (state.status) {
      UIState.Status.SUCCESS -> {
        fragment.hideProgress()

        val result = state.data?.result
        // The type is written only when the current booking data and its paymentMethod are both
        // non-null, and no new object is created. It is set to null when the result or its
        // paymentMethod is null.
        vm.bookingDataLiveData.value?.paymentMethod?.apply {
          this.type = result?.paymentMethod?.type
        }

        vm.orderIdLiveData.value = result?.orderId

        with(fragment.viewBinding as BelsalorFragmentBookingDetailBinding) {
          state.data?.apply {
            // Converts startDate from yyyy-MM-dd to dd MMM yyyy and appends the pickup time after
            // a comma. With a null result, the string template writes the text "null, null".
            date.text = "${result?.startDate?.toNewFormat(
              "yyyy-MM-dd",
              "dd MMM yyyy",
              true
            )}, ${result?.pickupTime}"

            totalPayment.text = result?.totalPayment.toRupiahFormat()

          }

          // The rest of the update runs only for a non-null result. These four views are made
          // visible first, so the status branches below only need to hide what does not apply.
          result?.apply {
            imgStatus.visibility = View.VISIBLE
            waitingOwnerApproval.visibility = View.VISIBLE
            contactUs.visibility = View.VISIBLE
            requestForRefund.visibility = View.VISIBLE

            // statusOrder is stored on the fragment so its other methods can read it. A null
            // latestStatus is looked up as an empty string.
            fragment.statusOrder = StatusOrder.fromId(this.latestStatus.orEmpty())
            this@with.status.text = fragment.getString(fragment.statusOrder?.text ?: 0)
            this@with.bookingNo.text = this.bookingNo.orEmpty()
            imgDriver.loadImage(this.driverImage, R.drawable.error_image)
            txtDriverName.text = this.driverName.orEmpty()
            txtDriverPhone.text = this.driverPhone.orEmpty()
            this@with.startDate.text = this.startDate.orEmpty()
            this@with.endDate.text = this.endDate.orEmpty()
            this@with.pickupTime.text = this.pickupTime.orEmpty()
            txtFromValue.text = this.pickupAddress.orEmpty()
            txtToValue.text = this.deliveryAddress.orEmpty()
            txtCountCarValue.text = "${this.countCar}"
            this@with.rentalName.text = this.rentalName.orEmpty()
            this@with.specialRequest.text = this.specialRequest ?: "-"
            carType.text = this.car.orEmpty()
            this.termResult?.rentalPolicyDetail?.apply {
              tvContentPickup.setHtml(this.pickup ?: "-")
              tvContentRefund.setHtml(this.refund ?: "-")
              tvContentReschedule.setHtml(this.reschedule ?: "-")
              tvContentAdditionalPayment.setHtml(this.additionalFee ?: "-")
            }
            // Adapter urls are replaced only when the list is non-empty. A null or empty list
            // leaves the previous urls and the empty state view as they were. notifyDataSetChanged
            // must follow the change so the list redraws.
            this.airportCounterImage?.let { images ->
              if (images.isNotEmpty()) {
                imgEmptyState.hide()
                fragment.imageAdapter.urls.apply {
                  clear()
                  addAll(images)
                }
                fragment.imageAdapter.notifyDataSetChanged()
              }
            }

            // Only an explicit false hides the refund request; a null refundStatus leaves it
            // visible.
            if (this.refundStatus == false) {
              requestForRefund.hide()
            }

            // For example, a discountValue of 10 gives the struck-through carPrice, a line break,
            // then carPriceAfterDiscount, all rendered by Html.fromHtml below. A discountValue of
            // null or 0 shows the plain carPrice.
            val priceAfterDiscount =
              (if ((this.discountValue ?: 0) != 0) "<strike>${this.carPrice?.toRupiahFormat()}</strike><br>${this.carPriceAfterDiscount?.toRupiahFormat()}"
              else {
                this.carPrice?.toRupiahFormat()
              })
            paymentItemName.text =
              "${this.car ?: "-"} \n${result.pickupAddress.orEmpty()} - ${result.deliveryAddress.orEmpty()}"
            paymentItemPrice.text = Html.fromHtml(priceAfterDiscount)

            // The promo label and price are hidden when promoValue is null or 0. Their text is
            // still set either way.
            val isPromoEmpty = promoValue == null || promoValue == 0
            val promoVisibility = if (isPromoEmpty) View.GONE else View.VISIBLE
            paymentDiscountLabel.visibility = promoVisibility
            paymentDiscountPrice.visibility = promoVisibility
            paymentDiscountLabel.text =
              fragment.getString(id.alderia.gits.transportation.R.string.voucherTitle)
            paymentDiscountPrice.text = "- ${this.promoDeduction.toRupiahFormat()}"

            // Each branch changes visibility on top of the defaults set at the start of this
            // block. Statuses not listed here, or a null statusOrder, keep those defaults. The
            // true and false flags passed to the fragment step methods follow how far the order
            // has moved.
            when (fragment.statusOrder) {
              StatusOrder.WAITING_OWNER_APPROVAL -> {
                cancelOrder.visibility = View.VISIBLE
                btnFinishOrder.visibility = View.GONE
                requestForRefund.visibility = View.GONE
              }
              StatusOrder.WAITING_DELIVERY -> {
                fragment.updateOnProgressStep(false)
                fragment.updateOrderCompletedStep(false)
                cancelOrder.visibility = View.VISIBLE
                btnFinishOrder.visibility = View.GONE
                requestForRefund.visibility = View.GONE
              }
              StatusOrder.BOOKING_ON_PROGRESS -> {
                fragment.updateOnProgressStep(true)
                fragment.updateOrderCompletedStep(false)
                btnFinishOrder.visibility = View.VISIBLE
                requestForRefund.visibility = View.GONE
              }
              StatusOrder.ORDER_COMPLETED -> {
                fragment.updateOnProgressStep(true)
                fragment.updateOrderCompletedStep(true)
                contactUs.visibility = View.GONE
                requestForRefund.visibility = View.GONE

                // A null isRated counts as rated, so the rating and review prompt appears only
                // when isRated is explicitly false.
                if ((result.isRated ?: true).not()) {
                  ratingAndReview.visibility = View.VISIBLE
                }
                btnFinishOrder.visibility = View.GONE
              }
              StatusOrder.PAYMENT_RECEIVED -> {
                if ((result.isRated ?: true).not()) {
                  ratingAndReview.visibility = View.VISIBLE
                }
                btnFinishOrder.visibility = View.GONE
              }
              StatusOrder.EXPIRED -> {
                fragment.hideWaitingStatus()
                btnFinishOrder.visibility = View.GONE
                requestForRefund.visibility = View.GONE
              }

              StatusOrder.CANCEL_WAITING, StatusOrder.CANCEL -> {
                fragment.hideWaitingStatus()
                cancelOrder.visibility = View.GONE
              }

              StatusOrder.CANCEL_APPROVAL -> {
                fragment.hideWaitingStatus()
                btnFinishOrder.visibility = View.GONE
              }

              StatusOrder.REJECT, StatusOrder.REJECTED -> {
                fragment.hideWaitingStatus()
                btnFinishOrder.visibility = View.GONE
              }
              else -> {}
            }

            if (result.refundStatus == false) {
              requestForRefund.visibility = View.GONE
            }
          }
        }
      }
      // Progress is hidden before the toast so the screen does not stay in its loading state after
      // a failure.
      UIState.Status.ERROR -> {
        fragment.hideProgress()
        fragment.showToast(state.message)
      }
      UIState.Status.LOADING -> {
        fragment.showProgress()
      }
      else -> {}
    }
  }
}
