package app.console

import androidx.appcompat.widget.AppCompatButton
import com.peltavik.pmmpplugins.R

/**
 * Returns null without sessionState; otherwise Unit, whether or not the button text was reset.
 */
internal suspend fun ServerProcess.startButtonCoroutine(): Unit? {
    com.bumptech.glide.f_2.Q(context)
    val state = PhpConsole.sessionState ?: return null
    val managementFragment = state.fragment as ManagementFragment
    val fragmentContext = managementFragment.getSafeContext()
    // The label is reset only while the fragment is attached and has its view.
    if (fragmentContext != null) {
        (managementFragment.binding?.startButton as AppCompatButton?)?.text =
            fragmentContext.getString(R.string.start)
    }
    return Unit
}
