// Stand-in for a component factory interface.
package factories;

import registry.ComponentSource;

public interface InstanceFactory {
    Object create(ComponentSource source);
}
