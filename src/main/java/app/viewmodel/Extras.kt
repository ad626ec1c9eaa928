package app.viewmodel

/**
 * Creation extras handed to a view-model initializer.
 */
class Extras(@JvmField val values: Map<String, Any?> = emptyMap())
