package id.alderia.gits.authentication.ui.welcome.data.model.response

/**
 * A page of the list that MovieResponseJsonAdapter reads; every field may be null.
 */
data class MovieResponse(
    val page: Int?,
    val results: List<Result>?,
    val totalPages: Int?,
    val totalResults: Int?
)

/**
 * One entry of a MovieResponse page, as ResultJsonAdapter reads it.
 */
data class Result(
    val adult: Boolean?,
    val backdropPath: String?,
    val genreIds: List<Int>?,
    val id: Int?,
    val originalLanguage: String?,
    val originalTitle: String?,
    val overview: String?,
    val popularity: Double?,
    val posterPath: String?,
    val releaseDate: String?,
    val title: String?,
    val video: Boolean?,
    val voteAverage: Double?,
    val voteCount: Int?
)
