// Stand-in for a decoder's output item.
package decoder;

public class DecodedItem {
}
