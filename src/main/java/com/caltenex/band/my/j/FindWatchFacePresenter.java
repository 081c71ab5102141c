/*
 * Pages through the watch-face list from a server set in resources, ten entries per request. Each
 * request runs on a new thread and parses the JSON with Gson. The result is posted back to the
 * main looper, where show() updates the paging counters and the view.
 */
package com.caltenex.band.my.j;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.contract.FindWatchFaceView;
import com.caltenex.band.my.model.net.SupportWatchFaceListEntity;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;

public class FindWatchFacePresenter {
    private FindWatchFaceView view;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Next page to request; it advances only after a successful response, so a failed page is
     * requested again on retry.
     */
    private int page = 1;
    /**
     * Running count of entries received, compared with the server total, e.g. pages of 10, 10 and
     * 5 against a total of 25 end the list.
     */
    private int loaded;
    private boolean loading;

    public void setView(FindWatchFaceView view) {
        this.view = view;
    }

    public void requestWatchFaces(Context context) {
        // Drops calls while a request is in flight; the flag clears in show() on the main thread.
        if (loading) {
            return;
        }
        loading = true;
        final String url = context.getString(R.string.watch_face_server) + "faces?page=" + page + "&size=10";
        new Thread() {
            @Override
            public void run() {
                SupportWatchFaceListEntity entity = null;
                try (InputStreamReader reader = new InputStreamReader(new URL(url).openStream(), "UTF-8")) {
                    entity = new Gson().fromJson(reader, SupportWatchFaceListEntity.class);
                } catch (Exception ignored) {
                }
                final SupportWatchFaceListEntity result = entity;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        show(result);
                    }
                });
            }
        }.start();
    }

    private void show(SupportWatchFaceListEntity entity) {
        loading = false;
        if (view == null) {
            return;
        }
        if (entity == null) {
            view.showNetworkError();
            return;
        }
        page++;
        loaded += entity.getFaces().size();
        view.showWatchFaces(entity.getFaces());
        if (loaded < entity.getTotal()) {
            view.showLoadMoreComplete();
        } else {
            view.showLoadMoreEnd();
        }
    }

    public void destroy() {
        view = null;
    }

    public void pause() {
    }

    public void resume() {
    }
}
