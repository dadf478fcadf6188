package id.alderia.gits.carrental.ui.searchcarrental

import android.view.View
import androidx.lifecycle.Observer
import id.alderia.gits.carrental.databinding.ItemDropdownBinding
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.YearRangeResponse
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status

// caseId picks the observed state: 0 car year range, otherwise cleared suggestions
class SearchCarRentalYearObserver(
    val fragment: SearchCarRentalFragment,
    val caseId: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        @Suppress("UNCHECKED_CAST")
        when (caseId) {
            0 -> {
                // Only UIState is checked at runtime. The type argument is assumed from caseId.
                value as UIState<YearRangeResponse>
                when (value.status) {
                    Status.LOADING -> {
                        fragment.showProgress()
                    }
                    Status.SUCCESS -> {
                        fragment.hideProgress()
                        val binding: SearchCarRentalFormBinding = fragment.formBinding
                        val response = value.data?.result
                        response?.let { result ->
                            binding.containerListMinimumYear.removeAllViews()
                            binding.containerListMaximumYear.removeAllViews()
                            // The range is inclusive. Start 3 and end 6 give 4 rows in each list.
                            // If start is greater than end, no rows are built.
                            for (i in result.start..result.end) {
                                // Each container gets its own inflated view, because a view can
                                // have only one parent.
                                val bindingMinimum: ItemDropdownBinding = ItemDropdownBinding.inflate(fragment.layoutInflater)
                                bindingMinimum.textDropdown.text = "$i"
                                bindingMinimum.textDropdown.setOnClickListener(
                                    MinimumYearClickListener(binding, i, fragment, result.end),
                                )
                                val bindingMaximum: ItemDropdownBinding = ItemDropdownBinding.inflate(fragment.layoutInflater)
                                bindingMaximum.textDropdown.text = "$i"
                                bindingMaximum.textDropdown.setOnClickListener(
                                    MaximumYearClickListener(binding, fragment, i),
                                )
                                binding.containerListMinimumYear.addView(bindingMinimum.root)
                                binding.containerListMaximumYear.addView(bindingMaximum.root)
                            }
                        }
                    }
                    Status.ERROR -> {
                        fragment.hideProgress()
                    }
                }
            }
            else -> {
                // Only the status is read, so any payload type works here.
                value as UIState<*>
                when (value.status) {
                    Status.LOADING -> {
                        fragment.showProgress()
                    }
                    Status.SUCCESS -> {
                        fragment.hideProgress()

                        // Every SUCCESS clears the suggestions and shows the second view, whatever
                        // the payload. This is the same end state as an empty result in
                        // SearchCarRentalStateObserver.
                        fragment.promoList.clear()
                        fragment.searchCarRentalSuggestionAdapter.swapData(fragment.promoList)
                        fragment.setSuggestionVisibility(View.GONE, View.VISIBLE)
                    }
                    Status.ERROR -> {
                        fragment.hideProgress()
                    }
                }
            }
        }
    }
}
