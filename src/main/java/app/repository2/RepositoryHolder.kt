/*
 * Holds one RentalReviewApi instance and exposes it through the read-only repository property.
 */
package app.repository2

import review.RentalReviewApi

class RepositoryHolder(val repository: RentalReviewApi)
