/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: a builder of settings (its class is not identified). */
package app.config;

import java.util.HashMap;
import java.util.Map;

public class ConfigBuilder {
    public final Map values = new HashMap();
}
