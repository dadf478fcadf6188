/*
 * Declares the Retrofit endpoints the FAQ screens call as suspend functions, each sending an
 * Authorization header, an api_key header and a userType query parameter. Results come wrapped in
 * NetworkResponse, which carries either the parsed success body or an ErrorResponse body rather
 * than throwing on HTTP errors. The endpoints form a browsing path: sub-categories, then topics by
 * sub_category_id, then sub-topics by topic_id, then one sub-topic's detail. Beside that path sit
 * popular lists, a paged search and a like/dislike vote.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQCategoryResponse
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQResponse
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubCategoryResponse
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubTopicDetailResponse
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSuggestionResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FAQService {
    @GET("faq/sub-topic-by-topic")
    suspend fun getSubTopicByTopic(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("userType") userType: String,
        @Query("topic_id") topicId: String
    ): NetworkResponse<FAQResponse, ErrorResponse>

    /**
     * Takes no topic filter and returns the same FAQResponse shape as getSubTopicByTopic; only the
     * endpoint path differs from getPopularSearch.
     */
    @GET("faq/sub-topic-populer")
    suspend fun getPopularTopic(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("userType") userType: String
    ): NetworkResponse<FAQResponse, ErrorResponse>

    /**
     * Takes no id, so this sub-category list varies only with the auth headers and userType.
     */
    @GET("faq/sub-category")
    suspend fun getTopicByCategory(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("userType") userType: String
    ): NetworkResponse<FAQCategoryResponse, ErrorResponse>

    @GET("faq/topic-by-sub-category")
    suspend fun getTopicBySubCategory(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("userType") userType: String,
        @Query("sub_category_id") subCategoryId: String
    ): NetworkResponse<FAQSubCategoryResponse, ErrorResponse>

    @GET("faq/sub-topic/most-view")
    suspend fun getPopularSearch(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("userType") userType: String
    ): NetworkResponse<FAQResponse, ErrorResponse>

    /**
     * The keyword goes out as the search parameter and page selects which page of matches to
     * return; the reply pairs that page's sub-topics with total_data.
     */
    @GET("faq/sub-topic")
    suspend fun getSuggestion(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("userType") userType: String,
        @Query("search") searchKeyword: String,
        @Query("page") page: Int
    ): NetworkResponse<FAQSuggestionResponse, ErrorResponse>

    /**
     * The id replaces {id} in the path; likeDislike posts to this same path, so only the HTTP
     * method tells the two apart.
     */
    @GET("faq/sub-topic/{id}")
    suspend fun getSubTopicDetail(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("id") id: String,
        @Query("userType") userType: String
    ): NetworkResponse<FAQSubTopicDetailResponse, ErrorResponse>

    /**
     * The isLike flag picks the vote, true for a like and false for a dislike; the reply is a
     * generic BaseResponseV2 rather than refreshed sub-topic detail.
     */
    @POST("faq/sub-topic/{id}")
    suspend fun likeDislike(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("id") id: String,
        @Query("userType") userType: String,
        @Query("isLike") isLike: Boolean
    ): NetworkResponse<BaseResponseV2, ErrorResponse>

}
