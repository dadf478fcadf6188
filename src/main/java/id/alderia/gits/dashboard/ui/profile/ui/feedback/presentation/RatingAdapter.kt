/*
 * Shows a list of Rating values, one ReviewItemBinding row each, with the score on a rating view
 * and its title beside it.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.dashboard.databinding.ReviewItemBinding

/**
 * items is held by reference; changing it later needs a notify call before the rows update.
 */
class RatingAdapter(val items: ArrayList<Rating>) : RecyclerView.Adapter<RatingAdapter.RatingViewHolder>() {

    companion object {}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        parent.context
        val bind = ReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RatingViewHolder(bind)
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        val data = items[position]
        holder.binding.apply {
            // The Float goes straight into the rating view as its value.
            rating.rating = data.rating
            txtTitleRating.text = data.title
        }
    }

    inner class RatingViewHolder(val binding: ReviewItemBinding) : RecyclerView.ViewHolder(binding.root)
}
