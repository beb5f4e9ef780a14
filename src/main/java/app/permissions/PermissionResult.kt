/*
 * Holds one permission and whether it was granted, and isGranted may be null; equality and hash
 * cover both fields, so two results match only when both fields match.
 */
package app.permissions

class PermissionResult(
    val permission: Permission,
    val isGranted: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionResult) return false
        if (permission != other.permission) return false
        if (isGranted != other.isGranted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = permission.hashCode()
        result = 31 * result + (isGranted?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PermissionsCheck(permission=$permission, isGranted=$isGranted)"
    }
}
