/*
 * Reacts to two LiveData streams of the car-only list fragment, chosen by type. With type 0 it
 * reads a UIState: loading turns on the swipe indicator, and an error hides loading, shows the
 * message and drops the footer. Success either appends a page after the footer or replaces the
 * whole list, then toggles the blank slate. Any other type stores DocumentVerificationData on the
 * fragment and redraws the verification banner from its alert data.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly

import android.view.View
import androidx.lifecycle.Observer
import app.carlist.model.CarBase
import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.alderia.gits.carrental.R
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status
import id.gits.alderia.feature.verification.utils.onVerificationAlertClick

class CarOnlyStateObserver(val fragment: CarListCarOnlyFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type) {
            0 -> {
                (it as UIState<*>).let {
                    fragment.apply {
                        when (it.status) {
                            Status.LOADING -> {
                                // The swipe indicator is only used while no page is loading at the list's end
                                if (!carListItemAdapter.loadingFooterShown) {
                                    viewBinding.swipe.isRefreshing = true
                                }
                            }
                            Status.ERROR -> {
                                hideLoading()
                                showToast(it.message)
                                // Dropping the footer lets InfiniteScrollListener request the page
                                // again on the next scroll, since it skips requests while the
                                // footer shows.
                                carListItemAdapter.setLoadingFooter(false)
                            }
                            Status.SUCCESS -> {
                                hideLoading()
                                (it.data as List<*>?)?.let { carCarOnlyList ->
                                    carListItemAdapter.apply carListItemAdapter@{
                                        // A shown footer means this result is the next page. With
                                        // 10 cars and 5 new ones, the footer is removed first,
                                        // because its position is items.size, and then rows 10 to
                                        // 14 are inserted.
                                        if (loadingFooterShown) {
                                            setLoadingFooter(false)
                                            val position = items.size
                                            (carCarOnlyList as List<CarBase>).let {
                                                items.addAll(it)
                                            }
                                            notifyItemRangeInserted(position, items.size - position)
                                        } else {
                                            // Without a footer the result is a fresh load, such as
                                            // a refresh, and replaces every row.
                                            items.clear()
                                            (carCarOnlyList as List<CarBase>).let{
                                                items.addAll(it)
                                            }
                                            notifyDataSetChanged()
                                        }
                                    }
                                    // The check runs on the whole list after the update, so an
                                    // empty page appended to existing cars keeps the blank slate
                                    // hidden.
                                    if (carListItemAdapter.items.isEmpty()) {
                                        viewBinding.rlBlankSlate.visibility = View.VISIBLE
                                        viewBinding.tvTitle.setText(R.string.label_offering_your_car)
                                        viewBinding.tvDescription.setText(R.string.want_you_come_tour)
                                    } else {
                                        viewBinding.rlBlankSlate.visibility = View.GONE
                                    }
                                }
                            }
                            else -> hideLoading()
                        }
                    }
                }
            }
            else -> {
                fragment.verificationData = it as DocumentVerificationData?
                val alertData = fragment.verificationData?.verificationAlertData
                fragment.viewBinding.verificationView.apply verificationView@{
                    val renderVerificationAlert = CarListCarOnlyFragmentRenderVerificationAlertClosure(fragment)
                    // Null alert data leaves the banner's visibility, colour, text and listener as
                    // they were.
                    alertData?.let {
                        visibility = if (it.isVisible) View.VISIBLE else View.GONE
                        gradientColor = it.gradientColor
                        text = it.alertText
                        // The click listener gets the current alert data, so each emission rebinds
                        // it with fresh values.
                        // app/listeners/ClickDispatcher kind 5 (K_VERIFICATION_ALERT)
                        setOnClickListener { _ -> onVerificationAlertClick(it, renderVerificationAlert) }
                    }
                }
            }
        }
    }
}
