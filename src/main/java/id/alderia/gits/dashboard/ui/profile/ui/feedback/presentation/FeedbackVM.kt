/*
 * Loads two paged review lists, the user's own and the owner's, and publishes them through
 * LiveData. getReview and refresh pick a list by type (0 for own, any other value for owner),
 * adjust its page counter and launch a fetch in viewModelScope. Each fetch raises loading, waits,
 * asks FeedbackUseCase for that page, and maps each raw item into a Review with defaults for
 * missing fields. It then posts the page, its total and loading false. The end flags are public
 * and read by PaginationListener when deciding whether to ask for another page.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.FeedbackUseCase
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.Review
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.doubleOrDefault
import utils.intOrDefault
import utils.stringOrDefault

class FeedbackVM(private val useCase: FeedbackUseCase) : ViewModel() {

    /**
     * While the current tab's flag is true, PaginationListener requests nothing more; this class
     * never changes either flag.
     */
    var myReviewsEnd = false
    var ownerReviewsEnd = false

    /**
     * Total count reported by the last fetch of each list, 0 when the response carries none.
     */
    var myReviewTotal = 0
    var ownerReviewTotal = 0

    /**
     * Each holds only the latest fetched page, not the accumulated list, so observers decide
     * whether to replace or append.
     */
    private val myReviews = MutableLiveData<List<Review>>()
    private val ownerReviews = MutableLiveData<List<Review>>()
    private val loading = MutableLiveData<Boolean>()

    /**
     * One-based page counters; refresh puts them back to 1.
     */
    var myPage = 1
    var ownerPage = 1

    /**
     * When refresh is true, the chosen tab moves to the next page first, so myPage or ownerPage 1
     * becomes 2.
     */
    fun getReview(type: Int, refresh: Boolean = false) {
        // Type 1 with refresh true moves ownerPage from 3 to 4 and fetches page 4.
        viewModelScope.launch {
            if (type == 0) {
                if (refresh) ++myPage
                fetchMyReviewData(myPage)
            } else {
                if (refresh) ++ownerPage
                fetchOwnerReviewData(ownerPage)
            }
        }
    }

    /**
     * Restarts a list at page 1; that page arrives through the same LiveData as any later page.
     */
    fun refresh(type: Int) {
        viewModelScope.launch {
            if (type == 0) {
                myPage = 1
                fetchMyReviewData(myPage)
            } else {
                ownerPage = 1
                fetchOwnerReviewData(ownerPage)
            }
        }
    }

    /**
     * Runs on the main dispatcher of viewModelScope, so LiveData can be set directly through
     * value.
     */
    suspend fun fetchMyReviewData(page: Int) {
        loading.value = true
        // Keeps loading true for at least 500 ms before the request is made.
        delay(500)
        with(useCase) {
            val apiResponse = getMyReview(page)
            val listApi = arrayListOf<Review>()
            val response = apiResponse.data
            // If data, result or its list is null, nothing is added and an empty list is still
            // posted.
            response?.result?.data?.forEach {
                val nameCustomer = it.nameCustomer.stringOrDefault("")
                val bookingId = it.bookingNo.stringOrDefault("")
                val comment = it.review.stringOrDefault("")
                val cleanliness = it.cleanliness.intOrDefault()
                val service = it.service.intOrDefault()
                val driver = it.driver.intOrDefault()
                val response = it.response.intOrDefault()
                val responseRate = response.intOrDefault()
                val createdAt = it.createdAt.stringOrDefault("")
                val price = it.price.intOrDefault()
                val variant = it.variant.stringOrDefault("")
                // 0.0 is the fallback when rating is null.
                val rating = it.rating.doubleOrDefault(0.0)
                val rentalName = it.rentalName.stringOrDefault("")
                val rentalImage = it.rentalImage.stringOrDefault("")
                val carImage = it.carImage.stringOrDefault("")
                // Marks these as the user's own reviews; the owner fetch sets true.
                val isOwner = false
                listApi.add(
                    Review(
                        userIdCust = "",
                        nameCustomer = nameCustomer,
                        booking = bookingId,
                        review = comment,
                        cleanliness = cleanliness,
                        service = service,
                        driver = driver,
                        response = responseRate,
                        createdAt = createdAt,
                        price = price,
                        rentalId = "",
                        car = "",
                        variantId = "",
                        variant = variant,
                        rating = rating,
                        rentalName = rentalName,
                        rentalImage = rentalImage,
                        carImage = carImage,
                        ownerType = isOwner
                    )
                )
            }
            // Taken from the same response; 0 when any link in the chain is null.
            myReviewTotal = apiResponse.data?.result?.totalData ?: 0
            // Set before loading turns false, so an observer of loading sees the new list already
            // in place.
            myReviews.value = listApi
            loading.value = false
        }
    }

    /**
     * Same steps as fetchMyReviewData, but calls getOwnerReview and fills ownerReviews and
     * ownerReviewTotal.
     */
    suspend fun fetchOwnerReviewData(page: Int) {
        loading.value = true
        delay(500)
        with(useCase) {
            val apiResponse = getOwnerReview(page)
            val listApi = arrayListOf<Review>()
            val response = apiResponse.data
            response?.result?.data?.forEach {
                val nameCustomer = it.nameCustomer.stringOrDefault("")
                val bookingNo = it.bookingNo.stringOrDefault("")
                val comment = it.review.stringOrDefault("")
                val cleanliness = it.cleanliness.intOrDefault()
                val service = it.service.intOrDefault()
                val driver = it.driver.intOrDefault()
                val response = it.response.intOrDefault()
                val responseRate = response.intOrDefault()
                val createdAt = it.createdAt.stringOrDefault("")
                val price = it.price.intOrDefault()

                val rentalName = it.rentalName.stringOrDefault("")
                val rating = it.rating.doubleOrDefault(0.0)
                val variant = it.variant.stringOrDefault("")
                val rentalImage = it.rentalImage.stringOrDefault("")
                val carImage = it.carImage.stringOrDefault("")
                val isOwner = true
                listApi.add(
                    Review(
                        userIdCust = "",
                        nameCustomer = nameCustomer,
                        booking = bookingNo,
                        review = comment,
                        cleanliness = cleanliness,
                        service = service,
                        driver = driver,
                        response = responseRate,
                        createdAt = createdAt,
                        price = price,
                        rentalId = "",
                        car = "",
                        variantId = "",
                        variant = variant,
                        rating = rating,
                        rentalName = rentalName,
                        rentalImage = rentalImage,
                        carImage = carImage,
                        ownerType = isOwner
                    )
                )
            }
            ownerReviewTotal = apiResponse.data?.result?.totalData ?: 0
            ownerReviews.value = listApi
            loading.value = false
        }
    }

    /**
     * Returns the MutableLiveData itself, so callers get a mutable type; the two getters below do
     * the same.
     */
    fun getMyReviews() = myReviews

    fun getOwnerReviewsReviews() = ownerReviews

    fun getLoading() = loading
}
