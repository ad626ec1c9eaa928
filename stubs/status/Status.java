// Stand-in for the SDK's status value.
package status;

public class Status {
}
