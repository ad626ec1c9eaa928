package app.viewmodel

/**
 * Creation extras handed to a view-model initializer.
 */
class Extras @JvmOverloads constructor(@JvmField val values: Map<String, Any?> = emptyMap())
