/*
 * Declares the view and presenter for a file browser. The presenter tracks a current file and
 * moves up toward a root, while the view shows the list, the current folder and dialogs.
 */
package com.synerel.recipecalculator.contracts;

import java.io.File;
import java.util.List;

public interface BrowseFilesContract {

    interface View {
        void onShowWaitingDialog();

        void onShowMessageDialog(String text);

        void setFilesList(List<File> files);

        void setCurrentRootFile(File file);
    }

    interface Presenter {
        List<File> getFiles();

        void setCurrentFile(File file);

        File getCurrentFile();

        boolean isFileSelected();

        boolean isRootFolder();

        void navigateUp();
    }
}
