/*
 * Shows the signed-in user's profile as rows of identity-document sections and social-media
 * sections, each a DetailProfileSection fed by one LiveData entry of DetailProfileVM. On first
 * launch the fragment posts a title and placeholder for every section id and then starts the view
 * model; observers on the view model drive the screen from then on. A click on a section opens a
 * photo picker for document types, or starts Facebook or Google sign-in for ids 104 and 105. The
 * sign-in result comes back through the AuthListener callbacks, which pass the social id and token
 * to connectSosmed. A picked profile image is shown at once, then compressed and uploaded off the
 * main thread.
 */
package id.alderia.gits.profile.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import contract.GoogleSignInContract
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.alderia.feature.verification.VerificationManager
import id.gits.alderia.feature.verification.utils.DocumentUtils
import id.alderia.gits.firebase.AuthData
import id.alderia.gits.firebase.AuthListener
import id.alderia.gits.firebase.firebaseAuthWithGoogle
import id.alderia.gits.firebase.authListener
import id.alderia.gits.firebase.initAuthListener
import id.alderia.gits.firebase.initFacebookLogin
import id.alderia.gits.firebase.initFirebaseAuth
import id.alderia.gits.firebase.initGoogleSignIn
import id.alderia.gits.firebase.signOutGoogle
import id.alderia.gits.profile.databinding.FragmentDetailProfileBinding
import id.alderia.gits.ui.component.ImageViewerSheet
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import id.alderia.gits.profile.di.profileViewModelFactory
import java.io.File

class DetailProfileFragment : BaseVMFragment(), AuthListener {

    /**
     * Set from outside this class; onResume reloads the profile once and clears it, so each set
     * causes one reload.
     */
    var needsRefresh = false

    // View model scoped to this fragment, created with the injected factory
    private val viewModelLazy: ViewModelLazy<DetailProfileVM> = run {
        // viewModelFactory is read only when the lazy value is first taken, so initInjector must
        // assign it before the first getViewModel call.
        val ownerProducer = DetailProfileFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            DetailProfileFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer),
        )
        ViewModelLazy(
            DetailProfileVM::class,
            DetailProfileFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            { viewModelFactory },
            DetailProfileFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
        )
    }
    /**
     * Reads binding, so it must first be touched after the view is inflated; the list follows
     * vm.sectionOrder, and a section id missing from itemLiveDataMap throws at the !!.
     */
    private val identitySections by lazy {
        val vm = getViewModel()
        val result = mutableListOf<DetailProfileSection>()
        for (sectionId in vm.sectionOrder) {
            result += DetailProfileSection(
                sectionId,
                this,
                binding.containerIdentityInfo,
                vm.itemLiveDataMap[sectionId]!!,
            )
        }
        result
    }
    /**
     * Same build as identitySections, over vm.extraSectionIds and placed in the social-media
     * container.
     */
    private val socialMediaSections by lazy {
        val vm = getViewModel()
        val result = mutableListOf<DetailProfileSection>()
        for (sectionId in vm.extraSectionIds) {
            result += DetailProfileSection(
                sectionId,
                this,
                binding.containerSosmed,
                vm.itemLiveDataMap[sectionId]!!,
            )
        }
        result
    }
    private var callbackManager : CallbackManager? = null

    val binding: FragmentDetailProfileBinding
        get() = viewBinding as FragmentDetailProfileBinding

    override fun createViewModel(): BaseVM {
        return getViewModel()
    }

    /**
     * Inflates a new binding on every call.
     */
    override fun getUiBinding(): ViewBinding {
        return FragmentDetailProfileBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // The injector is rebuilt from the application context so the factory does not hold on to
        // the activity.
        // A plain factory over the profile use case stands for app.dispatch.MultiRoleHolder(11).
        viewModelFactory = profileViewModelFactory(requireActivity().applicationContext)
    }

    override fun initMenu() = 0

    override fun initUiListener() {
        // Each root is removed before it is added, so a second call leaves it attached once
        // instead of failing because the view already has a parent.
        for (section in (identitySections + socialMediaSections)) {
            section.container.removeView(section.binding.root)
            section.container.addView(section.binding.root)
            section.binding.actionPrimary.setOnClickListener { view ->
                onClickPrimaryAction(view, section.sectionId)
            }
            section.binding.actionSecondary.setOnClickListener { view ->
                onClickSecondaryAction(view, section.sectionId)
            }
        }
        // Pull-to-refresh reloads the whole profile; the spinner is turned off through the
        // refreshing observer.
        binding.refreshLayout.setOnRefreshListener {
            getViewModel().loadProfile()
        }
        binding.tvDeleteAccount.setOnClickListener {
            getViewModel().validateDeleteAccount()
        }
    }

    /**
     * The JVM name keeps this getter from clashing with the private getViewModel method, which has
     * the same JVM signature.
     */
    @get:JvmName("viewModelField")
    val viewModel: DetailProfileVM get() = getViewModel()

    private fun getViewModel(): DetailProfileVM {
        return viewModelLazy.value
    }

    override fun loadObservers(vm: BaseVM) {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed but
        // the fragment is kept.
        vm as DetailProfileVM
        vm.refreshing.observe(viewLifecycleOwner, DetailProfileFragmentLoadObserversClosure(this))
        vm.profileEvent.observe(viewLifecycleOwner, DetailProfileFragmentLoadObserversClosure2(this))
        vm.deleteAccountState.observe(viewLifecycleOwner, DetailProfileFragmentLoadObserversClosure3(this))
        vm.validationState.observe(viewLifecycleOwner, DetailProfileFragmentLoadObserversClosure4(this, vm))
        vm.loadingState.observe(viewLifecycleOwner, DetailProfileFragmentLoadObserversClosure5(vm, this))
        vm.validateDeleteAccountEvent.observe(viewLifecycleOwner, DetailProfileFragmentLoadObserversClosure6(this, vm))
    }

    fun showRefresh(isRefreshing: Boolean) {
        binding.refreshLayout.isRefreshing = isRefreshing
    }

    /**
     * Auth, the listener and the Facebook callback manager are set up here, before any sign-in can
     * be started from a click.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFirebaseAuth()
        initAuthListener(this)
        initGoogleSignIn(requireActivity(), "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
        callbackManager = initFacebookLogin(activity)
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        val vm = getViewModel()
        // Section id with its title and placeholder string resources
        vm.postItem(2, DetailProfileItemEntity(2132018831, 2132019096))
        // Sections 0 to 4 share one placeholder resource and 104 and 105 share another; every item
        // is posted before vm.onCreate runs.
        vm.postItem(1, DetailProfileItemEntity(2132018976, 2132019096))
        vm.postItem(0, DetailProfileItemEntity(2132018883, 2132019096))
        vm.postItem(4, DetailProfileItemEntity(2132018839, 2132019096))
        vm.postItem(3, DetailProfileItemEntity(2132018854, 2132019096))
        vm.postItem(104, DetailProfileItemEntity(2132018851, 2132018781))
        vm.postItem(105, DetailProfileItemEntity(2132018864, 2132018781))
        vm.onCreate()
    }

    override fun onReExecute() {
    }

    /** Logs out: forgets the session on this device, then opens the sign-in screen in a new task. */
    fun clearLoggedUser(playerId: String) = ProfileOptionsClickListener(this, 0).onClick(binding.btnUserLogout)

    override fun onSuccessAuth(authData: AuthData) {
        val vm = getViewModel()
        // A Google id wins when both ids are set; with neither, the id and platform are both
        // empty. Example: googleId "g1" and facebookId null give socialId "g1" and platform
        // "google".
        val socialId = when {
            authData.googleId != null -> authData.googleId.toString()
            authData.facebookId != null -> authData.facebookId.toString()
            else -> ""
        }
        val idToken = authData.idToken.toString()
        val platform = when {
            authData.googleId != null -> "google"
            authData.facebookId != null -> "facebook"
            else -> ""
        }
        vm.connectSosmed(socialId, idToken, platform)
    }

    override fun onFailedAuth(message: String) {
        // Signs out of Google whatever the message says, including after a Facebook failure.
        signOutGoogle(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            showRefresh(true)
            getViewModel().loadProfile()
            needsRefresh = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass the activity result back to the Facebook SDK
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Profile image picker
            2404 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val activity = requireActivity()
                    // The picked image is shown right away, before compression and upload finish.
                    Glide.with(activity)
                        .load(data?.data)
                        .into(binding.imageProfile)
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Runs on the IO dispatcher; it needs the result to carry a Uri, since the
                        // !! throws on a missing one.
                        val compressedFile = Compressor.compress(requireContext(), File(data?.data!!.path))
                        getViewModel().uploadFileV2(compressedFile, "profile")
                    }
                } else if (resultCode == 64) {
                    // Result code 64 shows the error text from "extra.error", or "Unknown Error!"
                    // when there is none; any other non-OK result is ignored.
                    Toast.makeText(context, data?.getStringExtra("extra.error") ?: "Unknown Error!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun signInWithFacebook() {
        // The result arrives in onActivityResult and goes to the Facebook SDK through
        // callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
    }

    private fun onSignInWithGoogleResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException when sign-in failed; the catch sends its message, or
            // an empty string, to the shared authListener.
            task.getResult(ApiException::class.java)?.also { account ->
                firebaseAuthWithGoogle(account)
            }
        } catch (exception: ApiException) {
            authListener.onFailedAuth(exception.message.orEmpty())
        }
    }

    private fun onClickPrimaryAction(view: View, sectionId: Int) {
        val item = getViewModel().getItem(sectionId)
        val docType = DocumentUtils.getVerificationType(sectionId)
        val numberField = DocumentUtils.getNumberField(sectionId)
        // A section with a verification document type opens the photo picker, which gets the
        // matching number field; only the other sections go on to the sign-in ids.
        if (docType != null){
            VerificationManager.openPhotoPicker(
                requireContext(), docType, DetailProfileFragmentOnClickPrimaryActionClosure1x1(numberField, this)
            )
        } else {
            // 104: Facebook, 105: Google
            when(sectionId) {
                104 -> signInWithFacebook()
                105 -> googleSignInLauncher.launch(null)
                else -> return
            }
        }
    }

    private fun onClickSecondaryAction(view: View, sectionId: Int) {
        when (sectionId) {
            // Document sections open the stored image in a viewer sheet; the title is a string
            // resource id, and a missing item gives an empty title and image.
            0, 1, 2, 3, 4 -> {
                val item = getViewModel().getItem(sectionId)
                val title = item?.title?.let(::getString).orEmpty()
                val image = item?.data.orEmpty()
                ImageViewerSheet().apply { arguments = bundleOf("title_" to title, "image_" to image) }
                    .show(requireActivity().supportFragmentManager, null)
            }
            // 104: Facebook, 105: Google
            104 -> signInWithFacebook()
            105 -> googleSignInLauncher.launch(null)
            else -> return
        }
    }

    /**
     * Registered as a property initializer, so it is in place before the fragment is created, as
     * registerForActivityResult requires; results go to onSignInWithGoogleResult.
     */
    private val googleSignInLauncher = registerForActivityResult(
        GoogleSignInContract(4),
        ::onSignInWithGoogleResult,
    )
}
