// Stand-in for the engine's text editing callback type.
package io.flutter.plugin.editing;

public interface a_2 {
}
