/*
 * Holds the FAQ screens' list adapters. A RecyclerView adapter of sub-topics takes its row layout
 * from a type string, and two subclasses fix that string. A category adapter can cut its list
 * short with a "more" tile, and an expandable list shows topics with their sub-topics. The
 * RecyclerView adapters share FaqViewHolder, which keeps whichever binding was inflated, and they
 * bind by checking that binding's class. Taps go out through CategoryClickListener and
 * SubTopicClickListener; only the expandable adapter navigates by itself, through its holder's
 * fragment. Callers set the public lists, and none of these adapters notifies itself of changes.
 */
package faqadapters

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.BaseExpandableListAdapter
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.FaqTopicsubtopicChilditemBinding
import id.alderia.gits.dashboard.databinding.FaqTopicsubtopicGroupitemBinding
import id.alderia.gits.dashboard.ui.profile.ui.faq.fragment.FAQTopicSubTopicFragment
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubCategoryResponse
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import faqlisteners.CategoryClickListener
import faqlisteners.SubTopicClickListener
import id.alderia.gits.dashboard.databinding.FaqPopularsearchItemBinding
import id.alderia.gits.dashboard.databinding.FaqSuggestionItemBinding
import id.alderia.gits.dashboard.databinding.FaqTopicCategoryItemBinding
import id.alderia.gits.dashboard.databinding.FaqTopicCategoryMoreItemBinding
import id.alderia.gits.dashboard.databinding.FaqTopicterkaitItemBinding
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQCategoryResponse
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubTopic

/** A row holder over any of the FAQ lists' bindings. */
class FaqViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * A list of FAQ sub-topics; a tap opens one. "SUGGESTION" rows (the search's results) show the
 * typed [keyword] in bold, "POPULAR_SEARCH" rows the most viewed or popular ones, "RELATED" rows
 * an answer's related topics.
 */
open class FaqSubTopicAdapter(private val type: String, val callback: SubTopicClickListener) : RecyclerView.Adapter<FaqViewHolder>() {
    var context: Context? = null
    var items: List<FAQSubTopic> = emptyList()
    /**
     * Only a row whose name contains this text, ignoring case, gets a bold part; when it is empty,
     * nothing is bolded.
     */
    var keyword: String = ""

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every row of one adapter uses the same layout, chosen from type, and viewType is not
        // read. Any type other than "SUGGESTION" or "RELATED" gets the popular-search row.
        return FaqViewHolder(
            when (type) {
                "SUGGESTION" -> FaqSuggestionItemBinding.inflate(inflater, parent, false)
                "RELATED" -> FaqTopicterkaitItemBinding.inflate(inflater, parent, false)
                else -> FaqPopularsearchItemBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = items[position]
        val name = item.subTopicName.orEmpty()
        val text = SpannableString(name)
        // An empty keyword is skipped because indexOf would match it at 0. Only the first match is
        // bolded: keyword "car" in "Rent a Car or car" gives at 7, and the span from 7 to 10
        // covers "Car".
        val at = if (keyword.isEmpty()) -1 else name.indexOf(keyword, ignoreCase = true)
        if (at >= 0) text.setSpan(StyleSpan(Typeface.BOLD), at, at + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The binding's class, not type, decides which text view gets the styled name.
        when (val binding = holder.binding) {
            is FaqSuggestionItemBinding -> binding.txtSuggestionTopic.text = text
            is FaqTopicterkaitItemBinding -> binding.txtTopikTerkait.text = text
            is FaqPopularsearchItemBinding -> binding.txtTopic.text = text
        }
        // MultiActionClickListener kinds 6 (popular topics) and 7 (related topics) stand for this.
        holder.itemView.setOnClickListener { callback.onSubTopicClick(item) }
    }
}

/** The FAQ home's popular topics. */
class PopularTopicAdapter(listener: SubTopicClickListener) : FaqSubTopicAdapter("POPULAR_SEARCH", listener)

/** An answer's related topics. */
class FaqSubTopicCallback(listener: SubTopicClickListener) : FaqSubTopicAdapter("RELATED", listener) {
    /**
     * This is another name for items: reading or writing it goes straight to the parent adapter's
     * list.
     */
    var subTopics: List<FAQSubTopic>
        get() = items
        set(value) { items = value }
}

/**
 * FAQ categories. On the FAQ home ([isFaqMain]) the first [MAIN_COUNT] show and a last "more"
 * tile hands every category on; the full list shows them all.
 */
class TopicCategoryAdapter(private val isFaqMain: Boolean, val listener: CategoryClickListener) : RecyclerView.Adapter<FaqViewHolder>() {
    var categories: List<FAQCategoryResponse.CategoryData> = emptyList()

    /**
     * Only the home's list is cut, and only when it has more than MAIN_COUNT categories. With
     * exactly 5, the home shows all five and no tile.
     */
    private val hasMore get() = isFaqMain && categories.size > MAIN_COUNT

    /**
     * With 8 categories on the home this gives 6 rows: positions 0 to 4 are categories and
     * position 5 is the tile.
     */
    override fun getItemCount() = if (hasMore) MAIN_COUNT + 1 else categories.size

    /**
     * View type 1 marks the tile and 0 a category; onCreateViewHolder reads these to pick the
     * binding.
     */
    override fun getItemViewType(position: Int) = if (hasMore && position == MAIN_COUNT) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FaqViewHolder(
            if (viewType == 1) FaqTopicCategoryMoreItemBinding.inflate(inflater, parent, false)
            else FaqTopicCategoryItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is FaqTopicCategoryMoreItemBinding -> binding.root.setOnClickListener { listener.onCategoriesLoaded(categories.toMutableList()) }
            is FaqTopicCategoryItemBinding -> {
                // When the list is cut, only positions below MAIN_COUNT reach this branch, so
                // categories[position] stays in range.
                val item = categories[position]
                binding.txtCategory.text = item.subCategoryName
                binding.root.setOnClickListener { listener.onCategoryClick(item) }
            }
        }
    }

    companion object {
        const val MAIN_COUNT = 5
    }
}

/** A sub-category's topics, each opening to its sub-topics; a sub-topic opens its answer. */
class TopicAdapter(private val holder: FAQTopicSubTopicFragment.TopicAdapterHolder) : BaseExpandableListAdapter() {
    var topics: List<FAQSubCategoryResponse.SubCategoryData.FAQTopic> = emptyList()

    override fun getGroupCount() = topics.size
    /**
     * A topic whose subTopic is null counts as having no children, so the list asks it for none
     * and getChild's !! is not reached for it.
     */
    override fun getChildrenCount(groupPosition: Int) = topics[groupPosition].subTopic.orEmpty().size
    override fun getGroup(groupPosition: Int) = topics[groupPosition]
    override fun getChild(groupPosition: Int, childPosition: Int) = topics[groupPosition].subTopic!![childPosition]
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
    /**
     * Ids are just positions, so child ids repeat across groups; hasStableIds returning false
     * keeps the list from relying on them.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
    override fun hasStableIds() = false
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A new binding is inflated on every call and convertView is ignored, so group rows are
        // not recycled; the same holds for child rows.
        val binding = FaqTopicsubtopicGroupitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.txtGroup.text = topics[groupPosition].topicName
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = FaqTopicsubtopicChilditemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val subTopic = getChild(groupPosition, childPosition)
        binding.txtChild.text = subTopic.subTopicName
        binding.root.setOnClickListener {
            // Opens the answer by destination id with the sub-topic's id under "topic_id". The
            // holder's fragment must still have a NavController when the row is tapped.
            holder.fragment.findNavController().navigate(R.id.FAQSubTopicDetailFragment, bundleOf("topic_id" to subTopic.subTopicId))
        }
        return binding.root
    }
}
