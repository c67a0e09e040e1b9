// Stand-in for Google Play services' Drive file picker request: an IntentSender that starts
// OpenFileActivity, the stand-in picker over the local Drive folder.
package com.google.android.gms.drive;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.GoogleApiClient;

public class OpenFileActivityBuilder {

    OpenFileActivityBuilder() {
    }

    /**
     * The local folder keeps no MIME types, so the picker lists every file.
     */
    public OpenFileActivityBuilder setMimeType(String[] mimeTypes) {
        return this;
    }

    public IntentSender build(GoogleApiClient client) {
        Context context = client.getContext();
        Intent intent = new Intent(context, OpenFileActivity.class);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                .getIntentSender();
    }
}
