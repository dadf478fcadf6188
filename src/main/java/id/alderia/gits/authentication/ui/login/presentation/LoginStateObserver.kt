/*
 * Reacts to each login UIState emitted for a LoginFragment and shows or hides progress to match.
 * On success with tokens, it saves the access and refresh tokens in the fragment's preferences,
 * then asks for the profile with a Bearer header. Without tokens it shows the notExist message,
 * and on error it shows the state's message.
 */
package id.alderia.gits.authentication.ui.login.presentation

import androidx.lifecycle.Observer
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import app.mapper.LoginMapper

class LoginStateObserver<T>(
    private val fragment: LoginFragment
) : Observer<T> {
    /**
     * Each value is cast to UIState, so a value of any other type throws.
     */
    override fun onChanged(t: T) {
        (t as UIState<*>).let { uiState ->
            when (uiState.status) {
                UIState.Status.LOADING -> fragment.showProgress()
                UIState.Status.SUCCESS -> {
                    fragment.hideProgress()
                    (uiState.data as LoginMapper?)?.let { loginMapper ->
                        val authTokens = loginMapper.login
                        if (authTokens.isNotNull()) {
                            with(fragment.preference) {
                                // Each call passes the value first and the key second, so the
                                // access token is saved under "token".
                                put(authTokens?.accessToken ?: "", "token")
                                put(authTokens?.refreshToken ?: "", "refresh_token")
                            }

                            fragment.viewModelDelegate.value.apply {
                                // The header is "Bearer " plus the access token, for example
                                // "Bearer abc" for a token "abc".
                                getProfile("Bearer ${authTokens?.accessToken ?: ""}")
                            }
                        } else {
                            // If notExist or its message is null, the toast text is empty.
                            fragment.showToast(loginMapper.notExist?.message ?: "")
                        }
                    }
                }
                UIState.Status.ERROR -> {
                    fragment.hideProgress()
                    fragment.showToast(uiState.message)
                }
                else -> Unit
            }
        }
    }
}
