/* Stand-in for firebase-components' ComponentContainer, only so the unused library copy TraceableProvider compiles. */
package app.components;

public interface ComponentContainer {
    Object get(Class type);
}
