/*
 * Shows consent text, given as HTML, in DataConsentItemBinding rows. setItem swaps the whole list
 * for one string, so after each call there is exactly one row.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.authentication.databinding.DataConsentItemBinding

class DataConsentAdapter : RecyclerView.Adapter<DataConsentAdapter.DataConsentViewHolder>() {
   
   /**
    * The list is public and mutable, and direct edits are not shown until a notify call.
    */
   val items: ArrayList<String> = arrayListOf()

   /** Shows [item] as the one entry. */
   fun setItem(item: String) {
      items.clear()
      items.add(item)
      // A full refresh is used because the whole list was replaced.
      notifyDataSetChanged()
   }

   override fun getItemCount(): Int {
      return items.size
   }

   override fun onBindViewHolder(holder: DataConsentViewHolder, position: Int) {
      val item = items[position]
      holder.binding.apply {
         // Compact mode parses the HTML with single line breaks between block elements.
         tvTermsConditionAndPrivacyPolicy.text = HtmlCompat.fromHtml(item, HtmlCompat.FROM_HTML_MODE_COMPACT)
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataConsentViewHolder {
      val binding = DataConsentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return DataConsentViewHolder(binding)
   }

   inner class DataConsentViewHolder(val binding: DataConsentItemBinding): RecyclerView.ViewHolder(binding.root)
}
