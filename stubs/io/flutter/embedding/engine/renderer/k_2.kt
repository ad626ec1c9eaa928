// Stand-in for the rendering engine's surface producer.
package io.flutter.embedding.engine.renderer

class k_2
