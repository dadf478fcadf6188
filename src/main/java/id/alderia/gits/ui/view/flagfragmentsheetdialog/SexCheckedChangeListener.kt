/*
 * Turns a radio selection in the sex sheet into a result for the fragment's target. Male, female
 * and any other checked id each map to a string resource. That string is sent as the sex_type
 * extra with SEX_RESULT_CODE after the shared delay, and then the sheet closes.
 */
package id.alderia.gits.ui.view.flagfragmentsheetdialog

import android.content.Intent
import android.widget.RadioGroup
import id.alderia.gits.constanta.Const
import id.alderia.gits.ui.R

class SexCheckedChangeListener(
    private val fragment: FlagSheetDialogFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbSexMale -> {
                // The string is read immediately, before the delay, while the fragment is still
                // attached.
                val sexType = fragment.getString(2132018912)
                runWithDelay {
                    val intent = Intent().apply {
                        putExtra("sex_type", sexType)
                    }
                    // With no target fragment, nothing receives the result, but the dismissal
                    // below still runs.
                    fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, Const.SEX_RESULT_CODE, intent)
                    fragment.dismissAllowingStateLoss()
                }
            }
            R.id.rbSexFemale -> {
                val sexType = fragment.getString(2132018856)
                runWithDelay {
                    val intent = Intent().apply {
                        putExtra("sex_type", sexType)
                    }
                    fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, Const.SEX_RESULT_CODE, intent)
                    fragment.dismissAllowingStateLoss()
                }
            }
            else -> {
                // Any other id falls back to a third string, including the -1 that RadioGroup
                // reports when the check is cleared.
                val sexType = fragment.getString(2132018863)
                runWithDelay {
                    val intent = Intent().apply {
                    putExtra("sex_type", sexType)
                }
                fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, Const.SEX_RESULT_CODE, intent)
                fragment.dismissAllowingStateLoss() }
            }
        }
    }
}
