/*
 * Defines what an accordion adapter supplies: an item count, plus creation and position-based
 * binding of separate header and content view holders.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance.accordionview

import android.view.ViewGroup

interface AccordionAdapter {
    val itemCount: Int

    /**
     * Passed into onBindHeaderViewHolder so each header can show its arrow state.
     */
    enum class ArrowDirection {
        UP, DOWN, NONE
    }

    fun onCreateHeaderViewHolder(parent: ViewGroup): AccordionView.ViewHolder

    fun onCreateContentViewHolder(parent: ViewGroup): AccordionView.ViewHolder

    fun onBindHeaderViewHolder(
        holder: AccordionView.ViewHolder,
        position: Int,
        arrowDirection: ArrowDirection
    )

    fun onBindContentViewHolder(holder: AccordionView.ViewHolder, position: Int)
}
