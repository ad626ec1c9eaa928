// Stand-in for a dependency-injection module type.
package modules;

public class NamedModule {
}
