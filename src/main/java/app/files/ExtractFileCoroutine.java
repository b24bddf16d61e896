package app.files;

import com.google.android.gms.internal.ads.xl0;
import com.peltavik.pmmpplugins.file.FileAdapter$ServerFile;

import text.Utf8Encoder;

import java.io.File;

public final class ExtractFileCoroutine extends lambdas.SuspendLambda implements functions.Function2 {
    public final File zipFile;
    public final FileListFragment fragment;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ExtractFileCoroutine) create((coroutines.scope.CoroutineScope) obj, (coroutines.context.Continuation) continuation)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            com.google.android.gms.internal.measurement.o3_2.u(obj);
            zip.ZipArchive archive = new zip.ZipArchive(zipFile);
            FileAdapter$ServerFile serverFile = fragment.serverFile;
            // serverFile must be set on the fragment before this runs. Otherwise q51.y is called
            // with the field name and the method throws.
            if (serverFile == null) {
                com.google.android.gms.internal.ads.q51.y("serverFile");
                throw null;
            }
            String path = serverFile.getPath();
            com.google.android.gms.internal.ads.d0_2 extractOptions = new com.google.android.gms.internal.ads.d0_2(5);
            // The target is the fragment's current server path. A null or empty path fails here,
            // before any directory is made.
            if (!Utf8Encoder.isNotNullOrEmpty(path)) {
                throw new errors.ZipException("output path is null or invalid");
            }
            File file = new File(path);
            // A missing destination is created with all its parents. An existing path must be a
            // directory, so extraction stops before writing anything into a plain file.
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    throw new errors.ZipException("Cannot create output directories");
                }
            } else if (!file.isDirectory()) {
                throw new errors.ZipException("output directory is not valid");
            }
            // The archive's model is loaded only when it is still null. readZipInfo can leave it
            // null, and the check below turns that into a ZipException before any extraction
            // starts.
            if (archive.zipModel == null) {
                archive.readZipInfo();
            }
            model.ZipModel zipModel = archive.zipModel;
            if (zipModel == null) {
                throw new errors.ZipException("Internal error occurred when extracting zip file");
            }
            new tasks.ExtractAllTask(zipModel, null, extractOptions, new com.bumptech.glide.manager.t_2(null, archive.progressMonitor)).execute(new tasks.ExtractAllParameters(path, new xl0(archive.charset, archive.bufferSize, 19)));
            return core.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions such as ZipException reach the caller with their own type,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final coroutines.context.Continuation create(Object obj, coroutines.context.Continuation continuation) {
        return new ExtractFileCoroutine(this.fragment, this.zipFile, continuation);
    }

    public ExtractFileCoroutine(FileListFragment fileListFragment, File file, coroutines.context.Continuation continuation) {
        super(continuation);
        this.zipFile = file;
        this.fragment = fileListFragment;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
