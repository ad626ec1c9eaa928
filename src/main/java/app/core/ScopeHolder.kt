package app.core

/** Pairs a scope with the target it works on. */
class ScopeHolder(val scope: Any?, val target: Any?)
