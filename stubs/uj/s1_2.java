// Stand-in for the scope the embedded configuration handler reads.
package uj;

public class s1_2 {
    public Object value;
}
