package app.ui

import app.animation.AnimationSpec

/** A current semantics node. */
class NodeHolder(val node: AnimationSpec)
