/*
 * Shows one car image in a fragment. Its URL is read from the "car_images" argument and loaded
 * into the bound image view once the view exists.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import utils.StringUtils
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.ImageFragmentBinding
import id.alderia.gits.extensions.widget.load

class ImageFragment : Fragment() {


    lateinit var viewBinding: ImageFragmentBinding


    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own inflater and does not attach the root to container.
        viewBinding = ImageFragmentBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key resolves to an empty string through orDefault, and
        // R.drawable.car is passed with it to load.
        viewBinding.imageView.load(StringUtils.orDefault(arguments?.getString("car_images"), ""), R.drawable.car)
    }
}
