/* Stand-in for firebase-components' ComponentFactory, only so the unused library copy TraceableProvider compiles. */
package app.components;

public interface ComponentProvider {
    Object createComponent(ComponentContainer container);
}
