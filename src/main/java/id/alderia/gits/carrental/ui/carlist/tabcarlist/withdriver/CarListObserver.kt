/*
 * Reacts to two UIState streams for the with-driver car list, and the id passed in picks which
 * one: 0 means a page of cars, any other value means rental package data. For car pages it drives
 * the fragment's adapter, full-screen loader and empty-state panel. The adapter's loading flag
 * decides whether a page is appended as pagination or replaces the whole list. For packages it
 * gathers hour entries into the fragment's basic and all-in label lists, then copies both into
 * packageLabelIds. The value is cast without a check, so each instance must observe the stream its
 * id names.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver

import android.view.View
import androidx.lifecycle.Observer
import app.carlist.model.CarBase
import id.alderia.gits.api.model.CarRentalPackageResposeV2
import id.alderia.gits.carrental.R
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status
import java.util.Locale

class CarListObserver(private val fragment: CarListWithDriverFragment, private val id: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                val result = value as UIState<List<CarBase>>
                when (result.status) {
                    Status.LOADING -> {
                        // While the adapter shows its pagination footer, that row already signals
                        // progress, so the full-screen loader appears only for a first or fresh
                        // load.
                        if (!fragment.carListItemAdapter.loading) {
                            fragment.showLoading()
                        }
                    }

                    Status.SUCCESS -> {
                        fragment.stopLoading()
                        result.data?.let { carList ->
                            if (fragment.carListItemAdapter.loading) {
                                // Paging append: setLoading(false) first removes the footer at
                                // index items.size, then the new cars are inserted from that
                                // index. With 10 cars plus the footer, position 10 is removed, 5
                                // cars are added and range 10..14 is notified.
                                fragment.carListItemAdapter.apply {
                                    setLoading(false)
                                    val size = items.size
                                    items.addAll(carList)
                                    notifyItemRangeInserted(size, carList.size)
                                }
                            } else {
                                fragment.carListItemAdapter.apply {
                                    // Not paging, so this page replaces everything currently
                                    // shown.
                                    items.clear()
                                    items.addAll(carList)
                                    notifyDataSetChanged()
                                }

                            }

                            // This is checked after the merge, so the blank slate appears only
                            // when the adapter holds no car at all, not when a later page comes
                            // back empty.
                            if (fragment.carListItemAdapter.items.isEmpty()) {
                                fragment.viewBinding.apply {
                                    rlBlankSlate.setVisibility(View.VISIBLE)
                                    tvTitle.setText(R.string.txt_title_available_car_empty)
                                    tvDescription.setText(R.string.txt_desc_available_car_empty)
                                }
                            } else {
                                fragment.viewBinding.apply {
                                    rlBlankSlate.visibility = View.GONE
                                }
                            }
                        }
                    }

                    Status.ERROR -> {
                        fragment.apply {
                            // Drops the footer so a failed page request does not leave a spinner
                            // row behind; the toast shows the state's message.
                            carListItemAdapter.setLoading(false)
                            stopLoading()
                            showToast(result.message)
                        }
                    }

                    else -> {
                        fragment.apply {
                            // Any other status only hides the loader and leaves the list
                            // untouched.
                            stopLoading()
                        }
                    }
                }
            }

            else -> {
                val result = value as UIState<CarRentalPackageResposeV2>
                when (result.status) {
                    Status.LOADING -> {
                        // Unlike the car stream, package loading always shows the full-screen
                        // loader.
                        fragment.showLoading()
                    }

                    Status.SUCCESS -> {
                        fragment.stopLoading()
                        result.data?.let { car ->
                            car.result?.let { packages ->
                                packages.forEach { packageCarWithDriver ->

                                    when {
                                        // Type matching ignores case, using the default locale. A
                                        // package of any other type, or with no type, is skipped,
                                        // and a null hour list adds nothing.
                                        packageCarWithDriver.type?.lowercase(Locale.getDefault()) == "all_in" -> {
                                            fragment.apply {
                                                packageCarWithDriver.hour?.let { hours ->
                                                    allInLabelIds.addAll(
                                                        hours
                                                    )
                                                }
                                            }
                                        }

                                        packageCarWithDriver.type?.lowercase(Locale.getDefault()) == "basic" -> {
                                            fragment.apply {
                                                packageCarWithDriver.hour?.let { hours ->
                                                    basicLabelIds.addAll(
                                                        hours
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                fragment.apply {
                                    // Nothing here clears these lists, so every SUCCESS appends
                                    // again. packageLabelIds receives the whole basic list before
                                    // the whole all-in list.
                                    packageLabelIds.addAll(basicLabelIds + allInLabelIds)
                                }
                            }
                        }
                    }

                    Status.ERROR -> {
                        // An error only stops loading; the label lists keep what they already
                        // held.
                        fragment.stopLoading()
                    }

                    else -> {
                    }
                }
            }
        }
    }

}
