package items

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/** A list row bound through its layout's view binding; the rows name their layout, bind and binding. */
abstract class BaseBindingItem<VB : ViewBinding> : BindableItem<VB>() {
    abstract fun getLayoutId(): Int
    abstract fun bindView(viewBinding: VB, position: Int)
    abstract fun createViewBinding(view: View): VB

    override fun getLayout(): Int = getLayoutId()
    override fun bind(viewBinding: VB, position: Int) = bindView(viewBinding, position)
    override fun initializeViewBinding(view: View): VB = createViewBinding(view)
}
