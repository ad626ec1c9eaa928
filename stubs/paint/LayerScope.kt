// Stand-in for the UI toolkit's graphics-layer scope.
package paint

interface LayerScope
