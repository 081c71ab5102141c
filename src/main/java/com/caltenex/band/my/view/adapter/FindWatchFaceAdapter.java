/*
 * Binds each watch face entry to a row whose image is loaded by Picasso from the watch face server
 * plus the entry's preview path.
 */
package com.caltenex.band.my.view.adapter;

import android.widget.ImageView;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.net.SupportWatchFaceListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

public class FindWatchFaceAdapter extends BaseQuickAdapter<SupportWatchFaceListEntity.FacesBean, BaseViewHolder> {

    public FindWatchFaceAdapter() {
        super(R.layout.item_watch_face);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupportWatchFaceListEntity.FacesBean item) {
        ImageView preview = helper.getView(R.id.iv_watch_face);
        // The preview path is appended to the server string with no separator, the same way
        // WatchFaceUploadActivity builds its preview URL.
        Picasso.get().load(mContext.getString(R.string.watch_face_server) + item.getPreview()).into(preview);
    }
}
