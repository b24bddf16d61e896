package app.files;

import com.google.android.gms.internal.ads.xl0;
import com.peltavik.pmmpplugins.file.FileAdapter$ServerFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZipFilesCoroutine extends lambdas.SuspendLambda implements functions.Function2 {
    public final zip.ZipArchive zipFileOperator;
    public final FileListFragment fragment;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ZipFilesCoroutine) create((coroutines.scope.CoroutineScope) obj, (coroutines.context.Continuation) continuation)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            com.google.android.gms.internal.measurement.o3_2.u(obj);
            ArrayList fileList = FileListFragment.fileList;
            ArrayList<FileAdapter$ServerFile> selectedFiles = (ArrayList<FileAdapter$ServerFile>) fragment.getSelectedFiles();
            zip.ZipArchive zipFileOperator = this.zipFileOperator;
            // Each selected entry is added in its own pass. An exception on one entry ends the
            // loop, and the earlier entries have already been handed to AddToZipTask.
            for (FileAdapter$ServerFile serverFile : selectedFiles) {
                File fileInstance = serverFile.getFileInstance();
                boolean directory = fileInstance.isDirectory();
                progress.ProgressMonitor progressMonitor = zipFileOperator.progressMonitor;
                if (directory) {
                    // Every entry gets its own fresh default ZipParameters, and nothing carries
                    // over between entries.
                    model.ZipParameters parameters = new model.ZipParameters();
                    if (!fileInstance.exists()) {
                        throw new errors.ZipException("folder does not exist");
                    }
                    if (!fileInstance.isDirectory()) {
                        throw new errors.ZipException("input folder is not a directory");
                    }
                    if (!fileInstance.canRead()) {
                        throw new errors.ZipException("cannot read input folder");
                    }
                    // readZipInfo runs before every addition, not once before the loop, so each
                    // task is built from the model as read at that moment.
                    zipFileOperator.readZipInfo();
                    model.ZipModel zipModel = zipFileOperator.zipModel;
                    if (zipModel == null) {
                        throw new errors.ZipException("internal error: zip model is null");
                    }
                    // Folders are refused for any split archive. Single files are refused only
                    // when the zip file already exists on disk and is split.
                    if (zipModel.splitArchive) {
                        throw new errors.ZipException("This is a split archive. Zip file format does not allow updating split/spanned files");
                    }
                    // The last argument goes with the parameter type. 1 is paired with
                    // AddFolderParameters here, and 0 with AddFilesParameters for single files
                    // below.
                    new tasks.AddToZipTask(zipModel, null, zipFileOperator.headerWriter, new com.bumptech.glide.manager.t_2(null, progressMonitor), 1).execute(new tasks.AddFolderParameters(fileInstance, parameters, new xl0(zipFileOperator.charset, zipFileOperator.bufferSize, 19)));
                } else {
                    // A plain file is passed as a one-element list, so the list always holds
                    // exactly this file.
                    List<File> singletonList = Collections.singletonList(fileInstance);
                    model.ZipParameters fileParameters = new model.ZipParameters();
                    if (singletonList != null && singletonList.size() != 0) {
                        zipFileOperator.readZipInfo();
                        if (zipFileOperator.zipModel == null) {
                            throw new errors.ZipException("internal error: zip model is null");
                        }
                        if (zipFileOperator.file.exists() && zipFileOperator.zipModel.splitArchive) {
                            throw new errors.ZipException("Zip file already exists. Zip file format does not allow updating split/spanned files");
                        }
                        new tasks.AddToZipTask(zipFileOperator.zipModel, null, zipFileOperator.headerWriter, new com.bumptech.glide.manager.t_2(null, progressMonitor), 0).execute(new tasks.AddFilesParameters(singletonList, fileParameters, new xl0(zipFileOperator.charset, zipFileOperator.bufferSize, 19)));
                    } else {
                        throw new errors.ZipException("input file List is null or empty");
                    }
                }
            }
            return core.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from the zip tasks leave invokeSuspend unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final coroutines.context.Continuation create(Object obj, coroutines.context.Continuation continuation) {
        // The copy shares this fragment and this ZipArchive, so every run writes into the same
        // archive object.
        return new ZipFilesCoroutine(this.fragment, this.zipFileOperator, continuation);
    }

    public ZipFilesCoroutine(FileListFragment fileListFragment, zip.ZipArchive zipArchive, coroutines.context.Continuation continuation) {
        super(continuation);
        this.fragment = fileListFragment;
        this.zipFileOperator = zipArchive;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
