/*
 * Shows trip reviews in a RecyclerView, one row per item in the public reviews list. The owning
 * screen fills that list and calls notify itself. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder copies each review's name, text, rating, date and photo into it.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routereview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.DetailTripReviewItemBinding
import id.alderia.gits.pritadex.ui.trip.response.TripReviewResponse
import id.alderia.gits.extensions.toNewFormatWithTimeZone

class ReviewAdapter(val context: Context): RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {
    /**
     * Changing this list does not refresh the view by itself; callers must call a notify method
     * afterwards, as ReviewFragment does after replacing the contents.
     */
    val reviews = ArrayList<TripReviewResponse.TripReview>()

    override fun getItemCount(): Int {
        return reviews.size
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        with(holder.binding) {
            val item = reviews[position]
            tvName.text = item.name
            tvReview.text = item.review ?: ""
            // The rating arrives as text: "4.5" becomes 4.5f, while null or non-numeric text
            // becomes 0f.
            rating.rating = item.rating?.toFloatOrNull() ?: 0f
            // A null createdAt is turned into an empty string before reformatting. The input
            // pattern expects milliseconds and a literal Z suffix, and the output is day, full
            // month name and year.
            tvDate.text = (item.createdAt ?: "").toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMMM yyyy")
            Glide.with(context).load(item.photo).placeholder(R.drawable.loading_animation).into(imageReview)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = DetailTripReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    inner class ReviewViewHolder(val binding: DetailTripReviewItemBinding): RecyclerView.ViewHolder(binding.root)
}
