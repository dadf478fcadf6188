package id.alderia.gits.pritadex.ui.review.repository;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.alderia.gits.api.model.bustravelreview.DorreRoReviewRequest;
import id.alderia.gits.api.model.BaseResponseV2;
import id.alderia.gits.api.model.bustravelreview.DorreRoReviewResponse;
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
            Continuation<? super NetworkResponse<DorreRoReviewResponse, ErrorResponse>> continuation
    );

    /**
     * Submits a review.
     */
    Object insertReview(
            DorreRoReviewRequest request,
            Continuation<? super NetworkResponse<BaseResponseV2, ErrorResponse>> continuation
    );
}
