// Stand-in for the navigation library's route type.
package routes;

public class Route {
}
