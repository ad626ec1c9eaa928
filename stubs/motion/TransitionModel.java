// Stand-in for the animation library's transition: states, animations and child transitions.
package motion;

import java.util.ArrayList;
import java.util.List;

public class TransitionModel {
    public Object current;
    public final StateValue targetState = new StateValue();
    public final List<Object> animations = new ArrayList<>();
    public final List<Object> children = new ArrayList<>();
    public final StateValue totalDuration = new StateValue();

    public Object currentState() {
        return current;
    }
}
