/*
 * Shows rental reviews in a RecyclerView, one row per entry in reviews: onCreateViewHolder
 * inflates a ReviewViewHolder and onBindViewHolder fills its name, message, stars and date from
 * the entry at that position.
 */
package id.alderia.gits.review.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.review.databinding.ReviewReviewItemBinding

class ReviewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Backing data read by getItemCount and onBindViewHolder; callers fill it directly, since the
     * adapter sends no change notice for it.
     */
    val reviews = arrayListOf<RentalReviewResponse.RentalReviewData>()

    var isFooterVisible: Boolean = false
        private set


    class ReviewViewHolder(val binding: ReviewReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    fun setFooterVisible(isVisible: Boolean) {
        /**
         * Index just past the last review; the change is signalled before the flag is stored.
         */
        val position = reviews.size
        if (isVisible) {
            notifyItemInserted(position)
        } else {
            notifyItemRemoved(position)
        }
        isFooterVisible = isVisible
    }

    override fun getItemCount(): Int = reviews.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ReviewViewHolder.
        with(holder as ReviewViewHolder) {
            val item = reviews[position]
            with(binding) {
                name.text = item.customerFullName
                review.text = item.customerMessage
                // With no rating the bar is cleared so a recycled row shows no stars.
                if(item.customerRating != null) {
                    rating.rating = item.customerRating.toFloat()
                } else {
                    rating.rating = 0f
                }
                // A failed date conversion is printed and skipped so the rest of the row still
                // binds; the date text then keeps whatever it held before.
                try {
                    date.text = item.createdAt?.toNewFormat("yyyy-MM-dd", "dd MMM yyyy", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReviewViewHolder(
            ReviewReviewItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        )
    }
}
