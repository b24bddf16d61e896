/*
 * Shows the details of one plugin. onCreate takes the selected plugin and a list of plugins from
 * the fragment arguments, and onCreateView inflates the binding. onViewCreated then fills the
 * views from the plugin, adds one chip per tag and fills a version spinner from the list. It also
 * fetches the full description on the IO dispatcher and renders it in a WebView on the main
 * thread, while a modal loading dialog is shown. onCreate must set plugin and plugins before
 * onViewCreated runs, because both are lateinit.
 */
package app.plugins.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.console.CoroutineErrorHandler
import app.files.getPluginArgument
import app.files.getPluginListArgument
import app.ui.click.ClickDispatcher
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.peltavik.pmmpplugins.R
import com.peltavik.pmmpplugins.databinding.PluginBinding
import com.peltavik.pmmpplugins.plugin.Plugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PluginDetailFragment : Fragment() {
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    /**
     * Set in onCreateView and read by every step of onViewCreated.
     */
    lateinit var pluginBinding: PluginBinding
    lateinit var pluginView: WebView
    lateinit var plugin: Plugin
    lateinit var plugins: ArrayList<Plugin>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        pluginBinding = PluginBinding.inflate(
            inflater,
            container,
            false
        );

        return pluginBinding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireActivity().setTitle(R.string.installpl);


        pluginView = pluginBinding.pluginFullDescription

        pluginView.webViewClient = LinkInterceptingWebViewClient()

        val settings = pluginView.settings
        pluginView.webChromeClient = WebChromeClient()

        // Scripts inside the fetched description are not run.
        pluginView.settings.javaScriptEnabled = false
        // Lets the fragment's own background show behind the rendered description.
        pluginView.setBackgroundColor(Color.TRANSPARENT)

        pluginBinding.pluginDescription.text = plugin.description

        Glide.with(requireContext()).load(plugin.iconUrl).into(pluginBinding.pluginIconPreview)
        // A null score throws here, and null tags or a null descriptionUrl throw further down.
        pluginBinding.pluginScore.rating = plugin.score!!.toFloat()
        pluginBinding.pluginDownloads.text = plugin.downloads.toString()


        pluginBinding.pluginDev.text = plugin.owner
        // For example, version "1.2.0" shows as "v1.2.0".
        pluginBinding.pluginVer.text = "v".plus(plugin.version)
        pluginBinding.pluginName.text = plugin.name
        // For example, fromApi 3 and toApi 5 show as "3 to 5".
        pluginBinding.pluginApiRange.text = plugin.fromApi.toString().plus(" to ").plus(plugin.toApi)
        pluginBinding.downloadPlugin.text = "Download ".plus(plugin.name)


        // Each tag becomes a chip that only displays text and takes no clicks.
        plugin.tags!!.forEach {
            val chip = Chip(requireActivity())
            chip.isClickable = false;
            chip.chipStrokeColor =
                ContextCompat.getColorStateList(requireContext(), R.color.md_theme_dark_inversePrimary)
            chip.text = it
            pluginBinding.tagsGroup.addView(chip)
        }

        // Darkening is requested only on Android 10 and up, and only when the installed WebView
        // reports the feature. It applies through the settings object taken from pluginView above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true);
            }
        }

        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle("Loading..")
        // The user cannot dismiss the dialog, so it stays up until the finally block in the
        // coroutine cancels it.
        builder.setCancelable(false)
        builder.setView(layoutInflater.inflate(R.layout.plugin_versions_download_layout, null, false))

        val dialog = builder.create()
        dialog.show()

        // Read into a non-null value before launching, so a missing URL throws here on the main
        // thread rather than inside the coroutine.
        val descriptionUrl = plugin.descriptionUrl!!
        // Fetch the description off the main thread, then render it in the WebView
        // The loading dialog is cancelled once the load has ended, whether or not it worked.
        lifecycleScope.launch(CoroutineErrorHandler(5)) {
            try {
                val data = withContext(Dispatchers.IO) {
                    DownloaderUtils().loadUrlDocument(descriptionUrl)
                }

                withContext(Dispatchers.Main) {
                    DownloaderUtils().loadWebView(this@PluginDetailFragment, data)
                }
            } finally {
                dialog.cancel()
            }
        }

        // The spinner entries follow the order of the plugins list passed in the arguments.
        val adapter = PluginVersionAdapter(requireActivity(), plugins.toTypedArray())
        pluginBinding.versionSpinner.adapter = adapter


        pluginBinding.versionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        pluginBinding.downloadPlugin.setOnClickListener(ClickDispatcher(5, this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments must carry "category", "plugin" and "plugins", and each !! throws if one
        // of them is missing.
        arguments?.let {
            val category = it.getString("category")!!
            // Android 13 and up read the plugins through the typed extension helpers. Older
            // versions use the untyped get and getParcelableArrayList calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                plugin = it.getPluginArgument()!!
                plugins = it.getPluginListArgument()!!
            } else {
                plugin = it.get("plugin") as Plugin
                plugins = it.getParcelableArrayList("plugins")!!
            }
        }
    }
}
