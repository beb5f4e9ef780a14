/*
 * A single shared no-argument function whose invoke does nothing and returns Unit.
 */
package app.functions

object EmptyLambda:kotlin.jvm.functions.Function0<kotlin.Unit>{
    override fun invoke(){
        return
    }
}
