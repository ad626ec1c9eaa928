// Stand-in for the SDK's error info value.
package status;

public class ErrorInfo {
}
