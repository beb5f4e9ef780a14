package errors

/** A trigger-evaluator call for a module that has not registered with it. */
class ModuleNotInitialisedException : Exception("module not registered with the trigger evaluator")
