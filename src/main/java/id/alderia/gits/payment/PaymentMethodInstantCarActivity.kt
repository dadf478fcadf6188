/*
 * Shows the user's payment cards and lets them set a card as primary or delete it, each only after
 * a yes/no dialog. initInjector builds the view-model factory and subscribes observers to the card
 * list and to the set-primary, delete and add-card states. onFirstLaunch reads the intent extras
 * and attaches the list adapter. onReExecute reloads the cards and registers a launcher whose
 * result decides whether a new card is added. The launcher closures read isSetupPin and
 * pinResultLauncher, which are false and null until those steps have run.
 */
package id.alderia.gits.payment

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.xwray.groupie.GroupieAdapter as GroupAdapter
import id.astra.adp.alderia.R
import id.alderia.gits.main.domain.payment.model.PaymentCard
import id.alderia.gits.main.viewmodel.PaymentViewModel
import id.alderia.gits.main.viewmodel.paymentViewModelFactory
import id.gits.core.base.BaseActivity
import w3.setupLayout
import w3.showConfirmDialog
import id.alderia.gits.payment.databinding.ActivityPaymentMethodInstantCarBinding
import x.registerForResult
import yw.AddCardStateObserver
import yw.DeleteCardStateObserver
import yw.SetPrimaryCardStateObserver

class PaymentMethodInstantCarActivity : BaseActivity<ActivityPaymentMethodInstantCarBinding>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved through this activity's ViewModelStore, so the same PaymentViewModel instance
     * survives configuration changes.
     */
    internal val viewModel by viewModels<PaymentViewModel> { viewModelFactory }
    /**
     * Created in onFirstLaunch only when still null, so a second call reuses the adapter already
     * attached.
     */
    var groupAdapter: GroupAdapter? = null

    /**
     * Null when the starting intent carries no "selected_card" extra.
     */
    var selectedCard: PaymentCard? = null
    /**
     * Defaults to false when the "is_setup_pin" extra is absent; the launcher closures pass it on
     * to PinActivity.
     */
    var isSetupPin: Boolean = false
    /**
     * Null until onReExecute registers it; the closures pass it to PinActivity.launchDefault
     * exactly as it stands.
     */
    var pinResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun getUiBinding(): ActivityPaymentMethodInstantCarBinding {
        return ActivityPaymentMethodInstantCarBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // Injection runs here, so the factory is set only once this has run; touching viewModel
        // before this line would throw on the uninitialized lateinit factory.
        // A plain factory: the DaggerAppComponent graph is not written.
        viewModelFactory = paymentViewModelFactory(application)

        // Observers are tied to this activity's lifecycle, so they get updates only while it is at
        // least started and are dropped when it is destroyed.
        viewModel.cardList.observe(this, CardListObserver(this))
        viewModel.setPrimaryCardState.observe(this, SetPrimaryCardStateObserver(this))
        viewModel.deleteCardState.observe(this, DeleteCardStateObserver(this))
        viewModel.addCardState.observe(this, AddCardStateObserver(this))

    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // These keys must match the ones Starter.start writes.
        selectedCard = intent.getParcelableExtra("selected_card")
        isSetupPin = intent.getBooleanExtra("is_setup_pin", false)

        if (groupAdapter == null) {
            groupAdapter = GroupAdapter()
        }

        viewBinding.rvCreditOrDebitCard.run {
            setupLayout(0, 3)
            adapter = groupAdapter
        }

        // Shows the up arrow, consistent with enableBackButton returning true.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.label_credit_or_debit_card))
    }

    override fun onReExecute() {
        // Reloads the cards on each run; the new list reaches the screen through the cardList
        // observer set in initInjector.
        viewModel.getCardList()
        pinResultLauncher = registerForResult {
            // Only a true result adds a card; a false result changes nothing.
            if (it) {
                viewModel.addNewCard()
            }
        }
    }

    override fun bindToolbar(): Toolbar = viewBinding.toolbar
    override fun enableBackButton(): Boolean = true

    override fun initUiListener() {
    }

    // Asks for confirmation before acting on the chosen card menu entry
    internal fun onCardMenuItemClick(menuTitle: String, card: PaymentCard) {
        // Matching uses the localized titles from the same string resources that the options
        // dialogs build, so both must stay identical; the cancel title matches no branch and does
        // nothing.
        when (menuTitle) {
            getString(R.string.label_set_as_primary_card) -> {
                showConfirmDialog(
                    getString(R.string.label_set_as_primary_card_question),
                    getString(R.string.message_set_as_primary_card),
                    getString(R.string.action_yes),
                    { viewModel.setPrimaryCard(card.cardId) },
                    getString(R.string.action_no)
                )
            }
            getString(R.string.label_delete_card) -> {
                showConfirmDialog(
                    getString(R.string.label_delete_card_question),
                    getString(R.string.message_delete_card),
                    getString(R.string.action_yes),
                    { viewModel.deleteCard(card.cardId) },
                    getString(R.string.action_no)
                )
            }
        }
    }

    companion object Starter {
        // Launches only through the given result launcher; nothing happens without one
        fun start(activity: ComponentActivity, isSetupPin: Boolean, selectedCard: PaymentCard?, resultLauncher: ActivityResultLauncher<Intent>?) {
            // The extra keys written here are the ones onFirstLaunch reads back.
            val intent = Intent(activity, PaymentMethodInstantCarActivity::class.java)
            intent.putExtra("selected_card", selectedCard)
            intent.putExtra("is_setup_pin", isSetupPin)
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            }
        }
    }
}
