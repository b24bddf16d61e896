/*
 * Settings screen that loads server.properties from a fixed path into the inherited properties
 * object, shows selected keys in a form, and writes the object back through saveProperties. A
 * builds the view binding and checks that each required child view exists. J needs that binding:
 * it reads the file, fills the fields and attaches listeners. saveProperties runs a
 * PropertiesSaver that reads the same properties object and the same file field, so any change
 * made to that object before saving is what gets written. Reading and writing both use UTF-8.
 */
package app.console;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltavik.pmmpplugins.databinding.SimpleSettingsBinding;
import com.google.android.gms.internal.ads.q51;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.peltavik.pmmpplugins.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Properties;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import coroutines.Views;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

/**
 * A assigns the inherited binding field and J reads it, so A must run before J.
 */
public final class PropertiesEditorFragment extends ServerConfigFragment {
    public static final int initialFlag;
    /**
     * One absolute path on shared external storage is used both for reading in J and for writing
     * in PropertiesSaver, so a save overwrites exactly the file that was loaded.
     */
    public final File serverPropertiesFile = new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/server.properties");

    static {
        initialFlag = 0;
    }

    /**
     * Static entry point for saving: it builds a PropertiesSaver with a null continuation and
     * passes it, Dispatchers.IO and the caller's continuation on, so the caller must be able to
     * take the suspend marker back.
     */
    public static final Object saveProperties(PropertiesEditorFragment propertiesEditorFragment, Continuation continuation) {
        // getClass throws NullPointerException for a null fragment before the saver is created.
        propertiesEditorFragment.getClass();
        Object result = com.bumptech.glide.d_2.J(Dispatchers.getIO(), new PropertiesSaver(propertiesEditorFragment, null), continuation);
        // Returns the suspend marker when the save suspended, so the caller suspends too; any
        // other result is replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Inflates the settings layout without attaching it to the container and looks up each
     * required child in turn. Only when all are found does it build SimpleSettingsBinding, store
     * it in binding and return the root.
     */
    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q51.j(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.simple_settings, container, false);
        // id is moved to each view's ID before that view is looked up. When a lookup returns null,
        // control falls out of the nested ifs with id naming that view; for example, a missing
        // pvpswitch leaves id as R.id.pvpswitch.
        int id = R.id.btnaddadmin;
        MaterialButton materialButton = (MaterialButton) Views.findChildViewById(inflate, R.id.btnaddadmin);
        if (materialButton != null) {
            id = R.id.gamemodegroup;
            RadioGroup radioGroup = (RadioGroup) Views.findChildViewById(inflate, R.id.gamemodegroup);
            if (radioGroup != null) {
                id = R.id.hardcoreswitch;
                MaterialSwitch materialSwitch = (MaterialSwitch) Views.findChildViewById(inflate, R.id.hardcoreswitch);
                if (materialSwitch != null) {
                    id = R.id.inputadmin;
                    TextInputEditText textInputEditText = (TextInputEditText) Views.findChildViewById(inflate, R.id.inputadmin);
                    if (textInputEditText != null) {
                        id = R.id.inputname;
                        TextInputEditText textInputEditText2 = (TextInputEditText) Views.findChildViewById(inflate, R.id.inputname);
                        if (textInputEditText2 != null) {
                            id = R.id.inputport;
                            TextInputEditText textInputEditText3 = (TextInputEditText) Views.findChildViewById(inflate, R.id.inputport);
                            if (textInputEditText3 != null) {
                                id = R.id.inputslots;
                                TextInputEditText textInputEditText4 = (TextInputEditText) Views.findChildViewById(inflate, R.id.inputslots);
                                if (textInputEditText4 != null) {
                                    id = R.id.materialDivider;
                                    MaterialDivider materialDivider = (MaterialDivider) Views.findChildViewById(inflate, R.id.materialDivider);
                                    if (materialDivider != null) {
                                        id = R.id.materialTextView2;
                                        MaterialTextView materialTextView = (MaterialTextView) Views.findChildViewById(inflate, R.id.materialTextView2);
                                        if (materialTextView != null) {
                                            id = R.id.pvpswitch;
                                            MaterialSwitch materialSwitch2 = (MaterialSwitch) Views.findChildViewById(inflate, R.id.pvpswitch);
                                            if (materialSwitch2 != null) {
                                                id = R.id.radioadventure;
                                                MaterialRadioButton materialRadioButton = (MaterialRadioButton) Views.findChildViewById(inflate, R.id.radioadventure);
                                                if (materialRadioButton != null) {
                                                    id = R.id.radiocreative;
                                                    MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) Views.findChildViewById(inflate, R.id.radiocreative);
                                                    if (materialRadioButton2 != null) {
                                                        id = R.id.radiosurvival;
                                                        MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) Views.findChildViewById(inflate, R.id.radiosurvival);
                                                        if (materialRadioButton3 != null) {
                                                            id = R.id.saveproperties;
                                                            FloatingActionButton floatingActionButton = (FloatingActionButton) Views.findChildViewById(inflate, R.id.saveproperties);
                                                            if (floatingActionButton != null) {
                                                                id = R.id.seekbarchunks;
                                                                Slider slider = (Slider) Views.findChildViewById(inflate, R.id.seekbarchunks);
                                                                if (slider != null) {
                                                                    id = R.id.textInputLayout2;
                                                                    TextInputLayout textInputLayout = (TextInputLayout) Views.findChildViewById(inflate, R.id.textInputLayout2);
                                                                    if (textInputLayout != null) {
                                                                        id = R.id.textInputLayout3;
                                                                        TextInputLayout textInputLayout2 = (TextInputLayout) Views.findChildViewById(inflate, R.id.textInputLayout3);
                                                                        if (textInputLayout2 != null) {
                                                                            id = R.id.textInputLayout4;
                                                                            TextInputLayout textInputLayout3 = (TextInputLayout) Views.findChildViewById(inflate, R.id.textInputLayout4);
                                                                            if (textInputLayout3 != null) {
                                                                                id = R.id.textInputLayout6;
                                                                                TextInputLayout textInputLayout4 = (TextInputLayout) Views.findChildViewById(inflate, R.id.textInputLayout6);
                                                                                if (textInputLayout4 != null) {
                                                                                    ConstraintLayout root;
                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                    // layout's top element must be one; binding holds
                                                                                    // every looked-up view for J to read.
                                                                                    this.binding = new SimpleSettingsBinding(root = (ConstraintLayout) inflate, materialButton, radioGroup, materialSwitch, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, materialDivider, materialTextView, materialSwitch2, materialRadioButton, materialRadioButton2, materialRadioButton3, floatingActionButton, slider, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4);
                                                                                    q51.i(root, "simpleSettigsBinding!!.root");
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view is missing; the message carries the full resource name of the
        // ID held in id.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the form once the view exists: loads server.properties into properties, copies motd,
     * server-port, max-players, view-distance, pvp, hardcore and gamemode into the controls, then
     * wires the listeners. Any Throwable, such as FileNotFoundException when the file is absent,
     * stops the method before the form is filled and is rethrown unchanged.
     */
    @Override
    public final void J(View view, Bundle bundle) {
        try {
            q51.j(view, "view");
            O().setTitle("Properties editor");
            File file = this.serverPropertiesFile;
            Charset charset = Charsets.UTF_8;
            // The file is opened directly, so it must exist and be readable at this point.
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            BufferedReader bufferedReader;
            if ((Object) inputStreamReader instanceof BufferedReader) {
                bufferedReader = (BufferedReader) (Object) inputStreamReader;
            } else {
                bufferedReader = new BufferedReader(inputStreamReader, 8192);
            }
            // properties is the shared object that PropertiesSaver later stores; load adds the
            // file's keys to it and replaces the values of keys already present.
            Properties properties = this.properties;
            try {
                properties.load(bufferedReader);
            } catch (Throwable e) {
                // On a load failure the reader is closed with the failure as cause, and the
                // failure is then thrown on.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, e);
                }
            }
            // The success path closes the reader here, so the reader is closed on both paths.
            CloseableKt.closeFinally(bufferedReader, null);
            // binding was set by A; because the file is read first, a failed read leaves every
            // control untouched.
            SimpleSettingsBinding settingsBinding = this.binding;
            q51.g(settingsBinding);
            Slider viewDistanceSlider = (Slider) settingsBinding.p;
            // The slider's listeners are attached before its value is set below, so they are in
            // place when setValue runs; the switches and the radio group get their listeners only
            // after their state is set.
            ViewDistanceListener viewDistanceListener = new ViewDistanceListener(this);
            viewDistanceSlider.addOnChangeListener(viewDistanceListener);
            ViewDistanceTouchListener viewDistanceTouchListener = new ViewDistanceTouchListener(this);
            viewDistanceSlider.addOnSliderTouchListener(viewDistanceTouchListener);
            ((MaterialButton) settingsBinding.b).setOnClickListener(new ClickHandler(settingsBinding, 0, this));
            ((TextInputEditText) settingsBinding.f).setText(properties.getProperty("motd"));
            ((TextInputEditText) settingsBinding.g).setText(properties.getProperty("server-port"));
            ((TextInputEditText) settingsBinding.h).setText(properties.getProperty("max-players"));
            // A missing or non-numeric value leaves the slider as inflated, and the rest of the form
            // is still filled.
            String property = properties.getProperty("view-distance");
            // toFloatOrNull turns "8" into 8.0 and a value such as "far" into null.
            Float viewDistance = property == null ? null : kotlin.text.StringsKt.toFloatOrNull(property);
            if (viewDistance != null) {
                viewDistanceSlider.setValue(viewDistance);
            }
            String property2 = properties.getProperty("pvp");
            // setChecked is called only in the branches compared against "on" and "off"; any other
            // text or a missing key leaves the pvp switch as inflated. The hardcore switch below
            // follows the same rule.
            boolean pvpOn = q51.b(property2, "on");
            Object pvpSwitch = settingsBinding.k;
            if (pvpOn) {
                ((MaterialSwitch) pvpSwitch).setChecked(true);
            } else if (q51.b(property2, "off")) {
                ((MaterialSwitch) pvpSwitch).setChecked(false);
            }
            String property3 = properties.getProperty("hardcore");
            boolean hardcoreOn = q51.b(property3, "on");
            Object hardcoreSwitch = settingsBinding.d;
            if (hardcoreOn) {
                ((MaterialSwitch) hardcoreSwitch).setChecked(true);
            } else if (q51.b(property3, "off")) {
                ((MaterialSwitch) hardcoreSwitch).setChecked(false);
            }
            // A missing gamemode, or one matching none of creative, adventure and survival, keeps
            // the radio group's inflated selection.
            String property4 = properties.getProperty("gamemode");
            Object gameModeGroup = settingsBinding.c;
            if (property4 != null) {
                // String switch on the gamemode, compiled to hash codes
                int hashCode = property4.hashCode();
                // Each hash branch also calls equals, so a different string with the same hash
                // checks no button.
                if (hashCode != -1600582850) {
                    if (hashCode != -694094064) {
                        if (hashCode == 1820422063 && property4.equals("creative")) {
                            ((RadioGroup) gameModeGroup).check(R.id.radiocreative);
                        }
                    } else if (property4.equals("adventure")) {
                        ((RadioGroup) gameModeGroup).check(R.id.radioadventure);
                    }
                } else if (property4.equals("survival")) {
                    ((RadioGroup) gameModeGroup).check(R.id.radiosurvival);
                }
            }
            ((RadioGroup) gameModeGroup).setOnCheckedChangeListener(new GameModeListener(this));
            ((MaterialSwitch) pvpSwitch).setOnCheckedChangeListener(new ToggleListener(0, this));
            ((MaterialSwitch) hardcoreSwitch).setOnCheckedChangeListener(new ToggleListener(1, this));
            ((FloatingActionButton) settingsBinding.o).setOnClickListener(new ClickHandler(settingsBinding, 1, this));
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the file read leave J, which declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
