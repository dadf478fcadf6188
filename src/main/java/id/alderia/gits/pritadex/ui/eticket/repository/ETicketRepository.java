package id.alderia.gits.pritadex.ui.eticket.repository;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.alderia.gits.pritadex.ui.eticket.response.ETicketResponse;
import id.alderia.gits.network.ErrorResponse;

import kotlin.coroutines.Continuation;

/**
 * Repository interface for fetching e-ticket information.
 */
public interface ETicketRepository {

    /**
     * Fetches e-ticket information.
     */
    Object fetchETicket(
            String orderId,
            Continuation<? super NetworkResponse<ETicketResponse, ErrorResponse>> continuation
    );
}
