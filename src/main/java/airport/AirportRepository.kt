package airport

/** The airport transfer's repository, as the review screen's holder names it. */
typealias AirportRepository = CarListRepository
