/*
 * Wraps the FAQ service's calls for the help screens. Api takes the caller's token and adds the
 * shared key from BankAccountUseCase and the customer user type to each request, covering popular
 * searches and topics, categories, keyword suggestions, sub-topics and their details, and like or
 * dislike.
 */
package usecase

import id.alderia.gits.dashboard.ui.profile.ui.faq.service.FAQService

/** The FAQ screens' calls, each sent with the app's API key for a customer. */
class FAQUseCase(service: FAQService) {
    /**
     * One Api is built per use case around the same service instance.
     */
    val faqApi = Api(service)

    class Api(private val service: FAQService) {
        suspend fun getPopularSearch(token: String) = service.getPopularSearch(token, BankAccountUseCase.API_KEY, USER_TYPE)

        suspend fun getPopularTopic(token: String) = service.getPopularTopic(token, BankAccountUseCase.API_KEY, USER_TYPE)

        suspend fun getCategories(token: String) = service.getTopicByCategory(token, BankAccountUseCase.API_KEY, USER_TYPE)

        suspend fun getSuggestion(token: String, keyword: String) =
            service.getSuggestion(token, BankAccountUseCase.API_KEY, USER_TYPE, keyword, 1)

        // Here the id precedes the user type in the service's parameter order, as it does in
        // likeDislike.
        suspend fun getSubTopicDetail(token: String, id: String) = service.getSubTopicDetail(token, BankAccountUseCase.API_KEY, id, USER_TYPE)

        // A null topic id is sent as an empty string.
        suspend fun getSubTopicByTopic(token: String, topicId: String?) =
            service.getSubTopicByTopic(token, BankAccountUseCase.API_KEY, USER_TYPE, topicId.orEmpty())

        suspend fun getTopicBySubCategory(token: String, subCategoryId: String) =
            service.getTopicBySubCategory(token, BankAccountUseCase.API_KEY, USER_TYPE, subCategoryId)

        suspend fun likeDislike(token: String, id: String, isLike: Boolean) =
            service.likeDislike(token, BankAccountUseCase.API_KEY, id, USER_TYPE, isLike)
    }

    companion object {
        const val USER_TYPE = "customer"
    }
}
