/*
 * Routes the values of several LiveData streams from a car detail screen back into its
 * CarDetailFragment. The fragment builds one observer per stream, and the int given at
 * construction picks the branch that casts and reads each emitted value. Branches write results
 * into fragment fields (carDelivery, allTransmissions, rentalReview), update two labels, or toggle
 * the progress indicator and error toast.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import androidx.lifecycle.Observer
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.carrental.ui.cardetail.data.response.CarDetailResponseV2
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel.FilterCarDelivery
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status

/**
 * The type must match what the observed stream emits, because each branch casts the value to a
 * fixed type and a mismatch throws a ClassCastException.
 */
class CarDetailObserver(
    private val carDetailFragment: CarDetailFragment,
    private val type: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(type) {
            // filter delivery
            0 -> {
                // This is a non-null cast, so a stream observed with type 0 must never emit null.
                val data = t as FilterCarDelivery
                // The choice is stored before the labels change, so even NONE updates the
                // fragment's field.
                carDetailFragment.carDelivery = data
                when (data) {
                    FilterCarDelivery.DELIVERY -> {
                        val cardBinding = carDetailFragment.viewBinding as CarDetailFragmentBinding
                        cardBinding.tvDetailLocationLabel.text = carDetailFragment.getString(R.string.delivery_location_option_input_title)
                        val car_detail_toolbar_delivery = carDetailFragment.getString(R.string.delivery_text_ganti)
                        cardBinding.pengirimanMobil.text = car_detail_toolbar_delivery
                    }
                    FilterCarDelivery.SELF_PICKUP -> {
                        val cardBinding = carDetailFragment.viewBinding as CarDetailFragmentBinding
                        cardBinding.tvDetailLocationLabel.text = carDetailFragment.getString(R.string.car_list_self_pick)
                        val self_pickup = carDetailFragment.getString(R.string.delivery_self_title)
                        cardBinding.pengirimanMobil.text = self_pickup
                    }
                    // ALL shows the same label and button texts as DELIVERY.
                    FilterCarDelivery.ALL -> {
                        val cardBinding = carDetailFragment.viewBinding as CarDetailFragmentBinding
                        cardBinding.tvDetailLocationLabel.text = carDetailFragment.getString(R.string.delivery_location_option_input_title)
                        val car_detail_toolbar_delivery = carDetailFragment.getString(R.string.delivery_text_ganti)
                        cardBinding.pengirimanMobil.text = car_detail_toolbar_delivery
                    }
                    // NONE leaves the labels as they are.
                    FilterCarDelivery.NONE -> {}
                }
            }

            // shows car rating
            1 -> {
                // The cast is nullable, so null passes through to showRating unchanged.
                val data = t as Double?
                carDetailFragment.showRating(data)
            }

            // transmissions of the first variant, refetched on error
            2 -> {
                val data = t as UIState<*>
                when(data.status) {
                    Status.SUCCESS -> {
                        // The result may be null; a null response or missing car leaves the
                        // transmissions unassigned.
                        val response = data.data as CarDetailResponseV2?
                        if (response?.result?.cars?.modelVariant?.isEmpty() == false) {
                            // The fallback covers a first variant whose transmission is null,
                            // which assigns an empty list.
                            carDetailFragment.allTransmissions = response?.result?.cars?.modelVariant?.firstOrNull()?.transmission ?: listOf()
                        }
                    }
                    // Loading shows no progress for this stream.
                    Status.LOADING -> {

                    }
                    else -> {
                        // Any status other than SUCCESS or LOADING starts a new fetch, so each
                        // failed emission triggers another request.
                        carDetailFragment.fetchAllTransmission()
                    }
                }
            }

            // get rental review
            3 -> {
                val data = t as UIState<*>
                when(data.status) {
                    Status.SUCCESS -> {
                        // Progress is hidden before the null check, so it also goes away when the
                        // result is null.
                        carDetailFragment.hideProgress()
                        (data.data as RentalReviewResponse?)?.result?.let {
                            // A null response or result keeps the previous rentalReview.
                            carDetailFragment.rentalReview = it
                        }
                    }
                    Status.LOADING -> {
                        carDetailFragment.showProgress()
                    }
                    else -> {
                        carDetailFragment.hideProgress()
                        carDetailFragment.showToast(data.message)
                    }
                }
            }

            else -> {
                // Any other type value lands here, and only progress and error toasts are handled;
                // the payload is ignored.
                val data = t as UIState<*>
                when(data.status) {
                    Status.SUCCESS -> {
                        carDetailFragment.hideProgress()
                    }
                    Status.LOADING -> {
                        carDetailFragment.showProgress()
                    }
                    else -> {
                        carDetailFragment.hideProgress()
                        carDetailFragment.showToast(data.message)
                    }
                }
            }
        }
    }

}
