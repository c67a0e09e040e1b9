// Stand-in for Google Play services' Drive file metadata: the local Drive folder keeps only the
// title, as the file name.
package com.google.android.gms.drive;

public final class MetadataChangeSet {
    private final String mTitle;

    private MetadataChangeSet(String title) {
        mTitle = title;
    }

    String getTitle() {
        return mTitle;
    }

    public static class Builder {
        private String mTitle;

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /**
         * A local file has no MIME type to keep.
         */
        public Builder setMimeType(String mimeType) {
            return this;
        }

        public MetadataChangeSet build() {
            return new MetadataChangeSet(mTitle);
        }
    }
}
