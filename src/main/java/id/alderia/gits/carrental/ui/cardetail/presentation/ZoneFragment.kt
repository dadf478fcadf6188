/*
 * Full-screen list of zone details passed in as a navigation argument; the toolbar's back arrow
 * pops this screen off the navigation back stack.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import id.alderia.gits.carrental.databinding.FragmentZoneBinding

class ZoneFragment: Fragment() {
    private lateinit var viewBinding: FragmentZoneBinding

    private val navArgs: ZoneFragmentArgs by navArgs()
    private val adapter = ZoneInfoAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentZoneBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The list is handed to the adapter's differ once, when the view is made and before the
        // adapter is attached; the rows change only when a new view is built.
        viewBinding.rvZone.adapter = adapter.also {
            it.differ.submitList(navArgs.zoneList.toList())
        }
    }


}
