/*
 * Routes clicks from many unrelated screens through one View.OnClickListener, where the integer
 * action picks a branch and the untyped data and target are cast to the types that branch expects.
 * A caller must pair each action with matching data and target objects, or the click fails with a
 * ClassCastException when it happens, not when the listener is built. Most branches pass the click
 * on to a callback or method held by data or target, while actions 3 and 4 hold their own logic
 * for closing a dialog and paging a calendar.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import faqadapters.FaqSubTopicCallback
import faqadapters.PopularTopicAdapter
import id.alderia.gits.api.model.Transaction
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubTopic
import id.alderia.gits.profile.ui.detail.DetailProfileSection
import id.alderia.gits.profile.ui.edit.EditProfileSection
import id.alderia.gits.promo.util.PromoUI
import id.alderia.gits.ui.component.ListDialogWithCustomInputFragment
import id.alderia.gits.ui.component.multiselectcalendar.MultipleCalendarSelectDialog
import id.alderia.gits.ui.databinding.FragmentListDialogWithCustomInputBinding
import id.alderia.gits.voucher.presentation.PromoListAdapter
import java.time.YearMonth
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds only its three constructor values, so one instance can serve repeated clicks; any action
 * outside 0 to 6 falls into the final branch.
 */
class MultiActionClickListener(
    val action: Int,
    val data: Any?,
    val target: Any?
): View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> (target as MyBookingDetailFragment).openRefundProcess(data as Transaction?)
            1 -> {
                data as (view: View, data: Any?) -> Unit
                target as DetailProfileSection

                // The clicked view is force-unwrapped, so this branch needs a non-null view, and
                // the callback receives the section's id instead of the data object.
                data.invoke(view!!, target.sectionId)
            }
            2 -> (target as EditProfileSection).onAction(view!!, data as (View, Int) -> Unit)
            3 -> {
                data as FragmentListDialogWithCustomInputBinding
                target as ListDialogWithCustomInputFragment

                // checkedRadioButtonId is -1 when no option is picked, so the lookup below finds
                // nothing and the click is ignored, leaving the dialog open.
                val selectedOptionId = data.rgOptions.checkedRadioButtonId
                if (target.view?.findViewById<RadioButton>(selectedOptionId) != null) {
                    // this id requires the custom input to be filled before closing
                    if (target.id == 111999111) {
                        // Empty input keeps the dialog open and shows a short toast; any non-empty
                        // text, even spaces only, lets it close.
                        if (data.edtCustomInput.text.toString().isEmpty()) {
                            Toast.makeText(target.context, target.getString(2132018248), Toast.LENGTH_SHORT).show()
                        } else {
                            target.dismiss()
                        }
                    } else {
                        target.dismiss()
                    }
                }
            }
            4 -> {
                data as AtomicReference<YearMonth?>
                target as MultipleCalendarSelectDialog

                // Steps the shared month back by one, so a stored January becomes December of the
                // previous year; a null reference throws here, so it must be seeded before the
                // first click, and writing it back makes the next click step from the new month.
                val month = data.get()!!.minusMonths(1)
                data.set(month)
                target.viewBinding.calendarView.smoothScrollToMonth(month)
            }
            5 -> {
                data as PromoListAdapter
                target as PromoUI

                data.listener.invoke(target)
            }
            6 -> {
                data as PopularTopicAdapter
                target as FAQSubTopic

                data.callback.onSubTopicClick(target)
            }
            else -> {
                // Same hand-off as action 6, but the callback is read from a FaqSubTopicCallback
                // passed as data.
                data as FaqSubTopicCallback
                target as FAQSubTopic

                data.callback.onSubTopicClick(target)
            }
        }
    }
}
