package app.core

/** A registry key whose helper decides whether messaging auto-init runs. */
class Holder(val helper: AutoInit)
