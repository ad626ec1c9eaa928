// Stand-in for the UI toolkit's row/column receiver scope.
package scopes;

public class LinearScope {
}
