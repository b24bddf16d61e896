package app.console

import androidx.lifecycle.lifecycleScope
import com.google.android.material.slider.Slider
import kotlinx.coroutines.launch

/**
 * Saves the properties when the view-distance slider is let go; ViewDistanceListener has already put
 * the new value into them.
 */
class ViewDistanceTouchListener(private val fragment: PropertiesEditorFragment) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
    }

    override fun onStopTrackingTouch(slider: Slider) {
        fragment.lifecycleScope.launch { fragment.saveProperties() }
    }
}
