/*
 * Holds one passenger's seat choice on a route and the seats already occupied; the passenger and
 * seat fields can be reassigned after construction.
 */
package id.alderia.gits.api.model.pritadex.seatmapping

import java.io.Serializable

data class SeatMappingDataHolder(

  val index: Int? = null,
  val isReturn: Boolean? = false,
  val seatMapping: Boolean? = false,
  var passengerTitle: String? = null,
  var passengerName: String? = null,
  val routeId: String? = null,
  val seatType: String? = null,
  val occupiedSeats: List<String>? = null,
  var seatNo: String? = null,
  var seatId: String? = null

) : Serializable
