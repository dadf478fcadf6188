/*
 * Routes clicks on the bus-and-travel search screen by actionType. Types 0 to 6 all expect
 * fragment to be a SearchBusAndTravelFragment: seat picker, date-range picker, delete
 * confirmation, back navigation, origin and destination swap, destination location picker and
 * special-price list. Any other value expects a SearchBusAndTravelSpecialPriceList and dismisses
 * it. A fragment of the wrong type makes the cast throw.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentSearchBusAndTravelBinding

internal class FragmentClickListener(
  private val fragment : Fragment,
  private val actionType : Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when(actionType) {
      0 -> {
        val fa = fragment as SearchBusAndTravelFragment
        fragment.run {
          // The seat picker is seeded with the seat count currently shown and is hosted in the
          // child fragment manager.
          SearchBusAndTravelSeatPicker.newInstance(
            (viewBinding as FragmentSearchBusAndTravelBinding).contentSeatCount.text.toString(),
            SearchBusAndTravelFragmentOpenSeatPickerSeatPickerClosure(fa)
          ).show(childFragmentManager, "qwe")
        }
      }
      1 -> {
        val fa = fragment as SearchBusAndTravelFragment
        fragment.run {
          // true selects range mode, so the callback gets both a start and an end date.
          ConfirmDialogLauncher.show(
            requireActivity(),
            true,
            SearchBusAndTravelFragmentRenderListenerClosure1x8x1(fa.searchViewModel)
          )
        }
      }
      2 -> {
        val fa = fragment as SearchBusAndTravelFragment
        fragment.run {
          AlertDialog.Builder(requireContext()).apply {
            setMessage(getString(R.string.msg_delete_take_a_look))
            // Confirming hands over to DeleteTakeALookListener with this fragment; declining uses
            // DismissDialogListener(0).
            setPositiveButton(
              getString(R.string.btn_ya_hapus), DeleteTakeALookListener(fa)
            )
            setNegativeButton(
              getString(R.string.btn_tidak), DismissDialogListener(0)
            )
          }.show()
        }
      }
      3 -> {
        fragment as SearchBusAndTravelFragment
        fragment.run {
          requireActivity().onBackPressed()
        }
      }
      4 -> {
        val viewModel = (fragment as SearchBusAndTravelFragment).searchViewModel
        // Origin always takes the old destination, but destination is replaced only when the old
        // origin was non-null. For example, A and B become B and A, while null and B become B and
        // B.
        viewModel.run {
          val originLocationResult = originLocation.value
          val destinationLocationResult = destinationLocation.value
          originLocation.value = destinationLocationResult
          if (originLocationResult != null) {
            destinationLocation.value = originLocationResult
          }
          // Called after the swap so the search button state reflects the new pair.
          updateSearchEnabled()
        }
      }
      5 -> {
        fragment as SearchBusAndTravelFragment
        fragment.run {
          openLocationPicker(isOrigin = false)
        }
      }
      6 -> {
        fragment as SearchBusAndTravelFragment
        fragment.run {
          // The tag is the class's toString, the text "class " followed by the qualified name.
          SearchBusAndTravelSpecialPriceList().show(
            fragment.childFragmentManager,
            SearchBusAndTravelSpecialPriceList::class.java.toString()
          )
        }
      }
      else -> (fragment as SearchBusAndTravelSpecialPriceList).dismiss()
    }
  }
}
