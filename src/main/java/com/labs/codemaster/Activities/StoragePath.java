package com.labs.codemaster.Activities;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;

/** Turns the URI that the document picker returns into the file path of that document. */
public class StoragePath {

    public static String getPath(Context context, Uri uri) throws FileNotFoundException {
        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // A document id such as "primary:dir/page.html" names a file under the external storage.
            String[] id = DocumentsContract.getDocumentId(uri).split(":", 2);
            if ("primary".equalsIgnoreCase(id[0])) {
                return Environment.getExternalStorageDirectory() + "/" + id[1];
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                String path = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
                if (path != null) {
                    return path;
                }
            }
        }
        throw new FileNotFoundException("No file path for " + uri);
    }
}
