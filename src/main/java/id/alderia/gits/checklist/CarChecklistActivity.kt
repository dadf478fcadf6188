/*
 * Collects four exterior car photos and a fully ticked checklist, then submits them to complete an
 * order. On launch it reads the order id and asks ChecklistViewModel for the checklist items and
 * the order trip; the LiveData observers registered in initInjector react to each result. Each
 * photo card opens ChecklistPhotoActivity with a per-side request code, and onActivityResult
 * stores that side's path and photo id and offers a close button to clear them. The save button
 * appears only when all four photo ids are set and every item is checked. Saving sends the ids and
 * a title-to-id map, and success finishes the screen.
 */
package id.alderia.gits.checklist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import id.gits.core.base.BaseActivity
import checkbox.CheckBoxListAdapter
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import id.astra.adp.alderia.R
import id.astra.adp.alderia.databinding.ActivityCarChecklistBinding
import id.alderia.gits.extensions.showError
import id.alderia.gits.main.viewmodel.ChecklistViewModel
import id.alderia.gits.main.viewmodel.checklistViewModelFactory
import id.alderia.gits.payment.InsufficientCardLimitActivity
import id.alderia.gits.ui.util.StatusOrder
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.utils.enum_.FinishOrderErrorType
import utils.loadLocalImage as loadImage
import model.ChecklistItem
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class CarChecklistActivity : BaseActivity<ActivityCarChecklistBinding>(), CheckBoxListAdapter.CheckboxListener {
   lateinit var viewModelFactory : ViewModelProvider.Factory

   lateinit var checkBoxListAdapter : CheckBoxListAdapter
   /**
    * ViewModelLazy reads viewModelFactory only when value is first accessed, so getViewModel must
    * not be called before initInjector assigns the factory.
    */
   private val viewModelDelegate = ViewModelLazy(ChecklistViewModel::class, { viewModelStore }, { viewModelFactory })

   /**
    * Local file paths shown in the cards and handed back to ChecklistPhotoActivity; an empty
    * string means that side has no photo.
    */
   private var frontImagePath: String = ""
   private var rightImagePath: String = ""
   private var leftImagePath: String = ""
   private var backImagePath: String = ""

   /**
    * Photo ids returned by the photo screen and sent with the order; updateSaveButtonVisibility
    * treats an empty id as a missing photo.
    */
   private var frontPhotoId: String = ""
   private var rightPhotoId: String = ""
   private var leftPhotoId: String = ""
   private var backPhotoId: String = ""


   /**
    * Filled on save with item title to item id, plus one photo-id-type entry; LinkedHashMap keeps
    * insertion order, and a repeated save overwrites the same keys.
    */
   private val itemMap: LinkedHashMap<Any, Any> = LinkedHashMap()
   private val checklistItems : ArrayList<ChecklistItem> = ArrayList()
   private var orderId: String = ""

   override fun getUiBinding(): ActivityCarChecklistBinding = ActivityCarChecklistBinding.inflate(layoutInflater)
   override fun initInjector() {
      // A plain factory over the app's checklist and order services (the ChecklistComponent graph is not written).
      viewModelFactory = checklistViewModelFactory(application)

      val model = getViewModel()
      // The observer uses checkBoxListAdapter, which onFirstLaunch assigns. Null data gives an
      // empty list, and all on an empty list is true, so the button then depends only on the four
      // photos.
      model.checklistResult.observe(this) { state ->
         if (state.status == UIState.Status.SUCCESS) {
            checklistItems.clear()
            checklistItems.addAll(state.data.orEmpty())
            checkBoxListAdapter.submitList(checklistItems)
            updateSaveButtonVisibility()
         }
      }
      model.orderTripResult.observe(this) { state ->
         when (state.status) {
            UIState.Status.LOADING -> {}
            UIState.Status.SUCCESS -> {
               // Both additional-payment statuses go through the insufficient-limit branch of
               // handleOrderError, which leaves this screen for the card-limit screen.
               when (state.data?.statusOrder) {
                  StatusOrder.WAITING_FOR_ADDITIONAL_PAYMENT_METHOD,
                  StatusOrder.WAITING_FOR_ADDITIONAL_PAYMENT ->
                     handleOrderError(this, FinishOrderErrorType.LIMIT_IS_INSUFFICIENT.type, state.message)
                  else -> {}
               }
            }
            UIState.Status.ERROR -> showError(message = state.message)
            else -> {}
         }
      }
      model.completeResult.observe(this) { state ->
         when (state.status) {
            UIState.Status.LOADING -> {}
            UIState.Status.SUCCESS -> finish()
            UIState.Status.ERROR -> showError(message = state.message)
            else -> {}
         }
      }
      model.orderError.observe(this) { error ->
         handleOrderError(this, error.first, error.second)
      }
   }

   override fun initUiListener() {
      with(viewBinding) {
         btnOkOverlay.setOnClickListener { groupOverlay.visibility = View.GONE }
         // Request codes are front 1818881, back 1818882, right 1818883 and left 1818884; each
         // must match a branch in onActivityResult or the photo is dropped.
         cvFrontExterior.setOnClickListener {
            ChecklistPhotoActivity.decideBehavior(this@CarChecklistActivity, frontImagePath, 1818881)
         }
         cvLeftExterior.setOnClickListener {
            ChecklistPhotoActivity.decideBehavior(
               this@CarChecklistActivity,
               leftImagePath,
               1818884
            )
         }
         cvRightExterior.setOnClickListener {
            ChecklistPhotoActivity.decideBehavior(
               this@CarChecklistActivity,
               rightImagePath,
               1818883
            )
         }
         cvBackExterior.setOnClickListener {
            ChecklistPhotoActivity.decideBehavior(this@CarChecklistActivity, backImagePath, 1818882)
         }
         btnSave.setOnClickListener {
            // Titles are map keys, so two items with the same title keep only the later id.
            checklistItems.forEach { item ->
               itemMap[item.title] = item.id
            }


            itemMap[StringName.PHOTO_ID_TYPE.str] = StringName.PHOTO_ID.str
            // The same photo ids and the same itemMap go into both request objects, and
            // frontPhotoId fills both photoId and frontPhoto.
            getViewModel().completeOrder(
               phoneCheckList = RequestOrderCompleteCheckList(
                  leftPhoto = leftPhotoId,
                  rightPhoto = rightPhotoId,
                  photoId = frontPhotoId,
                  frontPhoto = frontPhotoId,
                  rearPhoto = backPhotoId,
                  carChecklists = itemMap
               ),
               orderId = orderId,
               carChecklist = RequestOrderCompleteCarChecklist(
                  leftPhotoId = leftPhotoId,
                  rightPhotoId = rightPhotoId,
                  frontPhotoId = frontPhotoId,
                  backPhotoId = backPhotoId
               ),
               checklist = itemMap

            )
         }
      }
   }

   override fun onFirstLaunch(savedInstanceState: Bundle?) {

      val intent = intent
      // A missing extra leaves orderId empty, and that empty id is still passed to getOrderTrip
      // and completeOrder.
      orderId = intent?.getStringExtra("order_id") ?: ""
      checkBoxListAdapter = CheckBoxListAdapter(this, this)

      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.title = getString(R.string.label_checklist)

      MoEAnalyticsHelper.trackEvent(this, "daftar_periksa", Properties())

      // Called before any data arrives, so the button starts hidden because all four photo ids are
      // still empty.
      updateSaveButtonVisibility()
      with(viewBinding.rvCarChecklist) {
         addItemDecoration(
            DividerItemDecoration(
               this@CarChecklistActivity,
               LinearLayoutManager.VERTICAL
            )
         )
         adapter = checkBoxListAdapter
      }

      getViewModel().getChecklist()
      getViewModel().getOrderTrip(orderId)
   }

   private fun updateSaveButtonVisibility() {
      // Example: front, right and left set, back empty and every item checked gives false, so the
      // button stays hidden until the back photo arrives.
      if (frontPhotoId.isNotEmpty() && rightPhotoId.isNotEmpty() && leftPhotoId.isNotEmpty() && backPhotoId.isNotEmpty() && checklistItems.all { it.isChecked }) {
         viewBinding.btnSave.show()
      } else {
         viewBinding.btnSave.hide()
      }
   }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)

      with(viewBinding) {
         // Only RESULT_OK changes state; a cancelled photo screen keeps whatever photo that side
         // already had.
         when (resultCode) {
            RESULT_OK -> {
               // Missing extras become empty strings, so an image can show while an empty photoId
               // keeps the save button hidden.
               val photoId = data?.getStringExtra("photo_id_result") ?: ""
               val pathResult = data?.getStringExtra("camera_result_path") ?: ""
               when (requestCode) {
                  1818881 -> {
                     frontImagePath = pathResult
                     frontPhotoId = photoId
                     imgFrontExterior.loadImage(pathResult)
                     // The card stops taking clicks so the photo cannot be replaced until the
                     // close button clears it and makes the card clickable again.
                     cvFrontExterior.setClickable(false)
                     btnCloseFrontExterior.visibility = View.VISIBLE
                     // The close button resets both path and id, so the save button hides again
                     // after the recheck.
                     btnCloseFrontExterior.setOnClickListener {
                        frontImagePath = ""
                        frontPhotoId = ""
                        imgFrontExterior.setImageDrawable(null)
                        cvFrontExterior.setClickable(true)
                        btnCloseFrontExterior.visibility = View.GONE
                        updateSaveButtonVisibility()
                     }
                  }

                  1818884 -> {
                     leftImagePath = pathResult
                     leftPhotoId = photoId
                     imgLeftExterior.loadImage(pathResult)
                     cvLeftExterior.setClickable(false)
                     btnCloseLeftExterior.visibility = View.VISIBLE
                     btnCloseLeftExterior.setOnClickListener {
                        leftImagePath = ""
                        leftPhotoId = ""
                        imgLeftExterior.setImageDrawable(null)
                        cvLeftExterior.setClickable(true)
                        btnCloseLeftExterior.visibility = View.GONE
                        updateSaveButtonVisibility()
                     }
                  }

                  1818883 -> {
                     rightImagePath = pathResult
                     rightPhotoId = photoId
                     imgRightExterior.loadImage(pathResult)
                     cvRightExterior.setClickable(false)
                     btnCloseRightExterior.visibility = View.VISIBLE
                     btnCloseRightExterior.setOnClickListener {
                        rightImagePath = ""
                        rightPhotoId = ""
                        imgRightExterior.setImageDrawable(null)
                        cvRightExterior.setClickable(true)
                        btnCloseRightExterior.visibility = View.GONE
                        updateSaveButtonVisibility()
                     }
                  }

                  1818882 -> {
                     backImagePath = pathResult
                     backPhotoId = photoId
                     imgBackExterior.loadImage(pathResult)
                     cvBackExterior.setClickable(false)
                     btnCloseBackExterior.visibility = View.VISIBLE
                     btnCloseBackExterior.setOnClickListener {
                        backImagePath = ""
                        backPhotoId = ""
                        imgBackExterior.setImageDrawable(null)
                        cvBackExterior.setClickable(true)
                        btnCloseBackExterior.visibility = View.GONE
                        updateSaveButtonVisibility()
                     }
                  }

                  else -> {

                  }
               }

               // Rechecks after every successful result, including an unknown request code that
               // changed nothing.
               updateSaveButtonVisibility()
            }

            else -> {

            }
         }
      }
   }

   override fun selectAll(isChecked: Boolean) {
      checklistItems.forEach {
         it.isChecked = isChecked
      }

      // Posting defers the list submission to the RecyclerView's message queue instead of running
      // it during the current callback.
      viewBinding.rvCarChecklist.post {
         checkBoxListAdapter.submitList(checklistItems)
      }

      updateSaveButtonVisibility()
   }

   override fun onItemChanged(item: ChecklistItem, position: Int) {
      checklistItems[position].isChecked = item.isChecked
      // The last item is checked only when every other item with an id is checked
      checklistItems[checklistItems.size - 1].isChecked = checklistItems.filter { it.isChecked && it.id.isNotEmpty() }.size == checklistItems.size - 1
      viewBinding.rvCarChecklist.post {
         checkBoxListAdapter.submitList(checklistItems)
      }

      updateSaveButtonVisibility()
   }

   override fun bindToolbar(): Toolbar = viewBinding.toolbar
   override fun enableBackButton(): Boolean = true

   override fun onReExecute() {
   }

   fun getViewModel(): ChecklistViewModel = viewModelDelegate.value


   companion object {
      /**
       * Only LIMIT_IS_INSUFFICIENT redirects; every other type shows errorMessage and stays on
       * this screen.
       */
      fun handleOrderError(activity: CarChecklistActivity, errorType: Int, errorMessage: String?) {
         when (errorType) {
            FinishOrderErrorType.LIMIT_IS_INSUFFICIENT.type -> {
               val orderIdRequest = activity.orderId
               val intent = Intent(activity, InsufficientCardLimitActivity::class.java)
               intent.putExtra("order_id", orderIdRequest)
               activity.startActivity(intent)
               // finishAffinity closes this activity and those below it in the task, so Back from
               // the card-limit screen does not return to the checklist.
               activity.finishAffinity()
            }
            else -> {
               activity.showError(message = errorMessage)
            }
         }
      }
   }
}
