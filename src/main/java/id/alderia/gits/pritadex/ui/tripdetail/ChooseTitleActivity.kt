/*
 * Lets the user pick a title from the R.array.array_title resource and sends the choice back to
 * the activity that launched it. initUiListener builds the list and marks as selected the entry
 * equal to the incoming "title" extra. A tap returns the picked title under the same "title" key
 * with RESULT_OK. Closing without a pick finishes with no result set, so the caller gets
 * RESULT_CANCELED.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.ActivityChooseTitleBinding
import id.alderia.gits.pritadex.ui.buslist.filter.FilterItem
import id.alderia.gits.pritadex.ui.buslist.filter.FilterSortAdapter

class ChooseTitleActivity : BaseViewBindingActivity() {


    override fun initInjector() {
    }

    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun getUiBinding(): ViewBinding {
        return ActivityChooseTitleBinding.inflate(layoutInflater)
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun onReExecute() {
    }

    override fun onFirstLaunch(bundle: Bundle?) {
    }

    override fun initUiListener() {
        (viewBinding as ActivityChooseTitleBinding).imgClose.setOnClickListener {
            finish()
        }

        // Only an entry that exactly matches the extra is marked selected. With no extra, nothing
        // is preselected.
        val title =
            resources.getStringArray(R.array.array_title).map { title->
                FilterItem(title, "", title == intent.getStringExtra("title"))
            }.toMutableList()


        val adapter = FilterSortAdapter(title) { title, position ->
            // Return the chosen title to the caller
            val mutableList = Intent().apply {
                putExtra("title", title)
            }
            // The result must be set before finish() so that the caller receives it.
            setResult(RESULT_OK, mutableList)
            finish()
        }

        (viewBinding as ActivityChooseTitleBinding).rvSort.adapter = adapter


    }

    companion object {


    }
}
