/*
 * Loads a statement and publishes it as UI state, choosing the use case call by statement type.
 * getStatement sets LOADING and then launches a coroutine in viewModelScope. The coroutine awaits
 * either the language-aware protection-info call or the generic typed call, and converts a
 * successful result with toStatementModel. Error results become ERROR states with a message.
 */
package id.alderia.gits.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cw.StatementModel
import dw.StatementUseCase
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.main.domain.statement.model.StatementType
import id.alderia.gits.ui.util.UIState
import kc.ApiResult
import kotlinx.coroutines.launch
import id.gits.core.base.BaseVM as BaseViewModel
import w3.toStatementModel

class StatementViewModel (
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    private val statementUseCase: StatementUseCase
): BaseViewModel(context as Application, coroutineContextProvider){
    val statementState = MutableLiveData<UIState<StatementModel>>()
    /**
     * languageId is used only for PROTECTION_INFO and is ignored for every other type. It may be
     * null and is forwarded as it is.
     */
    fun getStatement(statementType: StatementType, languageId: String?) {
        statementState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            // Protection info is fetched per language; other statements by type
            val result = when (statementType) {
                StatementType.PROTECTION_INFO -> statementUseCase.getProtectionInfoStatement(languageId)
                else -> statementUseCase.getStatement(statementType)
            }
            // Both branches above produce an ApiResult, so one handler covers both sources.
            when (result) {
                is ApiResult.Success -> {
                    // Nothing is posted if either the result or its converted model is null, so
                    // the state stays LOADING.
                    result.data.result?.toStatementModel()?.let { statement ->
                        statementState.value = UIState(UIState.Status.SUCCESS, statement)
                    }
                }
                is ApiResult.NetworkError -> {
                    statementState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    statementState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)
                }
                is ApiResult.ApiError -> {
                    // The message comes from error.message, with "Server Error" used when the
                    // error or its message is null.
                    statementState.value = UIState(UIState.Status.ERROR, null, 0, result.error?.message ?: "Server Error", null)
                }
            }
        }
    }
}
