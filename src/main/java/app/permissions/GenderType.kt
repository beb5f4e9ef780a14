package app.permissions

/**
 * Values a deep link or a resolved link carries: the three catalogue genders, the "tab" action
 * type that switches the bottom navigation, and the account actions login and register.
 */
enum class GenderType(val id: String) {
    GENDER_TYPE_MEN("men"),
    GENDER_TYPE_WOMEN("women"),
    GENDER_TYPE_KIDS("kids"),
    TYPE_TAB("tab"),
    TYPE_LOGIN("login"),
    TYPE_REGISTER("register")
}
