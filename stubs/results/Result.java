// Stand-in for the credentials result value.
package results;

public class Result {
}
