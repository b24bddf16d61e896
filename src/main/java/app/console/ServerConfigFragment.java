package app.console;

import com.peltavik.pmmpplugins.databinding.SimpleSettingsBinding;

import java.util.Properties;

/**
 * The properties editor as its listeners see it: the form's binding and the server.properties values.
 * PropertiesEditorFragment is the one screen of this type.
 */
public abstract class ServerConfigFragment extends androidx.fragment.app.y_2 {
    public static final int DEFAULT_FLAG = 0;
    public SimpleSettingsBinding binding;
    /**
     * The listeners edit this object in place, and the whole object is written out on save.
     * Loading adds keys to whatever it already holds.
     */
    public final Properties properties = new Properties();
}
