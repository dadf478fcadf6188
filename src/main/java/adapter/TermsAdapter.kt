/*
 * Inflates one term row per string and sets its text from terms by position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.databinding.ItemSyaratKetentuanBinding

/** The bus e-ticket's terms, one line a row; callers fill [terms] and notify the adapter. */
class TermsAdapter : RecyclerView.Adapter<TermsAdapter.TermViewHolder>() {

    /**
     * This is exposed as a mutable list, and changing it does not notify the adapter. The rows on
     * screen stay stale until the caller notifies.
     */
    val terms = ArrayList<String>()

    class TermViewHolder(val binding: ItemSyaratKetentuanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = terms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TermViewHolder(ItemSyaratKetentuanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TermViewHolder, position: Int) {
        holder.binding.txtSyarat.text = terms[position]
    }
}
