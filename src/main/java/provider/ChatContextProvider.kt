package provider

import android.app.Application
import android.content.Context
import javax.inject.Provider

/** The context that the chat kit is set up with: the application's, which outlives the chat tab. */
class ChatContextProvider(private val application: Application) : Provider<Context> {
    override fun get(): Context = application
}
