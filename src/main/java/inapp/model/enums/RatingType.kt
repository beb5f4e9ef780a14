package inapp.model.enums

/** The icon a rating widget draws for each point. */
enum class RatingType {
    STAR,
    NUMBER
}
