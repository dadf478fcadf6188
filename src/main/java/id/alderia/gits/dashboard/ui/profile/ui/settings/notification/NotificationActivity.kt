/*
 * Shows the notification settings screen, with four groups of push, email and SMS switches: info
 * and promo, message chat, transaction and system update. On first launch it shows loading, starts
 * a profile fetch in the view model's scope, and keeps each switch in step with its own LiveData
 * field, so the server's state is what the switches show. A tap sends the switch's new state to
 * the view model as 1 or 0, after a fresh loading state. The view model must not be read until
 * initInjector has assigned viewModelFactory, because the lazy delegate reads that lateinit field
 * on first access and would throw.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings.notification

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import id.gits.core.base.BaseActivity
import id.alderia.gits.dashboard.ui.profile.ui.settings.settingViewModelFactory
import id.alderia.gits.dashboard.databinding.ActivityNotificationBinding
import kotlinx.coroutines.launch

class NotificationActivity: BaseActivity<ActivityNotificationBinding>() {
    /**
     * Hands the binding's toolbar to the base class.
     */
    override fun bindToolbar(): Toolbar = viewBinding.toolbar


    companion object {
        const val DEFAULT_POSITION = 0
    }


    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy: the factory lambda runs only on the first read of viewModel, so viewModelFactory must
     * be set by then.
     */
    val viewModel by viewModels<NotificationViewModel> {
        viewModelFactory
    }

    /**
     * Inflates a fresh binding from layoutInflater on every call.
     */
    override fun getUiBinding(): ActivityNotificationBinding = ActivityNotificationBinding.inflate(layoutInflater)

    override fun initInjector() {
        // The view model factory over the app's own service, repository and preferences
        viewModelFactory = settingViewModelFactory(application)
    }

    /**
     * The info/promo and transaction groups call this activity's click methods through lambdas;
     * the message chat and system update groups use listener objects built from this activity and
     * a number.
     */
    override fun initUiListener() {
        viewBinding.apply {
            infoPromoSettings.swithPushNotif.setOnClickListener { onNotifImpUpdateClick() }
            infoPromoSettings.switchEmail.setOnClickListener { onEmailImpUpdateClick() }
            infoPromoSettings.switchSMS.setOnClickListener { onSmsImpUpdateClick() }

            // The three lower groups share one row layout and get their type label from a string
            // resource here; the info/promo group keeps the label its layout gives.
            messageChatSettings.txtTypeNotif.text = getString(2132018394)
            messageChatSettings.swithPushNotif.setOnClickListener(NotificationSwitchGroupClickListener(this@NotificationActivity, 3))
            messageChatSettings.switchEmail.setOnClickListener(NotificationSwitchClickListener(this@NotificationActivity, 4))
            messageChatSettings.switchSMS.setOnClickListener(NotificationSwitchGroupClickListener(this@NotificationActivity, 4))

            transactionSettings.txtTypeNotif.text = getString(2132018396)
            transactionSettings.swithPushNotif.setOnClickListener { onNotifTRXUpdateClick() }
            transactionSettings.switchEmail.setOnClickListener { onEmailTRXUpdateClick() }
            transactionSettings.switchSMS.setOnClickListener { onSmsTRXUpdateClick() }

            updateSystemSettings.txtTypeNotif.text = getString(2132018395)
            updateSystemSettings.swithPushNotif.setOnClickListener(NotificationSwitchClickListener(this@NotificationActivity, 1))
            updateSystemSettings.switchEmail.setOnClickListener(NotificationSwitchGroupClickListener(this@NotificationActivity, 1))
            updateSystemSettings.switchSMS.setOnClickListener(NotificationSwitchClickListener(this@NotificationActivity, 2))
        }
    }


    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // Loading is shown before the fetch starts, so the switches are not used against stale
        // values while the profile loads.
        viewModel.startLoadingUi()

        // The fetch runs as a coroutine in viewModelScope, so it is cancelled when the view model
        // is cleared rather than when this activity is recreated.
        viewModel.viewModelScope.launch(block = NotificationViewModelGetProfilClosure(viewModel))

        // Server errors, from the profile or a submit, show up as a short toast.
        viewModel.errorMSg.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }


        viewModel.apply {
            viewBinding.apply {
                infoPromoSettings.apply {
                    // Each observer is bound to this activity's lifecycle and copies one LiveData
                    // value into one switch. Setting isChecked from code does not fire an
                    // OnClickListener, so a value from the server never echoes back as a submit.
                    notifInfoPromo.observe(this@NotificationActivity) { value ->
                        swithPushNotif.isChecked = value
                    }

                    emailInfoPromo.observe(this@NotificationActivity) { value ->
                        switchEmail.isChecked = value
                    }

                    smsInfoPromo.observe(this@NotificationActivity) { value ->
                        switchSMS.isChecked = value
                    }
                }


                // Same mirroring as above, for the message chat group.
                messageChatSettings.apply {
                    notifChat.observe(this@NotificationActivity) { value ->
                        swithPushNotif.isChecked = value
                    }

                    emailChat.observe(this@NotificationActivity) {value ->
                        switchEmail.isChecked = value
                    }

                    smsChat.observe(this@NotificationActivity) {value ->
                        switchSMS.isChecked = value
                    }
                }


                // Same mirroring, for the transaction group.
                transactionSettings.apply {
                    notifTransaction.observe(this@NotificationActivity) { value ->
                        swithPushNotif.isChecked = value
                    }
                    emailTransaction.observe(this@NotificationActivity) {value ->
                        switchEmail.isChecked = value
                    }
                    smsTransaction.observe(this@NotificationActivity) {value ->
                        switchSMS.isChecked = value
                    }
                }


                // Same mirroring, for the system update group.
                updateSystemSettings.apply {
                    notifUpdate.observe(this@NotificationActivity) { value ->
                        swithPushNotif.isChecked = value
                    }
                    emailUpdate.observe(this@NotificationActivity) {value ->
                        switchEmail.isChecked = value
                    }
                    smsUpdate.observe(this@NotificationActivity) {value ->
                        switchSMS.isChecked = value
                    }
                }
            }
        }


    }

    /**
     * A switch toggles itself before its click listener runs, so isChecked here is already the new
     * state. For example, a switch that was off and is tapped reads true, and 1 is sent.
     */
    fun onNotifImpUpdateClick() {
        viewModel.startLoadingUi()

        var isChecked = viewBinding.infoPromoSettings.swithPushNotif.isChecked
        when (isChecked) {
            // The Boolean state is sent as an integer flag: true gives 1, and anything else gives
            // 0.
            true -> viewModel.submitNotifImpToServer(1)
            else -> viewModel.submitNotifImpToServer(0)
        }
    }


    /**
     * Same flow for the info/promo email switch: show loading, read the toggled state, then submit
     * it as 1 or 0.
     */
    fun onEmailImpUpdateClick() {
        viewModel.startLoadingUi()

        var isChecked = viewBinding.infoPromoSettings.switchEmail.isChecked
        when (isChecked) {
            true -> viewModel.submitEmailImpToServer(1)
            else -> viewModel.submitEmailImpToServer(0)
        }
    }


    /**
     * Same flow for the info/promo SMS switch.
     */
    fun onSmsImpUpdateClick() {
        viewModel.startLoadingUi()

        var isChecked = viewBinding.infoPromoSettings.switchSMS.isChecked
        when (isChecked) {
            true -> viewModel.submitSmsImpToServer(1)
            else -> viewModel.submitSmsImpToServer(0)
        }
    }



    /**
     * Transaction push switch, with the same read-then-submit flow. The server's reply reaches the
     * switch through the notifTransaction observer, and errors reach it through the toast.
     */
    fun onNotifTRXUpdateClick() {
        viewModel.startLoadingUi()

        var isChecked = viewBinding.transactionSettings.swithPushNotif.isChecked
        when (isChecked) {
            true -> viewModel.submitNotifTRXToServer(1)
            else -> viewModel.submitNotifTRXToServer(0)
        }
    }


    /**
     * Transaction email switch, with the same flow.
     */
    fun onEmailTRXUpdateClick() {
        viewModel.startLoadingUi()

        var isChecked = viewBinding.transactionSettings.switchEmail.isChecked
        when (isChecked) {
            true -> viewModel.submitEmailTRXToServer(1)
            else -> viewModel.submitEmailTRXToServer(0)
        }
    }


    /**
     * Transaction SMS switch, with the same flow.
     */
    fun onSmsTRXUpdateClick() {
        viewModel.startLoadingUi()

        var isChecked = viewBinding.transactionSettings.switchSMS.isChecked
        when (isChecked) {
            true -> viewModel.submitSmsTRXToServer(1)
            else -> viewModel.submitSmsTRXToServer(0)
        }
    }





    fun onNotifSYSUpdateClick() {
        viewModel.startLoadingUi()

        var isChecked = viewBinding.updateSystemSettings.swithPushNotif.isChecked
        when (isChecked) {
            true -> viewModel.submitNotifImpToServer(1)
            else -> viewModel.submitNotifImpToServer(0)
        }
    }


    fun onEmailSYSUpdateClick() {
        viewModel.startLoadingUi()

        var isChecked = viewBinding.updateSystemSettings.switchEmail.isChecked
        when (isChecked) {
            true -> viewModel.submitEmailImpToServer(1)
            else -> viewModel.submitEmailImpToServer(0)
        }
    }


    fun onSmsSYSUpdateClick() {
        viewModel.startLoadingUi()

        var isChecked = viewBinding.updateSystemSettings.switchSMS.isChecked
        when (isChecked) {
            true -> viewModel.submitSmsImpToServer(1)
            else -> viewModel.submitSmsImpToServer(0)
        }
    }

    /**
     * Tells the base class to show a back button in the toolbar.
     */
    override fun enableBackButton(): Boolean = true
    override fun onReExecute() {
    }

}
