// Stand-in for a value the dropdown menu position provider takes.
package u2;

public class j_2 {
}
