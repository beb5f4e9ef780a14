package app.cart

import kotlinx.coroutines.CompletableDeferred

data class FetchPageAction(val page: Int, val count: Int, val result: CompletableDeferred<Any?>) : CartAction() {
    /**
     * Overrides the generated toString to print the short "Fetch" label instead.
     */
    override fun toString(): String = "Fetch(page=" + page + ", count=" + count + ", result=" + result + ")"
}
