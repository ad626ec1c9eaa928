// Stand-in for the platform's back invoker handle.
package backpress;

public class BackInvoker {
}
