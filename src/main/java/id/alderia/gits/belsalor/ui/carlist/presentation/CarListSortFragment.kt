package id.alderia.gits.belsalor.ui.carlist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import config.ConfigModule
import config.ConfigProvider
import factory.IndexedFactory
import id.gits.gitsmvvmkotlin.ui.splash.SwitchingProvider
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.AirportCarListSortFragmentBinding
import id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailVM
import id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailVMFactory
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.getResColor
import id.alderia.gits.ui.component.DrawableTouchListener
import app.bankaccount.di.AppModule
import provider.AppProvider
import repository.RepositoryFactory
import service.ServiceFactory
import usecase.UseCaseFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder

class CarListSortFragment : BottomSheetDialogFragment() {

    private val navArgs by navArgs<CarListSortFragmentArgs>()
    var sortOption: String? = null

    private val viewBinding by lazy {
        AirportCarListSortFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws ClassCastException if the parent activity is not an BelsaLorActivity.
        val application = (getParentActivity() as BelsaLorActivity).application
        // Builds the view model dependency graph; the resulting factory is not kept
        val appModule = AppModule(application)
        val configModule = ConfigModule()
        val contextProvider = DoubleCheck.provider(AppProvider(appModule, 0))
        val configProvider = ConfigProvider(configModule, 0)
        val storageProvider = DoubleCheck.provider(AppProvider(appModule, 1))
        val serviceFactory = ServiceFactory(configModule, contextProvider, 1)
        val serviceProvider = IndexedFactory(serviceFactory, 1)
        val repositoryProvider = DoubleCheck.provider(RepositoryFactory(appModule, storageProvider, serviceProvider, 2))
        val useCaseFactory = UseCaseFactory(repositoryProvider, 19)
        val carListVMProvider = DoubleCheck.provider(SwitchingProvider(contextProvider, configProvider, useCaseFactory, 1))
        val carDetailVMProvider = DoubleCheck.provider(CarDetailVMFactory(contextProvider, configProvider, useCaseFactory))
        val viewModelProviders = MapBuilder.newMapBuilder<Class<*>, Any>(2)
        viewModelProviders.put(CarListViewModel::class.java, carListVMProvider)
        viewModelProviders.put(CarDetailVM::class.java, carDetailVMProvider)
        val viewModelMap = viewModelProviders.build()
        // The built view model map is wrapped but never stored, so this graph has no effect beyond
        // construction.
        DoubleCheck.provider(IndexedFactory(viewModelMap, 2))
        // Style must be set in onCreate, before the dialog is created in later lifecycle steps.
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132082989)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (viewBinding) {
            // A nav argument overrides any sortOption already set, but a null argument leaves it
            // as it is.
            navArgs.selected?.let { sortOption = it }
            sortOption?.let {
                // Unknown or null options highlight nothing and leave sortOption unchanged.
                when (it) {
                    "highest_rating" -> updateSortSelection(highestRating = true)
                    "largest_seat" -> updateSortSelection(largestSeatCapacity = true)
                    "largest_baggage" -> updateSortSelection(largestBaggageCapacity = true)
                    "highest_price" -> updateSortSelection(highestPrice = true)
                    "lowest_price" -> updateSortSelection(lowestPrice = true)
                    else -> updateSortSelection()
                }
            } ?: updateSortSelection()

            // The index 2 selects the right-hand drawable, so only a tap on that icon closes the
            // sheet.
            txtTitle1.setOnTouchListener(object : DrawableTouchListener.RightDrawableTouchListener(txtTitle1, 2) {
                override fun onDrawableClick() {
                    findNavController().popBackStack()
                }
            })

            // The choice goes back through the previous entry's saved state; with nothing chosen,
            // "lowest_price" is sent.
            btnCarListSortSubmit.setOnClickListener {
                with(findNavController()) {
                    sortOption?.let {
                        // If there is no previous entry, nothing is sent, but the sheet still
                        // pops.
                        previousBackStackEntry
                            ?.savedStateHandle
                            ?.set(AppConstant.KEY_SORT_OPTION, it)
                    } ?: previousBackStackEntry?.savedStateHandle
                        ?.set(AppConstant.KEY_SORT_OPTION, "lowest_price")
                    popBackStack()
                }
            }

            txtLowerPrice.setOnClickListener {
                updateSortSelection(lowestPrice = true)
            }

            txtHighestPrice.setOnClickListener {
                updateSortSelection(highestPrice = true)
            }

            txtHighestRating.setOnClickListener {
                updateSortSelection(highestRating = true)
            }

            txtLargestSeatCapacity.setOnClickListener {
                updateSortSelection(largestSeatCapacity = true)
            }

            txtLargestBaggageCapacity.setOnClickListener {
                updateSortSelection(largestBaggageCapacity = true)
            }
        }
    }

    /**
     * At most one flag should be true; if several are, the first in this order sets sortOption
     * while every true flag is highlighted.
     */
    private fun updateSortSelection(
        lowestPrice: Boolean = false,
        highestPrice: Boolean = false,
        highestRating: Boolean = false,
        largestSeatCapacity: Boolean = false,
        largestBaggageCapacity: Boolean = false
    ) {
        // With all flags false, sortOption keeps its value but all labels turn unselected.
        if (lowestPrice) {
            sortOption = "lowest_price"
        } else if (highestPrice) {
            sortOption = "highest_price"
        } else if (highestRating) {
            sortOption = "highest_rating"
        } else if (largestSeatCapacity) {
            sortOption = "largest_seat"
        } else if (largestBaggageCapacity) {
            sortOption = "largest_baggage"
        }
        with(viewBinding) {
            // neutral500 marks the selected option and neutral400 the others.
            txtLowerPrice.setTextColor(
                getResColor(
                    if (lowestPrice) {
                        R.color.color_neutral500
                    } else {
                        R.color.color_neutral400
                    }
                )
            )

            txtHighestPrice.setTextColor(
                getResColor(
                    if (highestPrice) {
                        R.color.color_neutral500
                    } else {
                        R.color.color_neutral400
                    }
                )
            )

            txtHighestRating.setTextColor(
                getResColor(
                    if (highestRating) {
                        R.color.color_neutral500
                    } else {
                        R.color.color_neutral400
                    }
                )
            )

            txtLargestSeatCapacity.setTextColor(
                getResColor(
                    if (largestSeatCapacity) {
                        R.color.color_neutral500
                    } else {
                        R.color.color_neutral400
                    }
                )
            )

            txtLargestBaggageCapacity.setTextColor(
                getResColor(
                    if (largestBaggageCapacity) {
                        R.color.color_neutral500
                    } else {
                        R.color.color_neutral400
                    }
                )
            )
        }
    }

    companion object
}
