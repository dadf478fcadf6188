/*
 * Holds the edit-profile form state as one LiveData per field id. setupFields first fills each
 * field with hints, then lays values loaded through the profile use case over them. It must run
 * before anything reads context or outputFormat, because both are lateinit and are set there;
 * translateGender, DateSelectionListener and the save closure all depend on them. Dates move
 * between two formats: inputFormat is the API's yyyy-MM-dd form and outputFormat is the localized
 * display form, and loading converts one way while saving converts the other. Load progress and
 * results go to profileState, and save results go to saveState.
 */
package id.alderia.gits.profile.ui.edit

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.R
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.extensions.toTitleCase
import id.alderia.gits.profile.domain.UserProfileUseCase
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import androidx.preference.PreferenceManager as SharedPreferencesHelper
import singleton.SingletonHelper
import utils.StringUtils
import java.text.SimpleDateFormat
import java.util.Locale

class EditProfileVM(
    val useCase: UserProfileUseCase,
    moEngage: SingletonHelper,
    val preference: PreferenceStore,
) : ViewModel() {

    companion object {
        const val FN_FULL_NAME = 1
        const val FN_GENDER = 3
        const val FN_DATE = 4
        const val FN_POSTAL_CODE = 5
        const val FN_PHONE = 6
        const val FN_EMAIL = 7
        const val FN_CHANGE_PERSON = 8
        const val FN_BANK = 9
    }

    lateinit var context: Context
    var birthdayChanged: Boolean = false

    /**
     * This is the API date form. Parsing stops after the day, so a trailing time part, such as the
     * one DateSelectionListener builds, is ignored.
     */
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale("in", "ID"))
    /**
     * This is the display form, built in setupFields from the selected app language; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var outputFormat: SimpleDateFormat

    val primaryFieldIds = arrayOf(FN_FULL_NAME, FN_GENDER, FN_DATE, FN_POSTAL_CODE)
    val secondaryFieldIds = arrayOf(FN_PHONE, FN_EMAIL)

    val bankFieldIds = arrayOf(FN_BANK)

    val isLoading = MutableLiveData<Boolean>()
    val profileState = SingleLiveEvent<UIState<UserProfileResponseV2.UserProfile>>()
    val saveState = SingleLiveEvent<UIState<Boolean>>()

    /**
     * Keyed by the FN_ constants; only the ids created in init have an entry.
     */
    val fieldItems = hashMapOf<Int, MutableLiveData<EditProfileItemEntity>>()

    /**
     * Ids outside the three arrays, such as FN_CHANGE_PERSON, get no LiveData, so getFieldItem
     * returns null and postFieldItem does nothing for them.
     */
    init {
        (primaryFieldIds + secondaryFieldIds + bankFieldIds).forEach { fieldId ->
            fieldItems[fieldId] = MutableLiveData()
        }
    }

    /**
     * Converts a gender value between the API form ("save") and the form shown in the
     * currently selected app language ("load").
     */
    internal fun translateGender(gender: String, type: String): String {
        // The saved app language takes precedence over the device language, and any value other
        // than "en" is handled as Indonesian.
        val language = Locale.getDefault().language
        var defaultLocale: String? = SharedPreferencesHelper.getDefaultSharedPreferences(context)
            .getString("Locale.Helper.Selected.Language", language)
        defaultLocale = if (defaultLocale == "en") "English" else "Indonesia"
        var translatedGender = ""
        // In Indonesian, male, female and other map to and from fixed words: loading "MALE" gives
        // "Pria" and saving "pria" gives "male". An unmatched value or type returns "".
        if (defaultLocale == "Indonesia") {
            if (type == "load") {
                if (gender.equals("male", ignoreCase = true)) {
                    translatedGender = "Pria"
                } else if (gender.equals("female", ignoreCase = true)) {
                    translatedGender = "Wanita"
                } else if (gender.equals("other", ignoreCase = true)) {
                    translatedGender = "Tidak Memilih"
                }
            } else if (type == "save") {
                if (gender.equals("Pria", ignoreCase = true)) {
                    translatedGender = "male"
                } else if (gender.equals("Wanita", ignoreCase = true)) {
                    translatedGender = "female"
                } else if (gender.equals("Tidak Memilih", ignoreCase = true)) {
                    translatedGender = "other"
                }
            }
        } else if (defaultLocale == "English") {
            // In English the value passes through with only its case changed.
            if (type == "load") {
                translatedGender = gender.toTitleCase()
            } else if (type == "save") {
                translatedGender = gender.lowercase(Locale.ROOT)
            }
        }

        return translatedGender
    }

    /**
     * Stores the context used by translateGender and builds outputFormat before any field is
     * posted, so later conversions can use them. Each field is first posted with only hints and
     * placeholders, and profile values are later copied over these entries, so this order matters.
     */
    fun setupFields(context: Context) {
        this.context = context

        val language = Locale.getDefault().language
        val localeCheck =
            SharedPreferencesHelper.getDefaultSharedPreferences(context)
                .getString("Locale.Helper.Selected.Language", language)
        val languagePicked = Locale(localeCheck).toString()
        val loc = Locale(languagePicked)

        // Uses the full month name in the picked language, so the same day shows a different month
        // word for "en" and "in".
        val formatDate = SimpleDateFormat("dd MMMM yyyy", loc)

        outputFormat = formatDate

        postFieldItem(
            FN_FULL_NAME,
            EditProfileItemEntity(hintResId = R.string.full_name_hint, editable = true),
        )

        postFieldItem(
            FN_GENDER,
            EditProfileItemEntity(
                hintResId = R.string.gender_hint,
                placeholderResId = R.string.empty_placeholder,
            ),
        )
        postFieldItem(
            FN_DATE,
            EditProfileItemEntity(
                hintResId = R.string.date_hint,
                placeholderResId = R.string.empty_placeholder,
            ),
        )
        postFieldItem(
            FN_POSTAL_CODE,
            EditProfileItemEntity(
                hintResId = R.string.address_hint,
                editableData = "",
                multiLine = true,
            ),
        )
        postFieldItem(
            FN_PHONE,
            EditProfileItemEntity(
                hintResId = R.string.phone_hint,
                placeholderResId = R.string.empty_placeholder,
            ),
        )
        postFieldItem(
            FN_EMAIL,
            EditProfileItemEntity(
                hintResId = R.string.email_hint,
                placeholderResId = R.string.empty_placeholder,
            ),
        )
        postFieldItem(
            FN_CHANGE_PERSON,
            EditProfileItemEntity(
                hintResId = R.string.change_subaccount_hint,
                placeholderResId = R.string.change_label,
            ),
        )
        postFieldItem(
            FN_BANK,
            EditProfileItemEntity(
                hintResId = R.string.bank_hint,
                placeholderResId = R.string.empty_placeholder,
            ),
        )

        // Both coroutines run on viewModelScope's main dispatcher, which the direct LiveData value
        // writes need.
        viewModelScope.launch {
            profileState.value = UIState.loading()
            viewModelScope.launch {
                val token = useCase.bearerToken.value
                when (val response = useCase.getProfile(token)) {
                    is NetworkResponse.Success -> {
                        // A success with a null result posts no further state, so profileState
                        // stays at loading.
                        val state = response.body.result?.let { UIState.success(it) }

                        if (state != null) {
                            profileState.value = state

                            val profile = state.data

                            if (profile != null) {
                                val profileFullName =
                                    StringUtils.defaultIfNull(profile.name, "")

                                val profileBday = profile.birthday ?: ""

                                // An empty or malformed birthday fails to parse and leaves the
                                // date field's data null rather than raising an error.
                                val parsedDate = try {
                                    inputFormat.parse(profileBday)
                                } catch (e: Exception) {
                                    null
                                }

                                val convertedDate = parsedDate?.let { outputFormat.format(it) }

                                setFieldValue(
                                    FN_FULL_NAME,
                                    profileFullName,
                                )

                                setFieldValue(
                                    FN_GENDER,
                                    profile.gender?.let { translateGender(it, "load") },
                                )

                                setFieldValue(
                                    FN_DATE,
                                    convertedDate,
                                )

                                // A plus sign is put in front of the number for display.
                                setFieldValue(
                                    FN_PHONE,
                                    "+${profile.phoneNumber}",
                                )

                                // The raw number, without the plus, is stored through the use case
                                // only when the saved number is empty or already starts with "+".
                                if (phoneNumber.isEmpty() || phoneNumber.startsWith("+")) {
                                    profile.phoneNumber?.let {
                                        useCase.saveUserPhone(it)
                                    }
                                }

                                setFieldValue(
                                    FN_EMAIL,
                                    profile.email,
                                )

                                // The address goes into editableData, the editable text, rather
                                // than data, and the literal string "null" is treated as empty.
                                getFieldItem(FN_POSTAL_CODE)?.let {
                                    postFieldItem(
                                        FN_POSTAL_CODE,
                                        it.copy(
                                            editableData = profile.address?.takeUnless { it == "null" }
                                                .orEmpty(),
                                        ),
                                    )
                                }

                                // Only the primary bank's name is shown; a null bank or name
                                // leaves data null.
                                getFieldItem(FN_BANK)?.let {
                                    postFieldItem(
                                        FN_BANK,
                                        it.copy(data = profile.bankPrimary?.name),
                                    )
                                }
                            }
                        }
                    }
                    is NetworkResponse.NetworkError -> {
                        profileState.value = UIState.error("Network error")
                    }
                    is NetworkResponse.ServerError -> {
                        // Server errors use the body's message when there is one and a fixed text
                        // otherwise; network and unknown errors always use fixed texts.
                        val errorMessage = response.body?.message ?: "Server Error"
                        profileState.value = UIState.error(errorMessage)
                    }
                    is NetworkResponse.UnknownError -> {
                        profileState.value = UIState.error("Unknown error")
                    }
                }
            }
        }
    }

    /**
     * This is not cached: each read asks the use case for the saved phone.
     */
    val phoneNumber: String
        get() = useCase.getSavedUserPhone()

    /**
     * Does nothing for an id whose entry has no value yet, so it relies on setupFields having
     * posted the base entry; only data is changed.
     */
    private fun setFieldValue(fieldId: Int, value: String?) {
        val currentItem = getFieldItem(fieldId) ?: return

        postFieldItem(fieldId, currentItem.copy(data = value))
    }

    /**
     * Returns null for an unknown id, or before anything has been posted for that id.
     */
    fun getFieldItem(fieldId: Int): EditProfileItemEntity? {
        return fieldItems[fieldId]?.value
    }

    /**
     * Sets value directly rather than posting, so observers see the change at once and the call
     * must run on the main thread; unknown ids are ignored.
     */
    fun postFieldItem(fieldId: Int, entity: EditProfileItemEntity) {
        fieldItems[fieldId]?.value = entity
    }
}
