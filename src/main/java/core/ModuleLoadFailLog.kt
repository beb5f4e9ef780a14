/*
 * Returns a fixed log message saying that loading the integrated module info failed.
 */
package core

public object ModuleLoadFailLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils getIntegratedModuleInfo : failed loading modules"
}
