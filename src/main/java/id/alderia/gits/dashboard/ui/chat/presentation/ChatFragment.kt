/*
 * Hosts the dashboard's chat tab. onAttach initializes the chat SDK through a provider built on
 * the host activity's application. onCreateView inflates the binding, and onViewCreated places a
 * SendBird ChannelListFragment in the binding's container as a child fragment and wires the
 * customer care and quick info buttons. That order matters, since onViewCreated reads the binding
 * onCreateView stored. showChannelList can later swap in a new list built the same way, and
 * openChannel and navigateToInfo start other screens through the dashboard activity.
 */
package id.alderia.gits.dashboard.ui.chat.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import chat.ChatChannelClickListener
import chat.ChatChannelGateway
import chat.ChatChannelListener
import chat.CustomerCareClickListener
import chat.QuickInfoClickListener
import com.sendbird.android.GroupChannel
import com.sendbird.uikit.SendBirdUIKit
import com.sendbird.uikit.fragments.ChannelListFragment
import dagger.internal.DoubleCheck
import databinding.ChatFragmentBinding
import id.alderia.gits.constanta.Const
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.navigationModule
import handler.ChatChannelHandler
import id.astra.adp.alderia.R
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import initializer.ChatInitializer
import provider.ChatContextProvider

class ChatFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime
     * and every use goes through a safe call.
     */
    private var binding: ChatFragmentBinding? = null
    private val channelCache: LinkedHashMap<Any, Any> = LinkedHashMap<Any, Any>()
    /**
     * Built once, on first access in onViewCreated, and kept for the fragment's life, so a
     * recreated view gets back this same instance rather than a new one.
     */
    private val channelListFragment by lazy {
        // Channel list without header and with its own empty text
        val params = Bundle().apply {
            putInt("KEY_THEME_RES_ID", SendBirdUIKit.b.resId)
            putBoolean("KEY_USE_HEADER", false)
            putBoolean("KEY_USE_HEADER_LEFT_BUTTON", false)
            putBoolean("KEY_USE_HEADER_RIGHT_BUTTON", false)
            putInt("KEY_EMPTY_TEXT_RES_ID", R.string.no_chat)
        }
        // Both listeners are given this fragment so their callbacks can reach it.
        val clickListener = ChatChannelClickListener(this)
        val channelListener = ChatChannelListener(this)
        ChannelListFragment().apply {
            arguments = params
            E = null
            C = null
            D = null
            G = channelListener
            H = clickListener
            F = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return ChatFragmentBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a DashboardActivity, and only its application is used, so the chat
        // setup does not hold on to the activity.
        val application = getParentActivity<DashboardActivity>().application
        val contextProvider = ChatContextProvider(application)
        // The chat initializer is given the context from this provider rather than the activity,
        // before any view is created.
        // (ProviderFactory.create over ContextFactory kind 18, graph classes in no file: Dagger's
        // DoubleCheck over the provider itself.)
        val appContext = DoubleCheck.provider(contextProvider).get()
        // Runs on every attach, so attaching the fragment again initializes the SDK again.
        ChatInitializer.initialize(appContext)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment itself may
        // live on, for example on the back stack.
        binding = null
        channelCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace rather than add, so a recreated view never ends up with two list fragments
        // stacked in the container.
        binding?.let {
            childFragmentManager.beginTransaction()
                .replace(it.fragmentContainer.id, channelListFragment)
                .commit()
        }
        binding?.imgCustomerCare?.setOnClickListener (CustomerCareClickListener(this))
        binding?.imgQuickInfo?.setOnClickListener (QuickInfoClickListener(this))
    }

    /**
     * Builds a new list with the same arguments as the lazy one but with a handler and gateway as
     * its listeners, then swaps it into the container; nothing happens if the view is gone.
     */
    fun showChannelList() {
        // Channel list without header and with its own empty text
        val params = Bundle().apply {
            putInt("KEY_THEME_RES_ID", SendBirdUIKit.b.resId)
            putBoolean("KEY_USE_HEADER", false)
            putBoolean("KEY_USE_HEADER_LEFT_BUTTON", false)
            putBoolean("KEY_USE_HEADER_RIGHT_BUTTON", false)
            putInt("KEY_EMPTY_TEXT_RES_ID", R.string.no_chat)
        }
        val channelHandler = ChatChannelHandler(this, 13)
        val channelGateway = ChatChannelGateway(this)
        val channelListFragment = ChannelListFragment().apply {
            arguments = params
            E = null
            C = null
            D = null
            G = channelGateway
            H = channelHandler
            F = null
        }

        binding?.let {
            childFragmentManager.beginTransaction()
                .replace(it.fragmentContainer.id, channelListFragment)
                .commit()
        }
    }

    /** Opens a channel of the list in the chat screen (ChatChannelActivity, by its class name). */
    fun openChannel(channel: GroupChannel) {
        navigationModule<DashboardActivity>(targetClass = Const.Navigation.CHAT) {
            putExtra(Const.Chat.EXTRA_CHANNEL, channel.url)
        }
    }

    /** Opens the promo screen on its info page. */
    fun navigateToInfo() {
        // The intent extras come from a named closure rather than an inline lambda.
        navigationModule<DashboardActivity>(targetClass = Const.Navigation.PROMO,
            intentParams = ChatFragmentNavigateToInfoInlinedNavigationModuleDefaultClosure())
    }

    companion object {

    }
}
