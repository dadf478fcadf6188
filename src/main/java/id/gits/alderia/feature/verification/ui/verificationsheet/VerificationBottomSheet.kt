/*
 * Shows a bottom sheet listing document photo sections, lets the user attach a photo to each,
 * uploads the pending photos one at a time and then reports the outcome through
 * VerificationManager.sheetCallback when the sheet is dismissed. The sections are built lazily
 * from the sheet argument's docVerifMap and listAddReq, so onViewCreated must assign those fields
 * before anything reads sections. Each upload runs as a chain: uploadPendingFiles records
 * currentSectionKey and currentSectionTitle, the view model's upload and confirm states come back
 * through onSheetState and onAction, and onAction starts the next upload. Once no file is pending,
 * extra document records are sent for the collected cartRequirements, and onResetState counts
 * their replies against additionalUploadCount before closing the sheet.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

import preferences.EncryptedPreferencesFactory
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compat.ArgumentCompat
import id.gits.alderia.feature.verification.data.DocumentRepositoryImpl
import id.gits.alderia.feature.verification.data.model.AfterUpload
import id.gits.alderia.feature.verification.data.service.DocumentService
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import id.gits.core.base.BaseActivity
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.gits.alderia.feature.verification.VerificationManager
import id.gits.alderia.feature.verification.data.model.SectionDetail
import id.gits.alderia.feature.verification.data.model.VerificationCallbackModel
import id.gits.alderia.feature.verification.data.model.VerificationSheetArgument
import id.gits.alderia.feature.verification.utils.DocumentUtils
import id.alderia.gits.api.model.carrental.AdditionalRequirement
import id.alderia.gits.api.model.document.CartAdditionalRequirement
import id.alderia.gits.extensions.getDrawableRes
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import id.alderia.gits.ui.component.ComponentHooks
import id.alderia.gits.verification.R
import id.alderia.gits.verification.databinding.FragmentVerificationBottonSheetBinding
import id.alderia.gits.verification.databinding.SectionVerificationPhotoBinding
import prefs.PreferenceStore
import usecase.VerificationImageUseCase
import utils.StringUtils
import java.util.TreeMap
import kotlin.jvm.internal.Ref

class VerificationBottomSheet : BottomSheetDialogFragment(), SheetStateObserver.Owner, ActionObserver.Owner {
    /**
     * Inflated once on first access and returned from onCreateView, so every later read uses the
     * same views.
     */
    val viewBinding by lazy { FragmentVerificationBottonSheetBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate; the viewModels delegate reads it only when viewModel is first used, so
     * viewModel must not be touched before onCreate.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: VerificationBottomVM by viewModels {
        viewModelFactory
    }

    /**
     * Section state passed in by the caller, keyed by section index; sections copies the flags of
     * a matching entry into a fresh view.
     */
    var docVerifMap: TreeMap<Int, SectionDetail>? = null

    /**
     * Key of the section whose file is being uploaded, -1 until the first upload; onSheetState and
     * onAction both read it to know which section a reply belongs to.
     */
    var currentSectionKey = -1
    var currentSectionTitle = ""

    /**
     * uploadPendingFiles only moves on to the finishing step while this is 0.
     */
    var missingCount = 0
    var carId: String? = null

    /**
     * Replaced by the argument's listAddReq, which may be null; null selects the three default
     * sections, while the empty default here selects the other branch and yields no sections.
     */
    var additionalRequirements: List<AdditionalRequirement>? = emptyList()

    /**
     * Built on first read from docVerifMap and additionalRequirements as they are at that moment.
     * A TreeMap keeps entries in key order, so views, the upload order and lastEntry all follow
     * the keys, not insertion order.
     */
    val sections: TreeMap<Int, SectionDetail> by lazy {
        TreeMap<Int, SectionDetail>().apply {
            // Without additional requirements the three default document sections are shown
            if (additionalRequirements.isNull()) {
                // An existing entry for key 0 passes on its isInfo, alreadyInServer and
                // uploadToProfile flags to a newly inflated view; a missing entry or a null
                // docVerifMap falls through to the not-yet-uploaded default.
                docVerifMap?.takeIf { it[0]?.isNotNull() == true }
                    ?.also {
                        docVerifMap?.get(0)
                            ?.let {
                                put(
                                    0,
                                    SectionDetail(
                                        viewBinding = SectionVerificationPhotoBinding.inflate(
                                            layoutInflater
                                        ),
                                        isInfo = it.isInfo,
                                        alreadyInServer = it.alreadyInServer,
                                        uploadToProfile = it.uploadToProfile
                                    )
                                )
                            }
                    } ?: let {
                    put(
                        0,
                        SectionDetail(
                            viewBinding = SectionVerificationPhotoBinding.inflate(layoutInflater),
                            isInfo = false,
                            alreadyInServer = false,
                            uploadToProfile = true
                        )
                    )
                }

                // Key 2 is put before key 1, but the TreeMap still orders the default sections as
                // 0, 1, 2.
                docVerifMap?.takeIf { it[2]?.isNotNull() == true }
                    ?.also {
                        docVerifMap?.get(2)
                            ?.let {
                                put(
                                    2,
                                    SectionDetail(
                                        viewBinding = SectionVerificationPhotoBinding.inflate(layoutInflater),
                                        isInfo = it.isInfo,
                                        alreadyInServer = it.alreadyInServer,
                                        uploadToProfile = it.uploadToProfile
                                    )
                                )
                            }
                    } ?: let {
                    put(
                        2,
                        SectionDetail(
                            viewBinding = SectionVerificationPhotoBinding.inflate(layoutInflater),
                            isInfo = false,
                            alreadyInServer = false,
                            uploadToProfile = true
                        )
                    )
                }

                docVerifMap?.takeIf { it[1]?.isNotNull() == true }
                    ?.also {
                        docVerifMap?.get(1)
                            ?.let {
                                put(
                                    1,
                                    SectionDetail(
                                        viewBinding = SectionVerificationPhotoBinding.inflate(layoutInflater),
                                        isInfo = it.isInfo,
                                        alreadyInServer = it.alreadyInServer,
                                        uploadToProfile = it.uploadToProfile
                                    )
                                )
                            }
                    } ?: let {
                    put(
                        1,
                        SectionDetail(
                            viewBinding = SectionVerificationPhotoBinding.inflate(layoutInflater),
                            isInfo = false,
                            alreadyInServer = false,
                            uploadToProfile = true
                        )
                    )
                }
            } else {
                // Starts at 1 and is pre-incremented before each use; info entries get keys
                // placed after every mapped key.
                var lastIndex = 1
                val license = "ktp"
                val selfieKtp = "selfie-ktp"
                val kk = "kk"
                val sim = "sim"
                val kartuPelajar = "kartu-pelajar"
                val tiket = "tiket"
                val carPassKey = "titip-motor"
                val miscellaneousKey = "doc-lainnya"
                // Maps a requirement type to its section key, 0 to 7. Two requirements of the same
                // type resolve to the same key, and the later put replaces the earlier section.
                val map = mapOf(
                    license to 0,
                    selfieKtp to 1,
                    kk to 3,
                    sim to 2,
                    kartuPelajar to 4,
                    tiket to 5,
                    carPassKey to 6,
                    miscellaneousKey to 7
                )
                // A requirement with neither uploadType nor type gets no section.
                additionalRequirements?.forEach { addReq ->
                    if (addReq.uploadType.isNotNull() || addReq.type.isNotNull()) {
                        // A type missing from the map yields -1, so only mapped types or "info"
                        // get a section; an "info" entry is stored under map.size + the
                        // incremented lastIndex.
                        val key = map[addReq.type] ?: -1
                        if (key != -1 || addReq.type == "info") {
                            // When docVerifMap already holds this key, the new section keeps its
                            // imageUrl and server flags and takes its text, type and uploadType
                            // from the requirement; otherwise the fallback below gives a fresh
                            // section with "-" as the text when the name is missing. Example: type
                            // "sim" gives key 2, and the first two "info" entries get 8 + 2 = 10
                            // and 8 + 3 = 11.
                            docVerifMap?.get(key)?.takeIf { it.isNotNull() }?.also {
                                docVerifMap?.get(key)?.let { section ->
                                    put(
                                        key,
                                        SectionDetail(
                                            viewBinding = SectionVerificationPhotoBinding.inflate(
                                                layoutInflater
                                            ),
                                            isInfo = addReq.uploadType == "info",
                                            text = addReq.name,
                                            imageUrl = section.imageUrl,
                                            alreadyInServer = section.alreadyInServer,
                                            uploadToProfile = section.uploadToProfile,
                                            strType = addReq.type,
                                            uploadType = addReq.uploadType
                                        )
                                    )
                                }
                            } ?: put(
                                if (key != -1) key else map.size + ++lastIndex,
                                SectionDetail(
                                    viewBinding = SectionVerificationPhotoBinding.inflate(
                                        layoutInflater
                                    ),
                                    isInfo = addReq.uploadType == "info",
                                    text = StringUtils.orDefault(addReq.name, "-"),
                                    alreadyInServer = false,
                                    uploadToProfile = when (addReq.uploadType) {
                                        // These cases compare uploadType against the type strings
                                        // from the map above, not against type.
                                        selfieKtp, kk, license, sim, kartuPelajar -> true
                                        else -> false
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Filled by onSheetState with each uploaded file, handed to the dismiss callback and used for
     * the extra document records in uploadPendingFiles.
     */
    val cartRequirements = arrayListOf<CartAdditionalRequirement>()

    /**
     * Number of extra document records requested; onResetState closes the sheet once its reply
     * count reaches this value.
     */
    var additionalUploadCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentHooks.beforeCreate(this)
        super.onCreate(savedInstanceState)
        // Builds the view model factory over the app's document service
        val application = requireActivity().application
        val preferences = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        val useCase = VerificationImageUseCase(DocumentRepositoryImpl(createService(application, DocumentService::class.java), preferences))
        // Every create call returns a new VerificationBottomVM over the same use case, whatever
        // modelClass is asked for.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = VerificationBottomVM(useCase) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close button, and reports the pending flag and
        // the collected requirements if a callback is registered.
        VerificationManager.sheetCallback?.invoke(
            VerificationCallbackModel(
                viewModel.isUploadPending,
                cartRequirements
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ComponentHooks.beforeViewCreated(this)
        super.onViewCreated(view, savedInstanceState)

        // API 33 and newer read the argument through ArgumentCompat; older versions use the
        // deprecated getParcelable under a fixed key. Without arguments the fields keep their
        // defaults.
        val sheetArgument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.arguments?.let {
                ArgumentCompat.getSheetArgument(it) as VerificationSheetArgument?
            }
        } else {
            @Suppress("DEPRECATION")
            this.arguments?.getParcelable<VerificationSheetArgument>("verification_bottom_sheet_argument_key")
        }
        if (sheetArgument != null) {
            docVerifMap = sheetArgument.docVerifMap
            additionalRequirements = sheetArgument.listAddReq
            carId = sheetArgument.carId
        }
        // The sheet is the Owner for both observers, so upload states reach onSheetState and
        // confirm states reach onAction.
        viewModel.uploadState.observe(viewLifecycleOwner, SheetStateObserver(this, 0))
        viewModel.confirmState.observe(viewLifecycleOwner, ActionObserver(this, 1))
        // Created once per view, so all reset-state emissions share one counter that starts at 0
        // for each new view.
        val notUploadedCount = Ref.IntRef()
        // Stands for VerificationSheetStateObserver kind 0.
        viewModel.resetState.observe(viewLifecycleOwner) { onResetState(it, notUploadedCount) }
        // Submit starts disabled. checkRequiredSections is the first read of sections, which
        // builds it from the arguments assigned just above.
        setSubmitEnabled(false)
        checkRequiredSections()
        viewBinding.close.setOnSingleClickListener(action = VerificationBottomSheetRenderInitialClosure(this))
        // Used only for its side effects: each section view is added in key order, and a section
        // already on the server shows the change button instead of the icon.
        sections.map {
            viewBinding.contentSection.addView(it.value.viewBinding!!.root)
            val detail = it.value
            if (detail.alreadyInServer) {
                showUploadedState(detail)
            }
            if (additionalRequirements.isNull()) {
                val key = it.key
                // A key with no documentTypeMap entry returns from onViewCreated itself, so later
                // sections are not added and the last separator stays visible.
                val section = viewModel.documentTypeMap[key] ?: return
                detail.viewBinding?.apply {
                    title.text = getString(section.title)
                    subTitle.text = getString(section.subTitle)
                    // A second tap within 3000 ms is ignored.
                    root.setOnSingleClickListener(
                        3000L,
                        VerificationBottomSheetRenderInitialClosure2x1x1x1(this@VerificationBottomSheet, it)
                    )
                }
            } else {
                // Set again for each section, always to the same two strings.
                viewBinding.title.text =
                    requireContext().resources.getString(2132017282)
                viewBinding.subtitle.text =
                    requireContext().resources.getString(2132017283)
                detail.viewBinding?.let { bnd ->
                    bnd.title.text = it.value.text

                    if (it.value.isInfo) {
                        // Disable click if it only shows the info
                        bnd.btnChange.visibility = View.INVISIBLE
                        bnd.icon.visibility = View.INVISIBLE
                    } else {
                        // Only non-info sections react to taps, using the same 3000 ms guard.
                        bnd.root.setOnSingleClickListener(
                            3000L,
                            VerificationBottomSheetRenderInitialClosure2x1x2x1x1(this, it)
                        )
                    }
                }
            }
        }
        // Drops the divider under the section with the highest key.
        sections.lastEntry()?.value?.viewBinding?.separator?.visibility = View.GONE
    }

    fun showUploadedState(detail: SectionDetail) {
        detail.viewBinding?.icon?.visibility = View.INVISIBLE
        detail.viewBinding?.btnChange?.visibility = View.VISIBLE
    }

    /**
     * Uploads the first section in key order that has a file and is not yet uploaded, then
     * returns. onAction marks it uploaded and calls back here, so files go up one at a time until
     * none are left.
     */
    fun uploadPendingFiles() {
        for (entry in sections) {
            if (sections[entry.key]?.isUploaded == false && sections[entry.key]?.file != null) {
                currentSectionKey = entry.key
                currentSectionTitle = entry.value.text ?: ""
                val result = sections[currentSectionKey]
                // The !! requires every section that has a file to carry a strType.
                val strType = sections[currentSectionKey]?.strType!!
                viewModel.uploadFileV2(result?.file!!, strType)
                return
            }
        }
        // With nothing left to upload, the flag is set for the dismiss callback. An empty
        // cartRequirements closes the sheet at once; otherwise the extra records are sent and
        // onResetState closes it.
        if (missingCount == 0) {
            viewModel.isUploadPending = true
            if(cartRequirements.size < 1){
                dismiss()
            }else{
                cartRequirements.filter { it.uploadType == "upload" }.map {
                    // Example: "Tiket Pulang Pergi" maps to "tiket" and an unlisted name to
                    // "doc-lainnya", while the ID card and family card names map to null and are
                    // skipped, so each of those adds nothing to additionalUploadCount.
                    val imageType = when (it.name) {
                        "ID Card Karyawan/Kartu Pelajar" -> null
                        "Kartu Keluarga" -> null
                        "Tiket Pulang Pergi" -> "tiket"
                        else -> "doc-lainnya"
                    }
                    if (imageType != null) {
                        // The count rises before the carId check, so a null carId still counts a
                        // record that is never sent.
                        additionalUploadCount++
                        carId?.let { it1 ->
                            viewModel.uploadAdditionalDocInfo(imageType, it.name.orEmpty(), it.imageId.orEmpty(), it1)
                        }

                    }
                }
            }

        }
    }

    /**
     * A section is still required when it is not info, not already on the server and has no file.
     * The button is only ever enabled here, never disabled, and missingCount is written only when
     * the count is 0.
     */
    fun checkRequiredSections() {
        var count = 0
        for (entry in sections) {
            if (!entry.value.isInfo && !entry.value.alreadyInServer && entry.value.file.isNull()) {
                count++
            }
        }
        if (count == 0) {
            missingCount = count
            setSubmitEnabled(true)
        }
    }

    internal fun onClickSection(
        sectionKey: Int,
    ) {
        // Both the picker type and the title come from the section key alone.
        val verificationType = DocumentUtils.toVerificationType(sectionKey)
        val documentTitle = DocumentUtils.toDocumentTypeName(sectionKey)

        VerificationManager.openPhotoPicker(
            requireContext(),
            verificationType,
            VerificationBottomSheetOnClickSectionClosure1x1(this, sectionKey, documentTitle)
        )
    }

    /**
     * Each call installs a new click listener that captures this isEnabled value, replacing the
     * earlier one.
     */
    fun setSubmitEnabled(isEnabled: Boolean) = with(viewBinding.btnKirim) {
        if (isEnabled) enableView() else disableView()
        background = getDrawableRes<androidx.appcompat.app.AppCompatActivity>(
            if (isEnabled) R.drawable.bg_stroke_round_blue_rounded_800 else R.drawable.bg_stroke_round_grey_rounded_800
        )
        setOnSingleClickListener {
            additionalRequirements?.let {
                // If only the info remains, mark the upload as done and close the sheet
                if (it.size == 1 && it.first().uploadType == "info") {
                    viewModel.isUploadPending = true
                    dismiss()
                }
            }

            if (isEnabled) {
                uploadPendingFiles()
            } else showToast("Please Wait ...")
        }
    }

    /**
     * Reset-state update: [counter] is shared by every emission, so the count keeps growing until
     * the sheet is dismissed; it is never reset here.
     */
    fun onResetState(state: UIState<*>, counter: Ref.IntRef) {
        // Example: with additionalUploadCount 2, the first reply raises the counter to 1 and the
        // second to 2, which closes the sheet. A failed reply with no data is counted like a
        // success, while one that carries data shows its message and is not counted.
        when (state.status) {
            UIState.Status.LOADING -> {
                (requireActivity() as BaseActivity<*>).showProgress()
            }
            UIState.Status.SUCCESS -> {
                hideProgress()
                counter.element = counter.element + 1
                if (additionalUploadCount != 0 && additionalUploadCount == counter.element) {
                    dismiss()
                }
            }
            else -> {
                hideProgress()
                if (state.data != null) {
                    showToast(state.message)
                } else {
                    counter.element = counter.element + 1
                    if (additionalUploadCount != 0 && additionalUploadCount == counter.element) {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Throws ClassCastException if the host activity is not a BaseActivity.
     */
    internal fun hideProgress() = with(requireActivity() as BaseActivity<*>) {
        hideProgress()
    }

    /**
     * An uploaded file: its address is kept on the section, and for a rental's requirement it is
     * recorded for the cart. The section counts as uploaded once the server confirms it (onAction).
     */
    override fun onSheetState(kind: Int, value: Any?) {
        // On success the progress stays visible until onAction hides it. The requirement's
        // uploadType is found by matching its name to currentSectionTitle and is null when no name
        // matches. Nothing is added to cartRequirements when additionalRequirements is null.
        val state = value as UIState<*>
        when (state.status) {
            UIState.Status.LOADING -> (requireActivity() as BaseActivity<*>).showProgress()
            UIState.Status.SUCCESS -> {
                val upload = state.data as AfterUpload
                sections[currentSectionKey]?.imageUrl = upload.imageUrl
                additionalRequirements?.let { requirements ->
                    cartRequirements.add(
                        CartAdditionalRequirement(
                            currentSectionTitle,
                            requirements.firstOrNull { it.name == currentSectionTitle }?.uploadType,
                            upload.imageId,
                            upload.imageUrl
                        )
                    )
                }
            }
            else -> {
                hideProgress()
                showToast(state.message)
            }
        }
    }

    /** The server confirmed the current section's file: the next pending file goes up. */
    override fun onAction(kind: Int, value: Any?) {
        val state = value as UIState<*>
        // Statuses other than SUCCESS and ERROR, such as loading, are ignored here.
        when (state.status) {
            UIState.Status.SUCCESS -> {
                hideProgress()
                // Must be set before the next uploadPendingFiles call, or the same section would
                // be picked again.
                sections[currentSectionKey]?.isUploaded = true
                uploadPendingFiles()
            }
            UIState.Status.ERROR -> {
                hideProgress()
                showToast(state.message)
            }
            else -> Unit
        }
    }
    companion object
}
