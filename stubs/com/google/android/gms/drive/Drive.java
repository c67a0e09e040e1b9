// Stand-in for Google Play services' Drive API: keeps Drive files in a local folder, the "drive"
// folder under the app's files dir, one file per title.
package com.google.android.gms.drive;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.io.File;

public final class Drive {
    public static final Api API = new Api();
    public static final Scope SCOPE_FILE = new Scope();
    public static final DriveApi DriveApi = new DriveApi();

    private Drive() {
    }

    static File getFolder(Context context) {
        return new File(context.getFilesDir(), "drive");
    }
}
