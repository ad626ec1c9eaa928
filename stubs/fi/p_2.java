// Stand-in for the React context's configuration.
package fi;

public class p_2 {
}
