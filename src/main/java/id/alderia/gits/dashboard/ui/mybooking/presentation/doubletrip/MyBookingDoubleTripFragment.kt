package id.alderia.gits.dashboard.ui.mybooking.presentation.doubletrip

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import app.di.ServiceFactory
import app.di.provider.ModuleProvider
import app.injection.KeyConfig
import app.injection.RetrofitFactory
import dagger.internal.DoubleCheck
import di.factory.ServiceProvider
import id.gits.core.base.BaseFragment
import id.alderia.gits.belsalor.ui.maps.SwitchingProvider
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.dashboard.databinding.MybookingDoubletripBinding
import id.alderia.gits.dashboard.ui.mybooking.presentation.MyBookingPageVM
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.widget.setLinearList
import injection.ApplicationModule
import preferences.EncryptedPreferencesFactory
import providers.ApplicationProvider

class MyBookingDoubleTripFragment : BaseFragment() {
    override fun getUiBinding(): ViewBinding = MybookingDoubletripBinding.inflate(layoutInflater)

    /**
     * The parent activity must be a MyBookingDoubleTripActivity, or the cast throws before the
     * view model factory is set.
     */
    override fun initInjector() {
        val activity = getParentActivity() as MyBookingDoubleTripActivity
        // Wires the providers by hand and builds the view model factory from them
        val appModule = ApplicationModule(activity.application)
        val keyConfig = KeyConfig()
        val applicationProvider = DoubleCheck.provider(ApplicationProvider(appModule, 0))
        val retrofitFactory = RetrofitFactory(keyConfig, 0)
        val serviceDependencyProvider = DoubleCheck.provider(ApplicationProvider(appModule, 1))
        val serviceFactory = DoubleCheck.provider(ServiceFactory(appModule, serviceDependencyProvider, 29))
        val serviceProvider = ServiceProvider(serviceFactory, 0)
        val preferencesFactory = EncryptedPreferencesFactory(keyConfig, applicationProvider, 1)
        val moduleProvider = ModuleProvider(preferencesFactory, 1)
        val switchingProvider = SwitchingProvider(applicationProvider, retrofitFactory, serviceProvider, moduleProvider, 6)
        // Registers the single MyBookingPageVM provider in a map and turns that map into the
        // factory used for the view models.
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(MyBookingPageVM::class.java, DoubleCheck.provider(switchingProvider))) as ViewModelProvider.Factory
    }

    override fun initUiListener(){
        (getViewBinding() as MybookingDoubletripBinding).imgRecentBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onFirstLaunch(bundle: Bundle?, view: View) {
        // The booking is read from the extra "my_booking_data"; when it is absent, booking stays
        // null and the list stays empty.
        requireActivity().intent.getSerializableExtra("my_booking_data")?.let {
            booking = it as MyBookingListResponse.MyBookingData
        }
        mAdapter = MyBookingDoubleTripAdapter(this)
        (getViewBinding() as MybookingDoubletripBinding).rvDoubletrip.apply {
            setLinearList(1)
            adapter = this@MyBookingDoubleTripFragment.mAdapter
        }

        // The first and last details stand for the two legs. With a single detail, both halves of
        // each label show the same leg.
        booking?.apply {
            // A null or missing belsaLor detail leaves the list and both text labels
            // untouched.
            belsaLor?.detail?.let {
                mAdapter.run {
                    items.clear()
                    items.addAll(it)
                    notifyDataSetChanged()
                }

                (getViewBinding() as MybookingDoubletripBinding).txtCarName.text = "${it.first().carName}" + " + " + "${it.last().carName}"
                (getViewBinding() as MybookingDoubletripBinding).txtSchedule.text = it.first().date + " & " + it.last().date
            }
        }
    }

    override fun onReExecute() {

    }

    override fun initMenu(): Int = 0

    /**
     * This is public because the item-click closure reads it when it fills the detail intent.
     */
    var booking: MyBookingListResponse.MyBookingData? = null

    lateinit var mAdapter: MyBookingDoubleTripAdapter

}
