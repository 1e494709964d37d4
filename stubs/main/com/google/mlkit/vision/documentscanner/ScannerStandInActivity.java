/*
 * The scan screen of the document scanner stand-in (see GmsDocumentScanning): it asks for page
 * images (the gallery import the real scanner offers) and returns them, in the order picked, as the
 * scanned pages; nothing picked ends the scan as cancelled.
 */
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;

public class ScannerStandInActivity extends Activity {
    private static final int PICK_PAGES = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(pick, PICK_PAGES);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> pages = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    pages.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                pages.add(data.getData());
            }
        }
        if (pages.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(GmsDocumentScanningResult.EXTRA_PAGES, pages));
        }
        finish();
    }
}
