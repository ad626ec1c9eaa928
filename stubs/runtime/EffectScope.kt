// Stand-in for the UI toolkit's disposable-effect scope.
package runtime

class EffectScope
