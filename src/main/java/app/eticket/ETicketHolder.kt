/*
 * Holds one ETicketRepository and returns that same instance from getRepository.
 */
package app.eticket

import id.alderia.gits.pritadex.ui.eticket.repository.ETicketRepository

class ETicketHolder(private val repository: ETicketRepository) {
    fun getRepository(): ETicketRepository {
        return this.repository
    }
}
