/*
 * Lists Review items with an optional trailing loading row for paging. Callers replace or append
 * data through setReviews and addReviews, while PaginationListener sets showLoading and inserts
 * that row. Item count and view type both derive from reviews plus that flag. imageMode picks
 * which image each review row loads.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.dashboard.databinding.ItemPaginateBinding
import id.alderia.gits.dashboard.databinding.MyFeedbackItemBinding
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.Review
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.widget.load

class ReviewAdapter(private val onReviewClick: (Review) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val reviews = ArrayList<Review>()
    /**
     * When true, one extra row after the last review shows a progress indicator.
     */
    var showLoading = false
    /**
     * IMAGE_MODE_CAR loads carImage, IMAGE_MODE_BRAND loads rentalImage; other values load
     * nothing.
     */
    private var imageMode = 0

    companion object {
        const val IMAGE_MODE_CAR = 0
        const val IMAGE_MODE_BRAND = 1

        const val ITEM_TYPE_DEFAULT = 0
        const val ITEM_TYPE_LOADING = 1
    }

    fun setReviews(reviews: List<Review>) {
        this.reviews.clear()
        this.reviews.addAll(reviews)
        notifyDataSetChanged()
    }

    fun addReviews(reviews: List<Review>) {
        this.reviews.addAll(reviews)
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so the new mode shows only on rows bound afterwards.
     */
    fun setImageMode(mode: Int) {
        this.imageMode = mode
    }

    override fun getItemCount(): Int {
        // With 10 reviews and showLoading true this returns 11, and position 10 is the loading
        // row.
        return if (showLoading) reviews.size + 1 else reviews.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the index just past the last review can be the loading row, and only while
        // showLoading is true.
        return if (position == reviews.size && showLoading) ITEM_TYPE_LOADING else ITEM_TYPE_DEFAULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_DEFAULT) {
            val bind = MyFeedbackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReviewViewHolder(bind)
        } else {
            val bindLoading = ItemPaginateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PaginationViewHolder(bindLoading)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewViewHolder -> {
                val item = reviews[position]
                holder.binding.apply {
                    txtCarName.text = item.variant
                    txtBookingId.text = item.booking
                    txtRentFrom.text = item.rentalName
                    rating.rating = item.rating.toFloat()
                    // Reformats createdAt from a year-month-day timestamp with time into day,
                    // short month name and year, with the timezone option of toNewFormat on.
                    txtDate.text = item.createdAt.toNewFormat(
                        fromFormat = "yyyy-MM-dd HH:mm:ss",
                        toFormat = "dd MMM yyyy",
                        useTimezone = true
                    )
                    // Set again on each bind, so a recycled row reports the review now at its
                    // position.
                    root.setOnClickListener {
                        onReviewClick(item)
                    }
                    when (imageMode) {
                        IMAGE_MODE_CAR -> imgMyFeedback.load(path = item.carImage)
                        IMAGE_MODE_BRAND -> imgMyFeedback.load(path = item.rentalImage)
                    }
                }
            }
            is PaginationViewHolder -> {
                holder.binding.apply {
                    // Hides the spinner if this row is bound after showLoading was turned off.
                    progress.visibility = if (showLoading) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Uses the binding's rootParent view, not root, as the item view.
     */
    inner class ReviewViewHolder(val binding: MyFeedbackItemBinding) : RecyclerView.ViewHolder(binding.rootParent)

    inner class PaginationViewHolder(val binding: ItemPaginateBinding) : RecyclerView.ViewHolder(binding.root)
}
