package start

import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app the way Android does, under Robolectric: the Application named in the manifest,
 * then the launcher activity; then takes the steps given in the system property `steps`
 * (separated by `;`):
 *   tap:ID_NAME[#N]      click the view with that id (in the top dialog, else the activity; a disabled one does nothing); #N
 *                        picks the Nth shown view with that id (list rows share ids); an id of
 *                        the platform's own views is written android:NAME (a dialog's button1)
 *   tapText:TEXT[#N]     click the view that shows TEXT (a tab or menu item that has no id)
 *   swipe:ID_NAME[#N]    swipe a sideways list one screen on (its next rows come into view)
 *   type:ID_NAME=TEXT    put TEXT into that text field
 *   pick:FILE            answer the app's open request for a picture (image chooser or camera) with the image FILE
 *   back                 press back
 *   lock                 give the device a screen lock (a PIN), as its owner would in the settings
 *   touch                the device's owner confirms the biometric prompt that shows (finger on the sensor)
 *   wait[:MS]            let the app's work finish (main looper and background calls), default 3000 ms
 *   link:URL             open the link URL, as Android does when a link is tapped: the activity whose
 *                        VIEW filter takes it is started with that intent
 *   push:TITLE|BODY|KEY=VALUE|...  hand a push message to the app's messaging service, as Firebase
 *                        does (the data keys, the notification's title and body; empty TITLE and BODY: none)
 *   tapPush              tap the last notification shown
 * After each step it prints the screen: the visible views (class, id name, text), the dialogs that
 * show, the last toast and the notifications shown since. At the end it saves the screen as target/screen.png.
 * It does the host's part only: an activity that the app starts is started, a finished one is left.
 *
 * Run it with scripts/start (README, "Start the app").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {

    private val stack = ArrayList<ActivityController<out Activity>>()
    private var toastsSeen = 0
    /** The last request for a picture that the app made (the system's chooser or camera, which the host lacks), and who made it. */
    private var pictureRequest: Pair<Activity, Intent>? = null

    init {
        HostKeyStore.install()
    }

    @Test
    fun run() {
        HostProviders.install()
        val app = RuntimeEnvironment.getApplication()
        // The device's name and id, which a phone has and Robolectric leaves unset (smart login sends them).
        android.provider.Settings.Global.putString(app.contentResolver, android.provider.Settings.Global.DEVICE_NAME, "Pixel")
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        start(launch)
        settle(500)
        printScreen("start")
        for (step in System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            try {
                take(step)
            } catch (e: Throwable) {
                println("  (step $step stopped: $e)")
            }
            printScreen(step)
        }
        savePng(File("target/screen.png"))
    }

    private fun start(intent: Intent) {
        val component = intent.component ?: return
        @Suppress("UNCHECKED_CAST")
        val type = runCatching { Class.forName(component.className) as Class<Activity> }.getOrElse {
            println("  (the app starts ${component.className}, which is not in the build)")
            return
        }
        val controller = Robolectric.buildActivity(type, intent)
        try {
            stack.add(controller.setup())
        } catch (e: Throwable) {
            // As on a device, an activity that throws while it starts stops the app's screen.
            println("  (${component.className} stopped while starting: $e)")
        }
    }

    private val current: Activity? get() = stack.lastOrNull()?.get()
    private val answered = HashSet<Any>()

    /** Answers a runtime permission request as a user who taps "Allow". */
    private fun answerPermissions() {
        val activity = current ?: return
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (!answered.add(request)) return
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** Follows the activities that the app starts and drops those that it finishes. */
    private fun followActivities() {
        answerPermissions()
        while (true) {
            val started = current?.let { shadowOf(it).nextStartedActivity }
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: break
            if (started.action in pictureActions) current?.let { pictureRequest = it to started }
            start(started)
        }
        while (stack.size > 1 && (current?.isFinishing == true || current?.isDestroyed == true)) {
            val finished = stack.removeAt(stack.size - 1)
            val result = shadowOf(finished.get())
            finished.pause().stop().destroy()
            // An activity started for a result hands it back to the one that started it.
            runCatching { shadowOf(stack.last().get()).receiveResult(finished.intent, result.resultCode, result.resultIntent) }
            stack.last().restart().resume()
        }
    }

    /** Runs the main looper while background work posts to it, for up to [millis]. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            // The app's clock moves with the wait, so delayed work (a search box's debounce) runs.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            followActivities()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        followActivities()
    }

    private fun take(step: String) {
        val command = step.substringBefore(':')
        val argument = step.substringAfter(':', "")
        when (command) {
            "tap" -> tap(find(argument))
            "tapText" -> tap(findText(argument))
            "swipe" -> find(argument).let { it.scrollBy(it.width, 0) }
            "type" -> input(find(argument.substringBefore('='))).setText(argument.substringAfter('='))
            "rate" -> (find(argument.substringBefore('=')) as android.widget.RatingBar).rating = argument.substringAfter('=').toFloat()
            // The back key reaches the activity's onBackPressed, which hands on to its dispatcher.
            "back" -> topDialog()?.onBackPressed() ?: current?.onBackPressed()
            "pick" -> answerPicture(File(argument))
            "lock" -> shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
            "touch" -> org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            "wait" -> settle(argument.toLongOrNull() ?: 3000)
            "link" -> openLink(argument)
            "push" -> push(argument)
            "tapPush" -> notifications().lastOrNull()?.contentIntent?.send() ?: error("no notification shown")
            else -> error("unknown step: $step")
        }
        shadowOf(Looper.getMainLooper()).idle()
        followActivities()
    }

    /** A touch on a view that takes no clicks goes to the nearest parent that does, as on a device; a disabled one takes it and does nothing. */
    private fun tap(view: View) {
        val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: return
        if (target.isEnabled) target.performClick() else println("  (the view is disabled: the tap does nothing)")
    }

    private fun openLink(url: String) {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: error("no activity takes $url")
        start(intent.setClassName(info.packageName, info.name))
    }

    /** Starts the service whose filter takes Firebase's messaging event with the message, as Firebase delivers one. */
    private fun push(message: String) {
        val app = RuntimeEnvironment.getApplication()
        val parts = message.split('|')
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        parts.getOrNull(0)?.takeIf { it.isNotEmpty() }?.let { intent.putExtra("gcm.notification.title", it) }
        parts.getOrNull(1)?.takeIf { it.isNotEmpty() }?.let { intent.putExtra("gcm.notification.body", it) }
        parts.drop(2).forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        val info = app.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo ?: error("no messaging service in the manifest")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<android.app.Service>
        Robolectric.buildService(type, intent).create().startCommand(0, 1).destroy()
    }

    private fun notifications(): List<android.app.Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).allNotifications

    private var lastNotification: android.app.Notification? = null

    private val pictureActions = setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT,
        MediaStore.ACTION_IMAGE_CAPTURE)

    /** Hands [file] back as the user's picture: the camera writes it where the app asked, a chooser gives its address. */
    private fun answerPicture(file: File) {
        val (activity, request) = pictureRequest ?: error("the app asks for no picture")
        pictureRequest = null
        @Suppress("DEPRECATION")
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        if (output != null) activity.contentResolver.openOutputStream(output)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        val result = if (output != null) null else Intent().setData(Uri.fromFile(file.absoluteFile))
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
    }

    /** The text field itself, or the first one inside a field that wraps its input (an OTP box). */
    private fun input(view: View): EditText = view as? EditText
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { input(view.getChildAt(it)) }.getOrNull() }

    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun find(name: String): View {
        val app = RuntimeEnvironment.getApplication()
        val idName = name.substringBefore('#')
        val nth = name.substringAfter('#', "1").toInt()
        val id = if (idName.startsWith("android:")) app.resources.getIdentifier(idName.removePrefix("android:"), "id", "android")
        else app.resources.getIdentifier(idName, "id", app.packageName)
        require(id != 0) { "no id named $idName" }
        return findNth(idName, nth) { it.id == id }
    }

    private fun findText(name: String): View =
        findNth(name.substringBefore('#'), name.substringAfter('#', "1").toInt()) { (it as? TextView)?.text?.toString() == name.substringBefore('#') }

    /** The [nth] shown view that [matches], in the top dialog, else the activity. */
    private fun findNth(name: String, nth: Int, matches: (View) -> Boolean): View {
        val roots = listOfNotNull(topDialog()?.window?.decorView, current?.window?.decorView)
        for (root in roots) {
            val shown = mutableListOf<View>()
            findShown(root, matches, shown)
            if (shown.isNotEmpty()) return shown.getOrNull(nth - 1) ?: error("only ${shown.size} views $name on the screen")
        }
        error("no view $name on the screen")
    }

    private fun findShown(view: View, matches: (View) -> Boolean, into: MutableList<View>) {
        if (!view.isShown) return
        if (matches(view)) into.add(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findShown(view.getChildAt(i), matches, into)
        }
    }

    private fun printScreen(step: String) {
        val activity = current
        println("== after $step: ${activity?.javaClass?.name ?: "no activity"}")
        activity?.window?.decorView?.let { printViews(it, 1) }
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            println("  dialog ${dialog.javaClass.name}")
            dialog.window?.decorView?.let { printViews(it, 2) }
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount()
            println("  toast \"${ShadowToast.getTextOfLatestToast()}\"")
        }
        notifications().lastOrNull()?.takeIf { it !== lastNotification }?.let { n ->
            lastNotification = n
            println("  notification [${n.channelId}] \"${n.extras.getCharSequence("android.title")}\": \"${n.extras.getCharSequence("android.text")}\"")
        }
    }

    private fun printViews(view: View, depth: Int) {
        if (!view.isShown) return
        // Ids that View.generateViewId gave (below 0x01000000) name no resource.
        val name = if (view.id != View.NO_ID && view.id ushr 24 != 0) {
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
        } else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
        if (name != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName +
                (name?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printViews(view.getChildAt(i), depth + 1)
        }
    }

    private fun savePng(file: File) {
        val root = (topDialog()?.window ?: current?.window)?.decorView ?: return
        val width = root.width.takeIf { it > 0 } ?: 480
        val height = root.height.takeIf { it > 0 } ?: 800
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen saved to $file")
    }
}
