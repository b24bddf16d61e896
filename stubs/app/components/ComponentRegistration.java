/* Stand-in for firebase-components' Component (its factory), only so the unused library copy TraceableProvider compiles. */
package app.components;

public class ComponentRegistration {
    public ComponentProvider factory;
}
