/*
 * Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner is served by no
 * registry here, and the scanner runs inside the device's Google Play services). The scan screen it
 * starts is ScannerStandInActivity: with no camera on this host, it imports the pages from images the
 * user picks, as the real scanner does when gallery import is allowed, and returns them as the
 * scanned pages. The app makes the PDF from them itself.
 */
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GmsDocumentScanning {
    private GmsDocumentScanning() {
    }

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return new GmsDocumentScanner() {
            @Override
            public Task<IntentSender> getStartScanIntent(Activity activity) {
                Intent intent = new Intent(activity, ScannerStandInActivity.class);
                PendingIntent pending = PendingIntent.getActivity(activity, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                return Tasks.forResult(pending.getIntentSender());
            }

            @Override
            public Feature[] getOptionalFeatures() {
                return new Feature[0];
            }
        };
    }
}
