// Stands in for the messaging SDK's base of the in-app widget builders (its in-app runtime is not in the tree): it
// holds the builder's meta, which the builders and their listeners read under several names.
package app.databinding

abstract class ValueCommentWrapper<T>(val data: T) {

    /** The builder's meta: the same as [data]. */
    val widgetBuilderMeta: T
        get() = data

    /** The builder's meta, untyped: the same as [data]. */
    val builderMeta: Any?
        get() = data
}
