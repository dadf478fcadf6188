/*
 * Runs the recent-search screen. On first launch it shows the saved places from the view model,
 * and text typed into the search field is passed through a TextDebouncer to RecentSearchListener.
 * Three LiveData streams drive the screen. Saved places go to RecentSearchObserver. Search results
 * come back through onSheetState with kind 11. A picked place's detail comes back through onAction
 * with kind 20, which then navigates to the address selection destination. initInjector has to run
 * before the view model is first read, because the viewModels delegate reads viewModelFactory then
 * and token reads preference.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room
import adapter.GroupAdapter2
import app.home.items.AddressClickEvent
import com.xwray.groupie.Section
import id.alderia.gits.api.service.RecentService
import id.alderia.gits.cache.config.DbConfig
import id.alderia.gits.network.createService
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.dashboard.databinding.HomeRecentSearchBinding
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.runCoroutine
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import model.AddressDetailModel
import model.AddressListModel
import prefs.PreferenceStore
import preferences.EncryptedPreferencesFactory
import usecase.AddressUseCase

class HomeRecentSearchFragment :
    BaseVMFragment(), SheetStateObserver.Owner, ActionObserver.Owner {
    /**
     * Set in initInjector, so reading token before that throws because the property is lateinit.
     */
    lateinit var preference: PreferenceStore

    /**
     * Created once in onCreate and shared with the item closures, which look rows up in it by
     * adapter position.
     */
    lateinit var groupAdapter: GroupAdapter2

    override fun getUiBinding(): HomeRecentSearchBinding =  HomeRecentSearchBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseVM = viewModel

    override fun loadObservers(viewModel: BaseVM) {
        // The cast lets the three LiveData fields be read; any other BaseVM here throws
        // ClassCastException.
        viewModel as RecentSearchVM
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again with the next view.
        viewModel.recentAddresses.observe(viewLifecycleOwner, RecentSearchObserver(this, viewModel))
        viewModel.addressesResult.observe(viewLifecycleOwner, SheetStateObserver(this, 11))
        viewModel.addressDetailResult.observe(viewLifecycleOwner, ActionObserver(this, 20))
    }

    /** SheetStateObserver kind 11: the server's places for the typed text, each opened by a tap. */
    override fun onSheetState(kind: Int, value: Any?) {
        // The cast is unchecked, and a non-success state returns early and leaves the current rows
        // in place. On success every row is cleared and one section is rebuilt, so three returned
        // items give three AddressClickEvent rows. Null data or null items leaves an empty list.
        val state = value as UIState<AddressListModel>
        if (state.status != UIState.Status.SUCCESS) return
        groupAdapter.clear()
        val section = Section()
        state.data?.items?.forEach { section.add(AddressClickEvent(it)) }
        groupAdapter.add(section)
    }

    /** ActionObserver kind 20: the picked place's detail, handed on to the map. */
    override fun onAction(kind: Int, value: Any?) {
        val state = value as UIState<AddressDetailModel>
        // A null detail stops here even when the status is success. Only a success that has data
        // builds the navigation closure and runs it through the DashboardActivity.
        val data = state.data ?: return
        if (state.status == UIState.Status.SUCCESS) runCoroutine<DashboardActivity>(
            executeTasks = HomeRecentSearchFragmentLoadObserversLambdaLambdaInlinedRunCoroutineDefaultClosure16x15x1(this, data)
        )
    }

    override fun initUiListener() {
        (getViewBinding() as HomeRecentSearchBinding).apply {
           imgRecentBack.setOnClickListener {
               getController()?.popBackStack()
           }
            TextDebouncer(edtxtRecentSearch).apply {
                listener = RecentSearchListener(this@HomeRecentSearchFragment)
                delayMillis = 1500
            }
        }
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}

    // The graph classes the screen named (SwitchingProvider kind 8 and its modules) are not
    // written: a plain factory over the saved places and the server's place search.
    override fun initInjector() {
        val application: Application = getParentActivity<DashboardActivity>().application
        // Each call builds a new Room database named db_alderia with the held migration. The use
        // case gets its entryDao and a RecentService for the server search.
        val db = Room.databaseBuilder(application, DbConfig::class.java, "db_alderia")
            .addMigrations(migrations.AutoMigrationHolder.migration).build()
        val useCase = AddressUseCase(AddressUseCase.Repository(db.entryDao, createService(application, RecentService::class.java)))
        // The factory ignores modelClass and always returns a RecentSearchVM sharing this use
        // case.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RecentSearchVM(application, CoroutineContextProvider(), useCase) as T
        }
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    }
    /**
     * Built once, on first read, from the stored token value; later changes to the stored token
     * are not seen by this fragment instance.
     */
    internal val token : String by lazy { "Bearer ${preference.get<String>("token")}" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard keeps an adapter that was already assigned. adapterListener is ready here
        // because property initializers run at construction, before onCreate.
        if (!::groupAdapter.isInitialized) {
            groupAdapter = GroupAdapter2().apply {
                itemClickListener = adapterListener
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // The permission state is only queried; no branch acts on it.
        when{
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED-> {
            }
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED-> {
            }else ->{

        }
        }
        // The grid takes its span count and span lookup from the adapter, so each row gets the
        // width the adapter reports.
        GridLayoutManager(requireContext(), groupAdapter.spanCount).also {
            it.spanSizeLookup = groupAdapter.spanSizeLookup
        }.let { lm ->
            (getViewBinding() as HomeRecentSearchBinding).recyclerRecent.also {
                it.layoutManager = lm
                it.adapter = groupAdapter
            }
        }
        (getViewBinding() as HomeRecentSearchBinding).edtxtRecentSearch.hint = "Cari Lokasi"
        // Loads the saved places, which arrive through recentAddresses and RecentSearchObserver.
        viewModel.getAllAddress()

    }
    /**
     * Lazy: viewModelFactory is read on first access, so initInjector must have set it by then.
     */
    val viewModel: RecentSearchVM by viewModels { viewModelFactory }
    /**
     * Created with the fragment and set as the adapter's click listener in onCreate.
     */
    val adapterListener = RecentSearchListener(this)
}
