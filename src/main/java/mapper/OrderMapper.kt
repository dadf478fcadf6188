/*
 * Maps order responses into the screens' models. toOrder reads each date field through the two
 * private helpers below. isAddDuration is true only for a positive additionalTimer, and isDelivery
 * is true for any isDeliveryService other than 0. Trip values become display text, and price lines
 * become PriceItem with an enum type.
 */
package mapper

import estimation.PriceEstimation
import estimation.PriceItem
import id.alderia.gits.main.data.order.response.PriceEstimationItem
import id.alderia.gits.main.domain.order.model.PriceEstimationType
import id.alderia.gits.extensions.getDateTimeInMillis
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.main.data.order.response.OrderItem
import id.alderia.gits.main.data.order.response.OrderStatusItem
import id.alderia.gits.main.data.order.response.OrderTripItem
import id.alderia.gits.main.data.order.response.PaymentDetailItem
import id.alderia.gits.main.domain.order.model.Delivery
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.main.domain.order.model.RentalDetail
import id.alderia.gits.ui.util.StatusOrder
import java.util.Date
import location.LocationUtils
import ordermodel.OrderStatus
import ordermodel.OrderTrip
import ordermodel.PaymentDetail

/**
 * Builds a Date from whatever millis getDateTimeInMillis yields for the text. A 0 result gives the
 * 1970 epoch Date rather than null.
 */
private fun String?.date() = Date(getDateTimeInMillis())
/**
 * Treats 0 millis as "no date" and returns an empty text instead of showing the epoch. Otherwise
 * it formats as day, short month, year and 24-hour time. The text is parsed again here, separately
 * from date().
 */
private fun String?.text() = if (getDateTimeInMillis() == 0L) "" else date().toNewFormat("dd MMM yyyy, HH:mm")

/** An order as the screens hold it; dates are read from the server's text, missing values become empty. */
fun OrderItem.toOrder() = Order(
    orderId = id.orEmpty(),
    userId = userId.orEmpty(),
    bookingId = bookingId.orEmpty(),
    status = StatusOrder.fromId(status.orEmpty()),
    rentDate = rentDate.date(),
    rentDateText = rentDate.text(),
    rentHour = rentHour.orEmpty(),
    dueDate = duedate.date(),
    dueDateText = duedate.text(),
    durationEstimation = durationEstimation.orEmpty(),
    startDate = startHour.date(),
    finishDate = finishHour.date(),
    startDateText = startHour.text(),
    finishDateText = finishHour.text(),
    estimationStartHourDate = estimationStartHour.date(),
    estimationStartHourText = estimationStartHour.text(),
    estimationAmount = estimationAmount,
    pickupStation = pickupStation?.let { LocationUtils.toStation(it) },
    returnStation = returnStation?.let { LocationUtils.toStation(it) },
    rentalDetail = rentalDetail?.let {
        // Only the first car image is kept. A null or empty image list gives an empty string.
        RentalDetail(it.carId.orEmpty(), it.carType.orEmpty(), it.platNo.orEmpty(), it.serviceType.orEmpty(),
            it.carImages?.firstOrNull().orEmpty())
    },
    isAddDuration = additionalTimer > 0,
    delivery = deliveryItem?.let {
        // Delivery takes longitude before latitude, the reverse of CarLocation's order. Missing
        // coordinates become 0.0.
        Delivery(it.longitude ?: 0.0, it.latitude ?: 0.0, it.address.orEmpty(), it.addressDetail.orEmpty())
    },
    isReservation = isReservationService,
    isDelivery = isDeliveryService != 0,
)

/**
 * A timer text that is not a whole number gives 0L. Status is passed through unchanged.
 */
fun OrderStatusItem.toOrderStatus() = OrderStatus(timer.toLongOrNull() ?: 0L, status, reason.orEmpty())

/**
 * Numbers become display text with units. For example, mileage 12.5 gives "12.5 km", and a null
 * fuel gives "0.0%". A null status leaves statusOrder null.
 */
fun OrderTripItem.toOrderTrip() = OrderTrip(
    price = price.toRupiahFormat(),
    mileage = "${mileage ?: 0.0} km",
    gasolineIndicator = "${fuel ?: 0.0}%",
    duration = duration.orEmpty(),
    statusOrder = status?.let { id.alderia.gits.ui.util.StatusOrder.fromId(it) }
)

/**
 * A missing amount becomes 0.0.
 */
fun PaymentDetailItem.toPaymentDetail() = PaymentDetail(type.orEmpty(), label.orEmpty(), amount ?: 0.0)

/**
 * The type must match a constant's type exactly. Anything else maps to UNDEFINED.
 */
fun PriceEstimationItem.toPriceItem() = PriceItem(
    PriceEstimationType.values().firstOrNull { it.type == type } ?: PriceEstimationType.UNDEFINED,
    label.orEmpty(),
    amount ?: 0.0
)

/**
 * Wraps the given list as it is, without copying or sorting it.
 */
fun List<PriceItem>.toPriceEstimation() = PriceEstimation(this)
