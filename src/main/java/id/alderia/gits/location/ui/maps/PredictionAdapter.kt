/*
 * Shows autocomplete predictions as rows with the place name and its secondary text, coloring each
 * query word where it first appears in the name. A tap passes the row's prediction to the listener
 * through a ClickHandler. Callers fill predictions and set query directly. Nothing here calls
 * notify, so whoever changes them must refresh the list.
 */
package id.alderia.gits.location.ui.maps

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.AutoCompleteItemBinding
import id.alderia.gits.location.ui.recent.data.model.response.PredictionResponse

class PredictionAdapter(
    val fragment: AutoCompleteListener
) : RecyclerView.Adapter<PredictionAdapter.PredictionViewHolder>() {

    /** The map screen that a tapped row's place goes to (LocationMapsFragment, NearbyCarLocationMapsFragment). */
    interface AutoCompleteListener {
        fun onPlaceSelected(placePrediction: PredictionResponse)
    }

    /**
     * Backing list read by position in onBindViewHolder; its size is the item count.
     */
    val predictions = ArrayList<PredictionResponse>()
    /**
     * Words are split on single spaces, and each word is highlighted independently.
     */
    var query: String = ""

    override fun getItemCount(): Int = predictions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionViewHolder {
        val binding =
            AutoCompleteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PredictionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PredictionViewHolder, position: Int) {
        val prediction = predictions[position]

        val binding = holder.binding
        val context = binding.root.context

        val spannableString = SpannableString(prediction.structuredFormatting?.mainText)

        // Highlight every word of the query inside the place name
        val queryText = query.split(" ")
        queryText.forEach {
            // Case-insensitive, first match only. For query "mall grand" and name "Grand Indonesia
            // Mall", "mall" spans 16..20 and "grand" spans 0..5.
            val startIndex = prediction.structuredFormatting?.mainText.toString().indexOf(it, 0, true)
            val endIndex = startIndex + it.length
            // A word missing from the name gives -1 and is skipped.
            if (startIndex >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue60)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.txtPlaceName.text = spannableString
        binding.txtPlaceDetail.text = prediction.structuredFormatting?.secondaryText
        // A fresh handler is set on every bind, so a recycled row always reports its current
        // prediction.
        binding.root.setOnClickListener(ClickHandler(this, prediction))
    }

    inner class PredictionViewHolder(val binding: AutoCompleteItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
