package id.alderia.gits.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import id.alderia.gits.ui.R
import com.google.android.flexbox.FlexboxLayout

/**
 * FlexRadioGroup is a FlexboxLayout that enforces a single checked child at a time.
 *
 * It behaves like RadioGroup: checking a RadioButton unchecks others within the same group.
 * It supports an initial checked button given through XML attributes.
 */
class FlexRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlexboxLayout(context, attrs, 0) {

    private var checkedId: Int = View.NO_ID
    /**
     * Set while this class toggles buttons itself, so CheckedChangeListener ignores the callbacks
     * that setChecked fires.
     */
    private var suppressCallbacks: Boolean = false

    private val hierarchyChangeForwarder = HierarchyChangeForwarder()
    private val checkedChangeListener = CheckedChangeListener()


    init {
        // Read optional initial checked button id
        context.obtainStyledAttributes(attrs, R.styleable.FlexRadioGroup).apply {
            val initial = getResourceId(0, View.NO_ID)
            if (initial != View.NO_ID) checkedId = initial
            recycle()
        }

        // Install hierarchy change forwarder that wires up each RadioButton child
        super.setOnHierarchyChangeListener(hierarchyChangeForwarder)

    }

    /**
     * Callback interface for changes of the checked radio button.
     */

    interface CheckedChangeCallback

    /**
     * <p>Sets the selection to the radio button whose identifier is passed in
     * parameter. Using -1 as the selection identifier clears the selection.</p>
     *
     * @param id the unique id of the radio button to select in this group
     *
     * @see .getCheckedRadioButtonId
     */
    fun check(id: Int) {
        // don't even bother
        if (id != -1 && id == checkedId) {
            return
        }
        // The old button is unchecked before the new one is checked; neither change is suppressed,
        // so the listener also runs, and setCheckedId last leaves checkedId equal to id.
        if (checkedId != -1) {
            setButtonChecked(checkedId, false)
        }
        if (id != -1) {
            setButtonChecked(id, true)
        }
        setCheckedId(id)
    }

    private fun setCheckedId(id: Int) {
        checkedId = id
    }

    private fun setButtonChecked(viewId: Int, checked: Boolean) {
        // findViewById searches the whole subtree, but only direct RadioButton children get the
        // listener; ids of other views are ignored.
        val button: View? = findViewById(viewId)
        if (button is RadioButton) {
            (button).setChecked(checked)
        }
    }

    /**
     * <p>Returns the identifier of the selected radio button in this group.
     * Upon empty selection, the returned value is -1.</p>
     *
     * @return the unique id of the selected radio button in this group
     *
     * @see .check
     */
    fun getCheckedRadioButtonId(): Int {
        return checkedId
    }

    /**
     * Accepts a checked-change callback; the listener is not stored.
     *
     * @param listener the callback for checked state changes
     */
    fun setOnCheckedChangeListener(listener: CheckedChangeCallback?) {
    }

    /**
     * Outside listeners are kept as a delegate, so hierarchy events still pass through the
     * forwarder first.
     */
    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener) {
        hierarchyChangeForwarder.delegate = listener
    }

    /**
     * Runs before the child is attached: a pre-checked button unchecks the previous one under
     * suppression, so the last checked child added wins.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is RadioButton) {
            val button = child
            if (button.isChecked) {
                suppressCallbacks = true
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false)
                }
                suppressCallbacks = false
                setCheckedId(button.id)
            }
        }
        super.addView(child, index, params)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // checks the appropriate radio button as requested in the XML file
        if (checkedId != -1) {
            // Children exist only after inflation finishes, so the initial id from XML can be
            // found here, not in init.
            suppressCallbacks = true
            setButtonChecked(checkedId, true)
            suppressCallbacks = false
            setCheckedId(checkedId)
        }
    }



    /**
     * Gives RadioButton children an id and the checked-change listener, then forwards
     * hierarchy events to the delegate.
     */
    private inner class HierarchyChangeForwarder
    // this listener is not recursive, and will only be called on the top-level views
        : ViewGroup.OnHierarchyChangeListener {

        var delegate: ViewGroup.OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            if (parent === this@FlexRadioGroup && child is RadioButton) {
                // A generated id lets check and findViewById address buttons declared without one.
                if (child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }
                // set up listeners for all the radio buttons
                child.setOnCheckedChangeListener(checkedChangeListener)
            }
            delegate?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@FlexRadioGroup && child is RadioButton) {
                // tear down listeners
                child.setOnCheckedChangeListener(null)
            }
            delegate?.onChildViewRemoved(parent, child)
        }
    }

    private inner class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (suppressCallbacks) {
                return
            }
            suppressCallbacks = true
            // Unchecks the previous button under suppression, so its callback cannot re-enter this
            // method.
            if (getCheckedRadioButtonId() != -1) {
                setButtonChecked(getCheckedRadioButtonId(), false)
            }
            suppressCallbacks = false
            setCheckedId(buttonView.id)


        }
    }
}
