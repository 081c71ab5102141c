/*
 * Previews a watch face and, when the user asks, downloads its file and sends it to the band. Both
 * the preview image and the file URL are the watch_face_server string with a relative path from
 * the intent appended. Each tap runs the download and the Bluetooth send on a new background
 * thread. Only the success or failure message is passed back to the UI thread.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.ble.controller.BandBleController;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class WatchFaceUploadActivity extends BaseActivity {

    public static Intent newIntent(Context context, int id, String file, String preview) {
        // The file and preview extras are joined to the server string by plain concatenation, so
        // they must form a complete URL with it.
        return new Intent(context, WatchFaceUploadActivity.class).putExtra("file", file).putExtra("preview", preview);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_face_upload);
        final String server = getString(R.string.watch_face_server);
        final String file = getIntent().getStringExtra("file");
        ImageView preview = findViewById(R.id.iv_watch_face_preview);
        Picasso.get().load(server + getIntent().getStringExtra("preview")).into(preview);
        final TextView result = findViewById(R.id.tv_upload_result);
        findViewById(R.id.btn_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network and band I/O must stay off the main thread, so every tap starts its own
                // thread; tapping again while one is running starts a second transfer.
                new Thread() {
                    @Override
                    public void run() {
                        boolean sent;
                        try (InputStream in = new URL(server + file).openStream()) {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            byte[] buffer = new byte[4096];
                            int n;
                            // Reads in 4096-byte chunks until read returns -1, and the whole file
                            // is held in memory before sending. For example, a 10000-byte file
                            // takes reads of 4096, 4096 and 1808 bytes.
                            while ((n = in.read(buffer)) > 0) {
                                out.write(buffer, 0, n);
                            }
                            sent = BandBleController.getInstance().sendWatchFace(out.toByteArray());
                        } catch (Exception e) {
                            sent = false;
                        }
                        final int text = sent ? R.string.watch_face_upload_success : R.string.watch_face_upload_failed;
                        // The TextView may only be changed on the UI thread, so the chosen message
                        // is handed over through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                result.setText(text);
                            }
                        });
                    }
                }.start();
            }
        });
    }
}
