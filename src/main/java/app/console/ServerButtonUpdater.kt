package app.console

import androidx.appcompat.widget.AppCompatButton
import com.peltavik.pmmpplugins.R

/**
 * Sets the start button label from a Runnable posted to the main looper, because it touches views;
 * with the fragment's view gone there is no button to set.
 */
class ServerButtonUpdater(private val fragment: ManagementFragment, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            ACTION_START -> {
                val context = fragment.activity
                if (context != null) {
                    (fragment.binding?.startButton as AppCompatButton?)?.text = context.getString(R.string.stop)
                }
            }

            ACTION_STOP -> {
                val context = fragment.activity
                if (context != null) {
                    (fragment.binding?.startButton as AppCompatButton?)?.text = context.getString(R.string.start)
                }
            }

            else -> {
                // ACTION_LOAD_START, and any unknown value, also re-enables the button that was
                // disabled while stopping.
                val context = fragment.activity
                if (context != null) {
                    (fragment.binding?.startButton as AppCompatButton?)?.text = context.getString(R.string.start)
                }
                fragment.binding?.startButton?.isEnabled = true
            }
        }
    }

    companion object {
        const val ACTION_START = 0
        const val ACTION_STOP = 1
        const val ACTION_LOAD_START = 2
    }
}
