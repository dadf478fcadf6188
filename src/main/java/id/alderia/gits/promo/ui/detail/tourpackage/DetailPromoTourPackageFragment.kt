/*
 * Shows a list of strings as a linear RecyclerView on one pager page. newInstance stores the list
 * in the arguments as a serializable ArrayList, and onCreate reads it back into data. onCreateView
 * then builds the adapter from that data, and onViewCreated attaches the layout manager, adapter
 * and decorator. The order matters because the adapter is built from whatever data holds when
 * onCreateView runs.
 */
package id.alderia.gits.promo.ui.detail.tourpackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import id.alderia.gits.extensions.toArrayList
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.promo.databinding.FragmentDetailPromoTourPackageBinding
import id.alderia.gits.ui.component.RecyclerDecorator

class DetailPromoTourPackageFragment : Fragment() {

    companion object {
        private const val DETAIL_PROMO_TOUR_PACKAGE_DATA_KEY = "detail_promo_tour_package_data_key"

        fun newInstance(data: List<String>): DetailPromoTourPackageFragment {
            DetailPromoTourPackageFragment().apply {
                arguments = Bundle().apply {
                    // toArrayList gives putSerializable a list type that is Serializable.
                    putSerializable(DETAIL_PROMO_TOUR_PACKAGE_DATA_KEY, data.toArrayList())
                }
            }.also {
                return it
            }
        }

    }

    private var data = listOf<String>()

    private lateinit var adapterContent: AdapterDetailPromoTourPacakageContent

    lateinit var viewBinding: FragmentDetailPromoTourPackageBinding

    private fun getArgument() {
        // A missing bundle, a missing key or a value that is not an ArrayList falls back to an
        // empty list. The cast does not check the element types.
        val arr =  arguments?.getSerializable(DETAIL_PROMO_TOUR_PACKAGE_DATA_KEY) as? ArrayList<String>
        data = arr?.toList() ?: listOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgument()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentDetailPromoTourPackageBinding.inflate(inflater, container, false)

        // A new adapter is made each time the view is recreated.
        adapterContent = AdapterDetailPromoTourPacakageContent(data)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.rclvContent.run {
            setLinearList()
            adapter = adapterContent
            RecyclerDecorator().attachToRecyclerView(this)
        }
    }


}
