// Stand-in for Google Play services' Drive file contents: new contents gather the bytes written to
// them in memory; opened contents read the local file.
package com.google.android.gms.drive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DriveContents {
    private final InputStream mInputStream;
    private final ByteArrayOutputStream mOutputStream;

    DriveContents(InputStream inputStream, ByteArrayOutputStream outputStream) {
        mInputStream = inputStream;
        mOutputStream = outputStream;
    }

    /**
     * Null for new contents, which are for writing.
     */
    public InputStream getInputStream() {
        return mInputStream;
    }

    /**
     * Null for opened contents, which are read-only.
     */
    public OutputStream getOutputStream() {
        return mOutputStream;
    }

    byte[] getWrittenBytes() {
        return mOutputStream.toByteArray();
    }
}
