package id.gits.core.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar

/**
 * Base of the app's activities: inflates the binding from getUiBinding and sets it as content,
 * binds the toolbar, then runs initInjector, onFirstLaunch and initUiListener once per instance;
 * onReExecute runs on every start. Fragments reach showProgress/hideProgress through it.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    @get:JvmName("viewBindingField")
    lateinit var viewBinding: VB

    private var progressDialog: Dialog? = null

    abstract fun getUiBinding(): VB

    open fun bindToolbar(): Toolbar? = null
    open fun enableBackButton(): Boolean = false
    open fun initInjector() = Unit
    open fun onFirstLaunch(savedInstanceState: Bundle?) = Unit
    open fun initUiListener() = Unit
    open fun onReExecute() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so factories are set before anything reads a view model.
        initInjector()
        super.onCreate(savedInstanceState)
        viewBinding = getUiBinding()
        setContentView(viewBinding.root)
        bindToolbar()?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(enableBackButton())
            supportActionBar?.setDisplayShowHomeEnabled(enableBackButton())
        }
        onCreated(savedInstanceState)
        onFirstLaunch(savedInstanceState)
        initUiListener()
    }

    /** Hook between the content and onFirstLaunch, used by BaseViewModelActivity. */
    internal open fun onCreated(savedInstanceState: Bundle?) = Unit

    override fun onStart() {
        super.onStart()
        onReExecute()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun getViewBinding(): VB = viewBinding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> binding(): T? = if (this::viewBinding.isInitialized) viewBinding as? T else null

    fun showProgress() {
        if (isFinishing) return
        val dialog = progressDialog ?: Dialog(this).apply {
            setContentView(ProgressBar(this@BaseActivity))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { progressDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun showSnackBar(message: String) {
        runOnUiThread { Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_LONG).show() }
    }

    fun showSnackBarToast(message: String) = showSnackBar(message)

    override fun onDestroy() {
        hideProgress()
        progressDialog = null
        super.onDestroy()
    }
}
