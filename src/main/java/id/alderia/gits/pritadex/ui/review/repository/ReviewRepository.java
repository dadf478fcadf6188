package id.alderia.gits.pritadex.ui.review.repository;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.alderia.gits.pritadex.ui.review.model.PritaDexInsertReviewRequest;
import id.alderia.gits.pritadex.ui.review.model.PritaDexInsertReviewResponse;
import id.alderia.gits.pritadex.ui.review.model.PritaDexReviewResponse;
import id.alderia.gits.network.ErrorResponse;

import kotlin.coroutines.Continuation;

/**
 * Repository interface for bus-n-travel reviews.
 */
public interface ReviewRepository {

    /**
     * Fetches review information.
     */
    Object fetchReviews(
            String orderId,
            Continuation<? super NetworkResponse<PritaDexReviewResponse, ErrorResponse>> continuation
    );

    /**
     * Submits a review.
     */
    Object insertReview(
            PritaDexInsertReviewRequest request,
            Continuation<? super NetworkResponse<PritaDexInsertReviewResponse, ErrorResponse>> continuation
    );
}
