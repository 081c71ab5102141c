/*
 * Callbacks a watch-face list screen implements to receive each fetched page, whether more pages
 * remain, or a network failure.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.net.SupportWatchFaceListEntity;

import java.util.List;

public interface FindWatchFaceView {
    void showWatchFaces(List<SupportWatchFaceListEntity.FacesBean> watchFaces);

    void showLoadMoreComplete();

    void showLoadMoreEnd();

    void showNetworkError();
}
