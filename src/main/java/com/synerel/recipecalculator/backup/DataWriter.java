/*
 * Copies the file at a given path into an output stream supplied by the caller and reports success
 * as a boolean. Both the SD card backup and the Drive upload use it. write opens the input file,
 * and writeData then copies the bytes and closes both streams, so each DataWriter's stream serves
 * a single write call.
 */
package com.synerel.recipecalculator.backup;

import android.util.Log;

import com.synerel.recipecalculator.backup.drive.UploadFileToDriveTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class DataWriter {

    private String mInputPath;
    private OutputStream mOutputStream;

    public DataWriter(String inputPath, OutputStream outputStream) {
        mInputPath = inputPath;
        mOutputStream = outputStream;
    }

    public boolean write() {
        final FileInputStream inputStream = openFile();
        // A missing input file short-circuits to false before anything is written.
        return inputStream != null && writeData(inputStream, mOutputStream);
    }

    private FileInputStream openFile() {
        FileInputStream inputStream = null;
        try {
            File file = new File(mInputPath);
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            // missing input file, null is returned
        }
        return inputStream;
    }

    private boolean writeData(FileInputStream inputStream, OutputStream outputStream) {
        boolean success = true;
        // copy the input stream to the output stream
        try {
            // get byte content of inputStream
            int available = inputStream.available();
            // The buffer length comes from available() on the file stream, one read fills it, and
            // the whole array is then written out.
            byte[] array = new byte[available];
            inputStream.read(array);

            outputStream.write(array);
        } catch (IOException e) {
            // A failed copy shows up only in the return value, and the streams below are still
            // closed.
            success = false;
        }
        // cleanup the streams
        try {
            // Close errors are only logged and never turn a successful copy into false.
            outputStream.close();
        } catch (IOException e) {
            Log.d(UploadFileToDriveTask.class.getName(), "Exception while closing contents output stream");
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            Log.d(UploadFileToDriveTask.class.getName(), "Exception while closing file input stream");
        }

        return success;
    }
}
