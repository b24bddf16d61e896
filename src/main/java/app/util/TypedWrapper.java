/*
 * Implements many small callback interfaces on one object, with kind and value deciding which role
 * an instance plays. value holds whatever each method casts to: an InputStream for the byte
 * readers, a ContentInfo for the content accessors, a ByteArrayPool for stream encoding, an
 * AdRegistry for ad extras, an ActionHolder for the file menu, or a menu or layout host. The
 * constructors fill value to suit one role, and a caller may only invoke the methods whose casts
 * fit that value; any other call fails with a ClassCastException. The file menu handler dispatches
 * on the clicked item id to run a process, launch a document export, or open rename, info and
 * share dialogs.
 */
package app.util;

import app.ads.AdRegistry;
import app.cache.ModelCache;
import app.compat.ObjectPool;
import app.compat.ObjectsCompat;
import app.content.ClipDataHelper;
import app.files.ActionHolder;
import app.files.FileListFragment;
import app.files.RenameClickListener;
import org.apache.commons.io.FileUtils;
import app.graphics.ViewCompatHook;
import app.hooks.ActivityResultHook;
import app.keys.CacheKeyFactory;
import app.load.DataEncoder;
import app.load.StreamCallback;
import app.load.Strings;
import app.loader.AssetFetcherFactory;
import app.loader.DataFetcher;
import app.loader.DataFetcherFactory;
import app.loader.FetchOptions;
import app.loader.HttpFetcher;
import app.loader.ResourceLoader;
import app.menu.MenuBuilder;
import app.menu.MenuPresenterCallback;
import app.menu.MenuViewHost;
import app.menu.SubMenuBuilder;
import app.model.KeyPairHolder;
import app.pool.ByteArrayPool;
import app.popup.ViewHolderRef;
import app.profile.ProfileInstallerCore;
import app.reader.ByteReader;
import app.reader.EndOfStreamException;
import app.results.ResultHolder;
import app.source.ReadableSource;
import app.view.InsetsImpl;
import app.view.ViewCompatUtils;
import app.view.ViewGroupHelper;
import app.view.ViewHierarchyListener;
import app.view.ViewParentListener;
import app.view.WindowInsetsCompat;
import app.webkit.BoundaryInterfaceCaster;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import app.layout.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.peltavik.pmmpplugins.R;
import com.peltavik.pmmpplugins.file.ServerFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

// Shared implementation of many small callbacks; kind selects which role this instance plays.
public class TypedWrapper implements MenuPresenterCallback, MenuViewHost, ViewParentListener, ViewCompatHook, ViewHierarchyListener, ResultHolder, ActivityResultHook, ReadableSource, ResourceLoader, AssetFetcherFactory, DataEncoder, DataFetcherFactory, ByteReader, com.bumptech.glide.manager.n_2 {
    public final int kind;
    /**
     * Not final: its type depends on the role, and the constructor that takes only a kind leaves
     * it null for kinds 26 and 28.
     */
    public Object value;
    public static volatile TypedWrapper sInstance;


    /**
     * The input must start with "data:image", contain a comma, and have metadata before the comma
     * that ends in ";base64"; for "data:image/png;base64,<payload>" only the payload after the
     * comma is decoded. Each failed check throws IllegalArgumentException, as Base64.decode does
     * for a malformed payload.
     */
    public static ByteArrayInputStream dataUrlToStream(String base64DataUrl) {
        if (!base64DataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        int commaIndex = base64DataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String metadata = base64DataUrl.substring(0, commaIndex);
        if (!metadata.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String base64Data = base64DataUrl.substring(commaIndex + 1);
        byte[] data = Base64.decode(base64Data, Base64.DEFAULT);

        return new ByteArrayInputStream(data);
    }

    public TypedWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
    /**
     * Locks on the set itself, the monitor the default kind's HashSet is guarded by. The result is
     * a read-only view and not a copy, so later changes to the set still show through it after the
     * lock is released.
     */
    public Set snapshot() {
        synchronized ((Set)this.value) {
            return Collections.unmodifiableSet((Set)this.value);
        }
    }
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder, boolean toggleShow) {
        MenuPresenterCallback menuPresenterCallback;
        if (menuBuilder instanceof SubMenuBuilder) {
            menuBuilder.getRootMenu().close(false);
        }
        if ((menuPresenterCallback = ((androidx.appcompat.widget.n_2)this.value).u) != null) {
            menuPresenterCallback.onMenuModeChange(menuBuilder, toggleShow);
        }
    }

    @Override
    public long skipBytes(long count) throws IOException {
        if (count < 0L) {
            return 0L;
        }
        long n = count;
        while (n > 0L) {
            long skipped = ((InputStream) this.value).skip(n);
            if (skipped <= 0L) {
                if (((InputStream) this.value).read() == -1)
                    break;
                --n;
                continue;
            }
            n -= skipped;
        }
        return count - n;
    }

    @Override
    public short readByte() throws IOException {
        int value = ((InputStream) this.value).read();
        if (value == -1)
            throw new EndOfStreamException();
        return (short) value;
    }
    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // The converter the factory returns is passed through BoundaryInterfaceCaster to give it
        // the typed boundary interface.
        return (WebkitToCompatConverterBoundaryInterface) BoundaryInterfaceCaster.cast(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).getWebkitToCompatConverter());
    }

    @Override
    public DataFetcher createDataFetcher(FetchOptions options) {
        switch(kind){
            case 18:
                return new app.loader.AssetLoader((AssetManager) this.value, this);

            default:
                return new HttpFetcher(this);

        }

    }
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        if (!ObjectsCompat.equals(coordinatorLayout.D, windowInsetsCompat)) {
            coordinatorLayout.D = windowInsetsCompat;
            boolean bl = windowInsetsCompat.getSystemWindowInsetTop() > 0;
            coordinatorLayout.E = bl;
            // willNotDraw is set only when there is neither a top inset to paint behind nor a
            // background of its own.
            bl = !bl && coordinatorLayout.getBackground() == null;
            coordinatorLayout.setWillNotDraw(bl);
            InsetsImpl impl = windowInsetsCompat.impl;
            if (!impl.isConsumed()) {
                int n = coordinatorLayout.getChildCount();
                for (int i = 0; i < n; ++i) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewCompatUtils.viewMap;
                    if (!ViewGroupHelper.getFitsSystemWindows(child) || ((app.layout.LayoutParamsHolder)child.getLayoutParams()).behavior == null || !impl.isConsumed()) continue;
                    break;
                }
            }
            // A relayout is requested after every change so that children can be measured again
            // against the new insets.
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public boolean onSubMenuSelected(MenuBuilder menuBuilder) {
        if (menuBuilder == ((androidx.appcompat.widget.n_2)this.value).s) {
            return false;
        }
        ((androidx.appcompat.widget.n_2)this.value).O = ((SubMenuBuilder) menuBuilder).item.itemId;
        MenuPresenterCallback menuPresenterCallback = ((androidx.appcompat.widget.n_2)this.value).u;
        return menuPresenterCallback != null ? menuPresenterCallback.onSubMenuSelected(menuBuilder) : false;
    }

    @Override
    public int getPriority(Object o) {
        return ((app.holders.SizeHolder) o).priority;
    }

    @Override
    public boolean isSelectable(Object o) {
        return ((app.holders.SizeHolder) o).selectable;
    }
    @Override
    public void onCompressedProfileDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder) {

    }

    @Override
    public boolean onFileMenuItemClick(MenuBuilder menuBuilder, MenuItem item) {
        try {
            ActionHolder actionHolder = (ActionHolder) this.value;
            if (actionHolder == null) return false;

            FileListFragment this$0 = actionHolder.fragment;
            ServerFile $file = actionHolder.file;
            View $itemView = actionHolder.itemView;
            File $selectedFile = actionHolder.selectedFile;
            List<ServerFile> $files = actionHolder.files;
            int selectedIndex = actionHolder.position;

            int id = item.getItemId();

            if (id == R.id.phar) {
                // Runs the bundled libphp.so from the app's native library directory with a script
                // in the app's data directory, the selected file's path and the fragment's server
                // path. stderr is merged into stdout so one stream has to be drained.
                Process process = new ProcessBuilder(
                        Strings.concat(this$0.getContext().getApplicationInfo().nativeLibraryDir, "/libphp.so"), "/data/data/com.peltavik.pmmpplugins/phar.php", $file.getPath(), this$0.serverFile.getPath()
                ).redirectErrorStream(true).start();
                // Waits on the IO dispatcher until the process closes its standard output, which
                // stderr joins. The output itself is discarded.
                com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(this$0), kotlinx.coroutines.Dispatchers.getIO(), (scope, continuation) -> {
                    try {
                        while (process.getInputStream().read() != -1) { }
                    } catch (IOException e) {
                        throw sneakyThrow(e);
                    }
                    // Destroyed only after its output is drained, or not at all if reading throws.
                    process.destroy();
                    return kotlin.Unit.INSTANCE;
                }, 2);

            }else if (id == R.id.export) {
                // The file is stored as currentDirectory, and its name becomes the suggested title
                // of the document to create. Flags 1 and 2 grant read and write URI permission.
                this$0.currentDirectory = $file.getFileInstance();

                androidx.activity.result.ActivityResultLauncher launcher = this$0.getOpenDirectoryLauncher();
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.putExtra("android.intent.extra.TITLE", this$0.currentDirectory.getName());
                intent.setFlags(1 | 2);
                intent.setType("*/*");
                launcher.launch(intent);

            } else if (id == R.id.rename) {
                // The hint depends on whether the selection is a file or a directory. The listener
                // gets the file, the input field, the fragment and the list position, so it can
                // apply the new name and update that row.
                View view = View.inflate($itemView.getContext(), R.layout.newfile, null);
                AppCompatEditText input = view.findViewById(R.id.addfile);
                input.setHint($selectedFile.isFile()
                        ? $itemView.getContext().getString(R.string.newfilename)
                        : $itemView.getContext().getString(R.string.newdirname));

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder($itemView.getContext());
                builder.setTitle($selectedFile.getName());
                builder.setView(view);
                builder.setPositiveButton("Ok", new RenameClickListener($selectedFile, input, this$0, selectedIndex));
                builder.show();

            } else if (id == R.id.info) {
                // The size is human readable through commons-io, so 2048 bytes shows as "2 KB";
                // the date uses the default locale's date format.
                String fileSize = FileUtils.byteCountToDisplaySize($selectedFile.length());
                String date = DateFormat
                        .getDateInstance()
                        .format(Long.valueOf($selectedFile.lastModified()));

                String type = $selectedFile.isFile()
                        ? $itemView.getContext().getString(R.string.file)
                        : $itemView.getContext().getString(R.string.directory);

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder($itemView.getContext());
                builder.setTitle($selectedFile.getName());
                builder.setMessage(
                        "Type: " + type + "\n\n" +
                                "Size: " + fileSize + "\n\n" +
                                "Last modified: " + date + "\n\n" +
                                "Path: " + $selectedFile.getPath()
                );
                builder.show();

            } else if (id == R.id.share) {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("*/*");
                // Flags 1 and 2 grant read and write permission on the shared URI to the app the
                // user picks.
                shareIntent.setFlags(1).addFlags(2);

                // The content URI that the FileProvider declared for this app serves the file under.
                Uri uri = FileProvider.getUriForFile(
                        $itemView.getContext(),
                        $itemView.getContext().getPackageName() + ".fileprovider",
                        $selectedFile
                );

                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                Intent chooser = Intent.createChooser(shareIntent, "Send to:");

                // The chooser is started from the item view's context, so that view must still be
                // attached to a live context.
                $itemView.getContext().startActivity(chooser);
            }

            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }
    @Override
    public int readFully(int byteCount, byte[] toAppendTo) throws IOException {
        int n = 0;
        int last = 0;
        while (n < byteCount) {
            last = ((InputStream) this.value).read(toAppendTo, n, byteCount - n);
            if (last == -1)
                break;
            n += last;
        }
        if (n == 0 && last == -1) {
            throw new EndOfStreamException();
        }
        return n;
    }

    @Override
    public void setResult(int code, Object data) {
        ProfileInstallerCore.diagnostics.setResult(code, data);
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public String toString() {
        switch(kind){
            case 5:
                return "ContentInfoCompat{" + (ContentInfo) value + "}";

            case 24:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.u) this.value + "}";

            default:
                return super.toString();

        }
    }

    @Override
    public Object createTransformer() {
        return new CacheKeyFactory((KeyPairHolder) ((app.holders.PairHolder)this.value).first, (ObjectPool) ((app.holders.PairHolder)this.value).second);
    }



    @Override
    public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.n_2((ContentResolver) this.value, uri);
    }

    @Override
    public com.bumptech.glide.load.data.j_2 createAssetFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j_2(assetManager, path, 1);
    }

    @Override
    public boolean writeStreamToFile(Object data, File file, StreamCallback callback) {
        byte[] buffer = (byte[])((ByteArrayPool) this.value).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = ((InputStream)data).read(buffer);
                if (read == -1) break;
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        }catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d(("StreamEncoder"), ("Failed to encode data onto the OutputStream"), e);
            }
        }finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                }catch (IOException e) {
                    // Ignores this
                }
            }
            ((ByteArrayPool) this.value).put(buffer);

        }
        return success;
    }

    /**
     * The extras are stored under AdMobAdapter's class name. When they set "_emulatorLiveAds" to
     * true, the test device id added by the kind-27 constructor is taken out of the registry
     * again.
     */
    public void putAdMobExtras(Bundle extras) {
        AdRegistry adRegistry = (AdRegistry) this.value;
        adRegistry.getClass();
        String adMobKey = AdMobAdapter.class.getName();
        adRegistry.networkExtras.putBundle(adMobKey, extras);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            ((AdRegistry) this.value).testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }
    /**
     * Always kind 7; API 25 and up wraps the arguments in ContentInfoApi31, older versions in
     * ClipDataHelper.
     */
    public TypedWrapper(Uri url, ClipDescription description, Uri contentUrl) {
        this.kind = 7;

        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new app.inputmethod.ContentInfoApi31(url, description, contentUrl);
        } else {
            this.value = new ClipDataHelper(url, description, contentUrl, 6, 0);
        }
    }

    /**
     * The builder's values are copied into a new HashMap before wrapping, so later changes to the
     * builder do not reach this read-only map.
     */
    public TypedWrapper(app.config.ConfigBuilder builder) {
        this.kind = 15;
        Map map = builder.values;
        value = Collections.unmodifiableMap(new HashMap(map));
    }
    /**
     * The model argument is ignored; the ModelCache gets this wrapper as its owner.
     */
    public TypedWrapper(Object model) {
        kind = 20;
        value = (new ModelCache(this));
    }
    /**
     * Kinds 25, 27 and 13 get a list, an ad registry holding one test device id, and a main-thread
     * handler; 26 and 28 leave value null; every other kind gets the HashSet that snapshot reads.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;

        switch (kind) {
            case 25:
                this.value = new ArrayList<>();
                break;
            case 26:
                this.value = null;
                break;
            case 27:
                AdRegistry adRegistry = new AdRegistry();
                this.value = adRegistry;
                adRegistry.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            case 13:
                Looper looper = Looper.getMainLooper();
                Handler handler = null;

                // API 28 has the public async factory. Older versions reach the hidden
                // three-argument constructor by reflection with async set to true. If that
                // constructor cannot be found or used, a plain synchronous Handler is the
                // fallback; an exception thrown inside the constructor is rethrown unwrapped when
                // it is a RuntimeException or an Error.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(looper);
                } else {
                    try {
                        Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
                                Looper.class, Handler.Callback.class, boolean.class);
                        handler = constructor.newInstance(looper, null, true);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        } else if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }

                this.value = handler;
                break;
            case 28:
                break;

            default:
                this.value = new HashSet<>();
                break;
        }
    }
    public TypedWrapper(TextView view) {
        this.kind = 9;
        // A null view fails at once with a message instead of being stored.
        if (view != null) {
            this.value = new app.emoji.TextViewHelper(view);
            return;
        }
        throw new NullPointerException("textView cannot be null");
    }

    public TypedWrapper(ContentInfo contentInfo) {
        this.kind = 5;
        // getClass() throws a NullPointerException on a null contentInfo before anything is
        // stored.
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }
    @Override
    public ClipData getClip2(){
        // Valid only when value is a ContentInfo, as the kind-5 constructor sets it.
        return ((ContentInfo)this.value).getClip();
    }

    @Override
    public String[] getFeatures() {
        // value must be the WebView provider factory, the same object the converter accessor uses.
        return ((WebViewProviderFactoryBoundaryInterface)value).getSupportedFeatures();
    }


    @Override
    public final int readUnsignedShort() throws IOException {
        // Big-endian: a first byte of 0x12 and a second of 0x34 give 0x1234 = 4660. The shift
        // binds tighter than the OR, and end of stream in either byte throws.
        return readByte() << 8 | readByte();
    }


    @Override
    public int getFlags2(){
        return ((ContentInfo)this.value).getFlags();
    }

    @Override
    public ContentInfo getContentInfo(){
        return (ContentInfo) this.value;
    }
    @Override
    public int getSource2(){
        return ((ContentInfo)this.value).getSource();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as it is.
        // The RuntimeException return type lets callers write "throw sneakyThrow(e)" so the
        // compiler treats that path as ended.
        throw (T) thrown;
    }

}
