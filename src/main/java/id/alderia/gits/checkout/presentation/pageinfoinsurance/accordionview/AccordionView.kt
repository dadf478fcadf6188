/*
 * Builds, for each adapter position, a header view and a content view in order, and keeps both in
 * two lists where index i is section i. expandItem flips one content's visibility and rebinds its
 * header with an up or down arrow. Header taps only call the given callback, so a caller must call
 * expandItem itself to open or close a section. init wraps a ContentResponse list in a private
 * adapter that shows each title and renders each content as HTML.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance.accordionview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import id.alderia.gits.checkout.data.response.ContentResponse
import id.alderia.gits.checkout.databinding.LayoutItemBinding
import id.alderia.gits.checkout.databinding.LayoutItemHeaderBinding

/**
 * A vertical list of sections, each a header over a content that opens and closes; an
 * [AccordionAdapter] makes and binds the rows. All sections start closed.
 */
class AccordionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    open class ViewHolder(val itemView: View)

    /**
     * Null until setAdapter runs; if expandItem is called before then, it still toggles content
     * but rebinds no header.
     */
    private var adapter: AccordionAdapter? = null
    /**
     * headers and contents always have equal sizes, and matching indexes belong to the same
     * section.
     */
    private val headers = ArrayList<ViewHolder>()
    private val contents = ArrayList<ViewHolder>()

    init {
        orientation = VERTICAL
    }

    /** Sections from [data]: each title a header, each content its HTML; a header tap calls [onHeaderClick] with its index. */
    fun init(data: List<ContentResponse>?, onHeaderClick: (Int) -> Unit) {
        // A null list becomes an empty adapter, which builds no sections.
        setAdapter(ContentAccordionAdapter(data.orEmpty(), onHeaderClick))
    }

    fun setAdapter(adapter: AccordionAdapter) {
        this.adapter = adapter
        // Removing the old views and clearing both lists lets a second setAdapter call replace the
        // sections rather than add to them.
        removeAllViews()
        headers.clear()
        contents.clear()
        for (position in 0 until adapter.itemCount) {
            val header = adapter.onCreateHeaderViewHolder(this)
            val content = adapter.onCreateContentViewHolder(this)
            adapter.onBindHeaderViewHolder(header, position, AccordionAdapter.ArrowDirection.DOWN)
            adapter.onBindContentViewHolder(content, position)
            // GONE takes no space, so a closed section shows only its header.
            content.itemView.visibility = View.GONE
            headers.add(header)
            contents.add(content)
            addView(header.itemView)
            addView(content.itemView)
        }
    }

    /** Opens the section at [index], or closes it when it is open. */
    fun expandItem(index: Int, animate: Boolean) {
        // An index outside the sections is ignored.
        val content = contents.getOrNull(index) ?: return
        // Any state other than VISIBLE, including INVISIBLE, counts as closed, so a tap opens it.
        val open = content.itemView.visibility != View.VISIBLE
        content.itemView.visibility = if (open) View.VISIBLE else View.GONE
        adapter?.onBindHeaderViewHolder(
            headers[index],
            index,
            if (open) AccordionAdapter.ArrowDirection.UP else AccordionAdapter.ArrowDirection.DOWN
        )
    }

    private class ContentAccordionAdapter(
        private val items: List<ContentResponse>,
        private val onHeaderClick: (Int) -> Unit
    ) : AccordionAdapter {
        override val itemCount: Int get() = items.size

        override fun onCreateHeaderViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onCreateContentViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onBindHeaderViewHolder(
            holder: ViewHolder,
            position: Int,
            arrowDirection: AccordionAdapter.ArrowDirection
        ) {
            // This adapter ignores arrowDirection: a rebind only sets the title and click listener
            // again.
            val binding = LayoutItemHeaderBinding.bind(holder.itemView)
            binding.btnTitle.text = items[position].title
            binding.btnTitle.setOnClickListener { onHeaderClick(position) }
        }

        override fun onBindContentViewHolder(holder: ViewHolder, position: Int) {
            // Loads the HTML with no base URL; null content becomes an empty page.
            LayoutItemBinding.bind(holder.itemView).web
                .loadDataWithBaseURL(null, items[position].content.orEmpty(), "text/html", "utf-8", null)
        }
    }
}
