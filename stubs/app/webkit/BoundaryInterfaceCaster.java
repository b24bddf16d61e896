/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass. */
package app.webkit;

import java.lang.reflect.InvocationHandler;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryInterfaceCaster {
    private BoundaryInterfaceCaster() {
    }

    public static Object cast(Class type, Object handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, (InvocationHandler) handler);
    }
}
