/*
 * Runs as a suspend function of a CoroutineScope. It turns the form's display values back into API
 * form, calls updateProfile and reports the result on the view model's saveState. The date field
 * is parsed with outputFormat and re-formatted with inputFormat, and the gender goes through
 * translateGender in the "save" direction, so setupFields must have run first. Local preferences
 * are written only after the server confirms the change.
 */
package id.alderia.gits.profile.ui.edit

import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * Sends the edited profile to the server and, when it is accepted, stores the saved values locally.
 */
internal class EditProfileVMSaveAnyChangesV2Closure(
    private val viewModel: EditProfileVM,
    private val name: String,
    private val address: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing or unparseable date sends an empty birthday instead of failing.
        val stringDate = viewModel.getFieldItem(EditProfileVM.FN_DATE)?.data.orEmpty()
        val date: Date? = try {
            viewModel.outputFormat.parse(stringDate)
        } catch (e: Exception) {
            null
        }
        var convertedBirthday = date?.let { viewModel.inputFormat.format(it) }
        if (convertedBirthday == null) {
            convertedBirthday = ""
        }
        var genderData = viewModel.getFieldItem(EditProfileVM.FN_GENDER)?.data
        if (genderData == null) {
            genderData = ""
        }

        // Gender text that is not recognized also becomes "".
        val gender = viewModel.translateGender(genderData, "save")
        val response =
            viewModel.useCase.updateProfile(
                name,
                address,
                gender,
                convertedBirthday,
            )

        when (response) {
            is NetworkResponse.Success -> {
                val status = response.body.status
                // Even when the request itself succeeds, the save fails unless the body status is
                // exactly 200, and that case is reported as success(false) rather than as an
                // error.
                if (status == null || status != 200) {
                    viewModel.saveState.value = UIState.success(false)
                } else {
                    // Repeats the same conversion used for the request gender, applied to the
                    // current field value.
                    val data = viewModel.translateGender(
                        viewModel.getFieldItem(EditProfileVM.FN_GENDER)?.data ?: "",
                        "save",
                    )

                    viewModel.preference.putString(data, "gender")

                    viewModel.preference.putString(convertedBirthday, "birth_date")
                    viewModel.preference.putString(name, "full_name")

                    // Runs after the three writes and passes the store that now holds them.
                    AnalyticsTracker.setUserAttributes(viewModel.context, viewModel.preference)

                    viewModel.saveState.value = UIState.success(true)
                }
            }
            is NetworkResponse.NetworkError -> {
                viewModel.saveState.value = UIState.error("Network error")
            }
            is NetworkResponse.ServerError -> {
                val message = response.body?.message ?: "Server Error"
                viewModel.saveState.value = UIState.error(message)
            }
            is NetworkResponse.UnknownError -> {
                viewModel.saveState.value = UIState.error("Unknown error")
            }
        }
    }
}
