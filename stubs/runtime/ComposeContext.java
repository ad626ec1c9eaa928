// Stand-in for the UI toolkit's composer handed to composable functions.
package runtime;

public class ComposeContext {
}
