package app.carlist.model

/** What the car lists' adapters hold: a car row (CarList, CarListV2) or a filter header row. */
abstract class CarBase
