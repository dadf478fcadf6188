package repository

/** The car rental's repository (reviews among its calls), as the review screen's holder names it. */
typealias Repository = usecase.CarDetailRepository
