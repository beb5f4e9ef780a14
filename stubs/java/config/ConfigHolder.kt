// Stands in for the second value of the third class merged into SharedStatementHolder (in no file), a type that app/core3/SharedStatementHolder names; it calls none of its members.
// Its static token is the one that app/push/notification/BigPictureLog's check of a persistent push
// reads (the push-base part that sets it is in no file, so nothing in the build sets it).
package config

class ConfigHolder {

    companion object {
        @JvmStatic
        var token: Any? = null
    }
}
