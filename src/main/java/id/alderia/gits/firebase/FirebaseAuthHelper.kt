/*
 * Social sign-in helpers for Google and Facebook that keep their state in top-level properties: a
 * FirebaseAuth instance, a Facebook CallbackManager, a GoogleSignInClient and one AuthListener
 * that receives the login results. Each of these is lateinit, so initFirebaseAuth,
 * initAuthListener, initGoogleSignIn and one of the Facebook initializers must run before the
 * flows that read them, or the read throws. Facebook logins go to getProfileFacebook, which reads
 * the name and email through a Graph request and reports AuthData. Google logins either exchange
 * the signed-in account for an OAuth token on a background thread or sign in to Firebase with a
 * credential, and the Firebase completion listeners sign the user out again on failure.
 */
package id.alderia.gits.firebase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Sentinel handed to getFirebaseToken's callback when no token could be obtained, so callers
 * compare against it and never receive null.
 */
const val TOKEN_IS_NOT_EXIST = "TOKEN_IS_NOT_EXIST"

lateinit var firebaseAuth: FirebaseAuth
lateinit var callbackManager: CallbackManager
lateinit var googleSignInClient: GoogleSignInClient
/**
 * Read inside every login callback, so a callback that fires before initAuthListener has run
 * throws UninitializedPropertyAccessException.
 */
lateinit var authListener: AuthListener

/**
 * Reads firebaseAuth on each access, so initFirebaseAuth must have run first; the value is null
 * while nobody is signed in to Firebase.
 */
val currentUser: FirebaseUser?
    get() = firebaseAuth.currentUser

fun initFirebaseAuth() {
    firebaseAuth = FirebaseAuth.getInstance()
}

/**
 * Replaces the shared callbackManager on each call; the host must forward activity results into
 * that manager for these callbacks to fire, and setFragment makes the button start login from the
 * given fragment.
 */
fun Fragment.initFacebookCallback(
    facebookButton: LoginButton,
    targetFragment: Fragment? = null
) {
    callbackManager = CallbackManager.Factory.create()
    facebookButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {

        override fun onSuccess(loginResult: LoginResult) {
            // Signals loading before the asynchronous Graph request, whose success or failure
            // arrives later from getProfileFacebook.
            authListener.onLoadingAuthData()
            val token = loginResult.accessToken
            getProfileFacebook(token)
        }

        // A cancelled login reports nothing to authListener.
        override fun onCancel() {

        }

        override fun onError(error: FacebookException) {
            authListener.onFailedAuth(error.message.orEmpty())
            Log.e("", error.message ?: "Error login with facebook")
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    })
    // Requesting "email" here is what lets the Graph request below return an email field.
    facebookButton.setPermissions(
        "email",
        "public_profile",
        "user_friends"
    )
    targetFragment?.let {
        facebookButton.setFragment(targetFragment)
    }
}

fun initAuthListener(bindListener: AuthListener) {
    authListener = bindListener
}

/**
 * The ID token requested with webClientId is what firebaseAuthWithGoogle later turns into a
 * Firebase credential, and signOutGoogle relies on this client being set.
 */
fun initGoogleSignIn(activity: Activity, webClientId: String) {
    // Configure sign-in to request the user's email address and basic
    // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(webClientId)
        .requestEmail()
        .requestProfile()
        .build()

    // Build a GoogleSignInClient with the options specified by gso.
    googleSignInClient = GoogleSignIn.getClient(activity, gso)
}

/**
 * Queries the Graph API asynchronously for the token owner's profile, then builds AuthData from
 * the response plus the token's user id and token string.
 */
fun getProfileFacebook(token: AccessToken) {
    val request = GraphRequest.newMeRequest(
        token
    ) { `object`, _ ->
        try {
            var email: String? = null
            `object`?.let {
                // optString yields an empty string when email is absent, while getString for name
                // throws, and the catch turns that into onFailedAuth. Example:
                // {"id":"1","name":"A"} succeeds with email "", and a response without "name"
                // fails.
                email = it.optString("email")
            }
            var name: String? = null
            `object`?.let {
                name = it.getString("name")
            }
            Log.wtf("#FACEBOOK", `object`.toString())
            val authData = AuthData(
                facebookId = token.userId,
                idToken = token.token,
                name = name,
                email = email ?: ""
            )
            authListener.onSuccessAuth(authData)
        } catch (exception: Exception) {
            authListener.onFailedAuth(exception.message.orEmpty())
        }
    }
    val parameters = Bundle()
    // Limits the response to these three fields.
    parameters.putString("fields", "id,name,email")
    request.parameters = parameters
    request.executeAsync()
}

/**
 * Sets up login through the LoginManager singleton instead of a button. The CallbackManager it
 * creates is returned and never stored in the shared callbackManager, so the caller must keep it
 * and forward activity results to it; a null activity returns null without registering anything.
 */
fun initFacebookLogin(activity: Activity?): CallbackManager? {
    activity?.let {
        val applicationContext = activity.applicationContext
        synchronized(FacebookSdk::class.java) {
            FacebookSdk.sdkInitialize(applicationContext)
        }
        val callbackManager: CallbackManager = CallbackManagerImpl()
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                                        // Unlike the button path, this path never calls
                                        // onLoadingAuthData before the Graph request.
                                        val accessToken = loginResult.accessToken
                    getProfileFacebook(accessToken)
                }

                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                    authListener.onFailedAuth(exception.message.orEmpty())
                }
            })
        return callbackManager
    }
    return null
}

/**
 * getResult throws ApiException when the sign-in intent carries a failure or cancellation, which
 * is reported as false. On success the blocking token exchange runs on a new thread.
 */
fun Fragment.handleAuthWithGoogle(
    data: Intent?,
    onCompleteListener: (isSuccess: Boolean) -> Unit
) {
    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
    try {
        val account = task.getResult(ApiException::class.java)
        Log.wtf(this::class.java.name, account.account.toString())
        // completeGoogleAuth runs on this thread, so authListener and onCompleteListener are
        // called off the main thread on this path.
        Thread(Runnable {
            completeGoogleAuth(
                this,
                account,
                account,
                onCompleteListener
            )
        }).start()
    } catch (e: ApiException) {
        Log.wtf(this::class.java.name, e)
        onCompleteListener.invoke(false)
    }
}

/**
 * signInWithCredential uses the ID token requested in initGoogleSignIn, and the completion
 * listener is bound to the fragment's activity lifecycle.
 */
fun Fragment.firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
    val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
    firebaseAuth.signInWithCredential(credential)
        .addOnCompleteListener(requireActivity(), onGoogleSignInComplete(this, acct))
}

/**
 * cls is used only as the log tag when sign-in fails.
 */
fun handleFacebookAccessToken(activity: Activity, cls: Class<*>, token: AccessToken) {
    val credential = FacebookAuthProvider.getCredential(token.token)
    firebaseAuth.signInWithCredential(credential)
        .addOnCompleteListener(activity, onFacebookSignInComplete(cls, token))
}

fun signOutGoogle(activity: Activity) {
    // Lazily creates firebaseAuth so sign-out works even if initFirebaseAuth never ran;
    // googleSignInClient has no such guard, so initGoogleSignIn must have run.
    if (!::firebaseAuth.isInitialized) {
        initFirebaseAuth()
    }
    firebaseAuth.signOut()
    // The completion listener does nothing, and only a failure is logged.
    googleSignInClient.signOut().addOnCompleteListener(activity) {
    }.addOnFailureListener { exception ->
        logSignOutError(exception)
    }
}

fun signOutFacebook() {
    if (!::firebaseAuth.isInitialized) {
        initFirebaseAuth()
    }
    firebaseAuth.signOut()
    val loginManager = LoginManager.getInstance()
    loginManager.logOut()
}

private fun logSignOutError(exception: Exception) {
    Log.e("FirebaseAuthHelper", exception.message ?: "Error sign out")
}

/**
 * Checks only the sessions cached by the two SDKs, not Firebase: the result is true when either a
 * non-expired Facebook access token or a non-expired last Google account exists.
 */
fun isSocialMediaLoggedin(context: Context): Boolean {
    val facebookToken = AccessToken.getCurrentAccessToken()
    val isLoginFacebook = facebookToken != null && !facebookToken.isExpired
    val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(context)
    val isLoginGoogle = if (lastSignedInAccount != null) {
        !lastSignedInAccount.isExpired
    } else false
    return (isLoginFacebook || isLoginGoogle)
}

fun getFirebaseToken(action: (String) -> Unit) {
    FirebaseMessaging.getInstance().token
        .addOnCompleteListener {
            // A failed task and a null result both map to TOKEN_IS_NOT_EXIST.
            if (!it.isSuccessful) {
                // task is not completed
                action.invoke(TOKEN_IS_NOT_EXIST)
                return@addOnCompleteListener
            }
            val token = it.result
            action.invoke(token ?: TOKEN_IS_NOT_EXIST)
        }
}

/**
 * Runs on the executor thread started by onGoogleSignInComplete, because GoogleAuthUtil.getToken
 * blocks. acct.account must be non-null, since the catches handle only IOException and
 * GoogleAuthException.
 */
private fun fetchGoogleAccessToken(
        fragment: Fragment,
        acct: GoogleSignInAccount,
        mainHandler: Handler
) {
    try {
        val appContext = fragment.requireActivity().applicationContext
        val account = acct.account
        val extras = Bundle()
        // Requests an OAuth token for the signed-in account
        val token = GoogleAuthUtil.getToken(appContext, account!!, "oauth2:email profile", extras)
        Log.d("AccessToken", "Google access token retrieved")
        // If id, name, email or the token is null, the function returns here and the listener
        // receives neither success nor failure.
        val authData = AuthData(
            googleId = acct.id ?: return,
            name = acct.displayName ?: return,
            email = acct.email ?: return,
            idToken = token ?: return
        )
        // The result is posted to the main looper so the listener runs on the main thread.
        mainHandler.post { postGoogleAuthSuccess(authData) }
    } catch (e: IOException) {
        e.printStackTrace()
        mainHandler.post { authListener.onFailedAuth(e.message.orEmpty()) }
    } catch (e: GoogleAuthException) {
        e.printStackTrace()
        mainHandler.post { authListener.onFailedAuth(e.message.orEmpty()) }
    }
}

/**
 * Called with the same account twice from handleAuthWithGoogle. The token obtained with scope
 * "oauth2:email" is cleared from the cache and then sent as idToken. Fields may be null here, and
 * only a success reaches authListener, while both outcomes reach onCompleteListener.
 */
private fun completeGoogleAuth(
    fragment: Fragment,
    account: GoogleSignInAccount,
    signedInAccount: GoogleSignInAccount,
    onCompleteListener: (isSuccess: Boolean) -> Unit
) {
    try {
        val authoriazationCode = GoogleAuthUtil.getToken(fragment.requireContext(),
            account.account!!, "oauth2:email", Bundle())
        // Clearing the cached token makes the next getToken call fetch a new token instead of
        // returning the cached one.
        GoogleAuthUtil.clearToken(fragment.requireContext(), authoriazationCode)
        val authData = AuthData(
            googleId = signedInAccount.id,
            name = signedInAccount.displayName,
            email = signedInAccount.email,
            idToken = authoriazationCode
        )
        authListener.onSuccessAuth(authData)
        onCompleteListener.invoke(true)
    } catch (e: IOException) {
        e.printStackTrace()
        onCompleteListener.invoke(false)
    } catch (e: GoogleAuthException) {
        e.printStackTrace()
        onCompleteListener.invoke(false)
    }
}

private fun postGoogleAuthSuccess(authData: AuthData) {
    authListener.onSuccessAuth(authData)
}

/**
 * On success, name and email come from the now-current Firebase user, and nothing is reported if
 * that user is null. On failure the listener is told first, then the user is signed out of
 * Firebase and Facebook and the exception is logged to Crashlytics.
 */
private fun onFacebookSignInComplete(
    cls: Class<*>,
    token: AccessToken
) = OnCompleteListener<AuthResult> {
    if (it.isSuccessful) {
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        firebaseUser?.let {
            val name = it.displayName
            val email = it.email
            // create authData
            val authData = AuthData(
                facebookId = token.userId,
                email = email,
                idToken = token.token,
                name = name
            )
            authListener.onSuccessAuth(authData)
        }
    } else {
        authListener.onFailedAuth(it.exception?.message.orEmpty())
        android.util.Log.e(cls.simpleName, "signInWithCredential:failure " + it.exception)
        signOutFacebook()
        FirebaseCrashlytics.getInstance().log(it.exception.toString())
    }
}

/**
 * On success, the access token is fetched on a fresh single-thread executor. On failure,
 * signOutGoogle clears both Firebase and Google sessions, and requireActivity throws if the
 * fragment is no longer attached.
 */
private fun onGoogleSignInComplete(
    fragment: Fragment,
    acct: GoogleSignInAccount
) = OnCompleteListener<AuthResult> {
    if (it.isSuccessful) {
        // Fetch the access token off the main thread, then report back on it
        val executorService = Executors.newSingleThreadExecutor()
        val mainHandler = Handler(Looper.getMainLooper())
        executorService.execute { fetchGoogleAccessToken(fragment, acct, mainHandler) }
    } else {
        authListener.onFailedAuth(it.exception?.message.orEmpty())
        val activity = fragment.requireActivity()
        signOutGoogle(activity = activity)
        android.util.Log.e(
            fragment::class.java.simpleName,
            "signInWithCredential:failure " + it.exception
        )
    }
}
