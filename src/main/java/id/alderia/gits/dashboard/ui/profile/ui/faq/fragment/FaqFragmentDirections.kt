/*
 * Builds the navigation action from the FAQ screen to the topic category screen, carrying a
 * CategoryDataArg under the "data" key. The companion factory wraps the argument in
 * ActionFaqToTopicCategory, whose getArguments builds a new Bundle on every call.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.CategoryDataArg
import java.io.Serializable

class FaqFragmentDirections {

    data class ActionFaqToTopicCategory(val data: CategoryDataArg) : NavDirections {
        override fun getActionId(): Int = 2131361904

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                // Parcelable is tried first, and Serializable is used only when CategoryDataArg is
                // not Parcelable. If the class is neither, building the bundle throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CategoryDataArg::class.java)) {
                    bundle.putParcelable("data", data as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CategoryDataArg::class.java)) {
                        throw UnsupportedOperationException(
                            CategoryDataArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("data", data as Serializable)
                }
                return bundle
        }

        override fun toString(): String = "ActionFaqFragmentToFAQTopicCategoryFragment(data=$data)"
    }

    companion object {
        fun actionFaqToTopicCategory(data: CategoryDataArg): NavDirections = ActionFaqToTopicCategory(data)
    }
}
