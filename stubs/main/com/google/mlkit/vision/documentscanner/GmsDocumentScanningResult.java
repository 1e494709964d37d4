/* Stand-in for ML Kit's scan result (see GmsDocumentScanning): the pages the scan screen returned. */
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike ML Kit's result, this stub has no getPdf(): it carries only the page image URIs that the
 * scan screen put in the EXTRA_PAGES list.
 */
public class GmsDocumentScanningResult {
    static final String EXTRA_PAGES = "standin.scanner.pages";

    private final List<Page> pages;

    private GmsDocumentScanningResult(List<Page> pages) {
        this.pages = pages;
    }

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra(EXTRA_PAGES);
        if (uris == null) {
            return null;
        }
        List<Page> pages = new ArrayList<>();
        for (Uri uri : uris) {
            pages.add(new Page(uri));
        }
        return new GmsDocumentScanningResult(pages);
    }

    public List<Page> getPages() {
        return pages;
    }

    public static class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }
}
