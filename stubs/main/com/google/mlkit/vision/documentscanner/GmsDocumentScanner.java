/* Stand-in for ML Kit's document scanner client (see GmsDocumentScanning). */
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.IntentSender;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

public interface GmsDocumentScanner extends OptionalModuleApi {
    Task<IntentSender> getStartScanIntent(Activity activity);
}
