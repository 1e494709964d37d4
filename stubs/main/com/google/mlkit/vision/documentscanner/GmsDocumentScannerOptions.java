/*
 * Stand-in for ML Kit's document scanner API (play-services-mlkit-document-scanner, which no registry
 * here serves; the scanning itself is a service of the device's Google Play services). See
 * GmsDocumentScanning for what the stand-in does.
 */
package com.google.mlkit.vision.documentscanner;

public class GmsDocumentScannerOptions {
    public static final int SCANNER_MODE_FULL = 1;
    public static final int SCANNER_MODE_BASE = 3;
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;

    final int scannerMode;
    final boolean galleryImportAllowed;

    private GmsDocumentScannerOptions(int scannerMode, boolean galleryImportAllowed) {
        this.scannerMode = scannerMode;
        this.galleryImportAllowed = galleryImportAllowed;
    }

    public static class Builder {
        private int scannerMode = SCANNER_MODE_FULL;
        private boolean galleryImportAllowed = false;

        public Builder setScannerMode(int mode) {
            scannerMode = mode;
            return this;
        }

        public Builder setResultFormats(int format, int... more) {
            return this;
        }

        public Builder setGalleryImportAllowed(boolean allowed) {
            galleryImportAllowed = allowed;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(scannerMode, galleryImportAllowed);
        }
    }
}
