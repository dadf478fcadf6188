/*
 * Loads FAQ content for the FAQ screens from the network and publishes each request's progress on
 * its own observable stream. Every load method first posts a loading state, then starts a
 * coroutine in the view model's scope that calls the FAQ API with a bearer token read from
 * preferences. The coroutine maps the four NetworkResponse outcomes onto a success state, an error
 * state or null. The popular-topic and category loads share this path through the generic `load`
 * helper, while the other loads repeat it inline. The factory at the end builds the view model
 * from the application, the FAQ service and an encrypted preference store.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.dashboard.ui.profile.ui.faq.service.FAQService
import id.alderia.gits.network.createService
import preferences.EncryptedPreferencesFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQCategoryResponse
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubCategoryResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubTopic
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubTopicDetailResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import usecase.FAQUseCase

/**
 * Keeps one stream per request kind, so loads of different kinds can run side by side without
 * overwriting each other. A second load of the same kind posts over the first one's states, and
 * whichever response arrives last wins.
 */
class FAQViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    internal val faqUseCase: FAQUseCase,
    private val preference: PreferenceStore
) : ViewModel(){

    /**
     * Built once on first access and then kept for the view model's lifetime, so a token saved to
     * preferences after that is not seen. The same value is passed as the token argument to every
     * API call below.
     */
    internal val token: String by lazy {
        val sp = preference.sharedPreferences
        "Bearer ${sp.getString("token","")}"
    }

    /**
     * Each stream receives loading first, then exactly one of success, error or null for each
     * call. Observers must accept a null value, because a successful response whose result is
     * missing posts null rather than an error.
     */
    val popularSearch = SingleLiveEvent<UIState<List<FAQSubTopic>>>()
    val suggestions =  SingleLiveEvent<UIState<List<FAQSubTopic>>>()
    val subCategoryTopics = SingleLiveEvent<UIState<List<FAQSubCategoryResponse.SubCategoryData>>>()
    val subTopicsByTopic = SingleLiveEvent<UIState<List<FAQSubTopic>>>()
    val subTopicDetail= SingleLiveEvent<UIState<List<FAQSubTopicDetailResponse.SubTopicDetail>>>()
    val likeDislikeResult = SingleLiveEvent<UIState<String>>()
    val popularTopics = SingleLiveEvent<UIState<List<FAQSubTopic>>>()
    val categories = SingleLiveEvent<UIState<List<FAQCategoryResponse.CategoryData>>>()

    /** The FAQ home's popular topics. */
    fun loadPopularTopic() = load(popularTopics, { faqUseCase.faqApi.getPopularTopic(token) }) { it.result }

    /** The FAQ home's categories. */
    fun loadCategories() = load(categories, { faqUseCase.faqApi.getCategories(token) }) { it.result }

    /** Loading, then the call's result (a null result sets null) or its error, on [stream]. */
    private fun <B : Any, R> load(stream: SingleLiveEvent<UIState<R>>, call: suspend () -> NetworkResponse<B, ErrorResponse>, result: (B) -> R?) {
        // Loading is posted synchronously, before the coroutine starts, so observers see it before
        // any response can arrive.
        stream.setValue(UIState.loading())
        // viewModelScope runs on the main dispatcher, which is why setValue can be called directly
        // inside it. If the view model is cleared mid-request, the coroutine is cancelled and no
        // final state is posted.
        viewModelScope.launch {
            // The when covers all four NetworkResponse subtypes. On Success, a null from `result`
            // yields null for the stream; for example, a body whose `result` field is null leaves
            // the stream holding null after loading.
            stream.setValue(when (val response = call()) {
                is NetworkResponse.Success -> result(response.body)?.let { UIState.success(it) }
                is NetworkResponse.NetworkError -> UIState.error("Network Error")
                is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
                is NetworkResponse.UnknownError -> UIState.error("Unknown Error")
            })
        }
    }

    /**
     * Follows the same flow as `load`, written out inline for the popular-search stream.
     */
    fun loadPopularSearch() {
        popularSearch.setValue(UIState.loading())
        viewModelScope.launch {
            val result = faqUseCase.faqApi.getPopularSearch(token)
            when (result) {
                is NetworkResponse.Success -> {
                    // A missing `result` in a successful body posts null, not an error.
                    popularSearch.setValue(result.body.result?.let { UIState.success(it) })
                }
                is NetworkResponse.NetworkError -> {
                    popularSearch.setValue(UIState.error("Network Error"))
                }
                is NetworkResponse.ServerError -> {
                    // The error body, or its message, may be null, and then the generic "Server
                    // Error" text is used instead.
                    val errorMessage = result.body?.message
                    popularSearch.setValue(UIState.error(errorMessage ?: "Server Error"))
                }
                is NetworkResponse.UnknownError -> {
                    popularSearch.setValue(UIState.error("Unknown Error"))
                }
            }
        }

    }

    /**
     * The subtopic id is passed to the API unchanged, with no check for blank input.
     */
    fun loadSubTopicDetail(
        subtopicId : String
    ){
        subTopicDetail.setValue(UIState.loading())
        viewModelScope.launch {
            when (val result = faqUseCase.faqApi.getSubTopicDetail(token,subtopicId)) {
                is NetworkResponse.Success -> {
                    subTopicDetail.setValue(result.body.result?.let { UIState.success(it) })
                }
                is NetworkResponse.NetworkError -> {
                    subTopicDetail.setValue(UIState.error("Network Error"))
                }
                is NetworkResponse.ServerError -> {
                    val errorMessage = result.body?.message
                    subTopicDetail.setValue(UIState.error(errorMessage ?: "Server Error"))
                }
                is NetworkResponse.UnknownError -> {
                    subTopicDetail.setValue(UIState.error("Unknown Error"))
                }
            }
        }
    }

    /**
     * The keyword is passed to the API unchanged. Unlike the other loads, the list sits one level
     * deeper under `result.data`, so null at either level posts null.
     */
    fun loadSuggestions(searchKeyword: String) {
        suggestions.setValue(UIState.loading())
        viewModelScope.launch {
            val result = faqUseCase.faqApi.getSuggestion(token,searchKeyword)
            when (result) {
                is NetworkResponse.Success -> {
                    // If either `result` or `data` is null, the safe calls collapse to null, which
                    // is what gets posted.
                    suggestions.setValue(result.body.result?.data?.let { UIState.success(it) })
                }
                is NetworkResponse.NetworkError -> {
                    suggestions.setValue(UIState.error("Network Error"))
                }
                is NetworkResponse.ServerError -> {
                    val errorMessage = result.body?.message
                    suggestions.setValue(UIState.error(errorMessage ?: "Server Error"))
                }
                is NetworkResponse.UnknownError -> {
                    suggestions.setValue(UIState.error("Unknown Error"))
                }
            }
        }
    }

    /**
     * Topics under one subcategory are posted as SubCategoryData items, not FAQSubTopic.
     */
    fun loadTopicBySubCategory(
        subCategoryId : String
    ){
        subCategoryTopics.setValue(UIState.loading())
        viewModelScope.launch {
            val result = faqUseCase.faqApi.getTopicBySubCategory(token,subCategoryId)
            when (result) {
                is NetworkResponse.Success -> {
                    subCategoryTopics.setValue(result.body.result?.let { UIState.success(it) })
                }
                is NetworkResponse.NetworkError -> {
                    subCategoryTopics.setValue(UIState.error("Network Error"))
                }
                is NetworkResponse.ServerError -> {
                    val errorMessage = result.body?.message
                    subCategoryTopics.setValue(UIState.error(errorMessage ?: "Server Error"))
                }
                is NetworkResponse.UnknownError -> {
                    subCategoryTopics.setValue(UIState.error("Unknown Error"))
                }
            }
        }
    }

    /**
     * A null topicId is forwarded to the API as it is; this method does not reject it.
     */
    fun loadSubTopicByTopic(topicId : String?){
        subTopicsByTopic.setValue(UIState.loading())
        viewModelScope.launch {
            when (val result = faqUseCase.faqApi.getSubTopicByTopic(token,topicId)) {
                is NetworkResponse.Success -> {
                    subTopicsByTopic.setValue(result.body.result?.let { UIState.success(it) })
                }
                is NetworkResponse.NetworkError -> {
                    subTopicsByTopic.setValue(UIState.error("Network Error"))
                }
                is NetworkResponse.ServerError -> {
                    val errorMessage = result.body?.message
                    subTopicsByTopic.setValue(UIState.error(errorMessage ?: "Server Error"))
                }
                is NetworkResponse.UnknownError -> {
                    subTopicsByTopic.setValue(UIState.error("Unknown Error"))
                }
            }
        }
    }

    /**
     * The like and dislike actions share this single call, with the choice carried by `isLike`.
     * The success state carries a string taken from the body's `result`.
     */
    fun likeDislike(
        id : String,
        isLike: Boolean
    ){
        likeDislikeResult.setValue(UIState.loading())
        viewModelScope.launch {
            val result =faqUseCase.faqApi.likeDislike(token,id,isLike)
            when (result) {
                is NetworkResponse.Success -> {
                    // A null result here also posts null, so the observer cannot tell it apart
                    // from any other missing result.
                    likeDislikeResult.setValue(result.body.result?.let { UIState.success(it) })
                }
                is NetworkResponse.NetworkError -> {
                    likeDislikeResult.setValue(UIState.error("Network Error"))
                }
                is NetworkResponse.ServerError -> {
                    val errorMessage = result.body?.message
                    likeDislikeResult.setValue(UIState.error(errorMessage ?: "Server Error"))
                }
                is NetworkResponse.UnknownError -> {
                    likeDislikeResult.setValue(UIState.error("Unknown Error"))
                }
            }
        }

    }
}

/** The FAQ screens' view model over the FAQ service and the stored session, as the graph's FAQViewModel provider builds it. */
fun faqViewModelFactory(application: Application) = object : ViewModelProvider.Factory {
    // Returns a new FAQViewModel whatever class is requested, so this factory fits only requests
    // for FAQViewModel. Each call builds a fresh service, coroutine provider and preference store.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FAQViewModel(
        application,
        CoroutineContextProvider(),
        FAQUseCase(createService(application, FAQService::class.java)),
        PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    ) as T
}
