// Plain stand-in for BaseRecyclerViewAdapterHelper 2.x (not served from Maven Central).
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY = -1, LOAD = -2, VIEW = -10;
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    private final int layout;
    private List<T> data;
    private final List<View> views = new ArrayList<>();
    private int headers, status;
    private FrameLayout empty;
    private LoadMoreView more;
    private RequestLoadMoreListener onMore;
    private OnItemClickListener onClick;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        layout = layoutResId;
        setNewData(data);
    }

    public BaseQuickAdapter(List<T> data) { this(0, data); }
    public BaseQuickAdapter(int layoutResId) { this(layoutResId, null); }
    protected abstract void convert(K helper, T item);
    public List<T> getData() { return data; }
    public T getItem(int position) { return data.get(position); }

    /**
     * Load-more status is not reset in this stub, whereas BRVAH's setNewData puts load-more back
     * to its default state.
     */
    public void setNewData(List<T> data) { this.data = data == null ? new ArrayList<T>() : data; notifyDataSetChanged(); }
    public void addData(T item) { addData(data.size(), item); }
    public void addData(int position, T item) { data.add(position, item); notifyDataSetChanged(); }
    public void addData(Collection<? extends T> items) { data.addAll(items); notifyDataSetChanged(); }
    public void remove(int position) { data.remove(position); notifyDataSetChanged(); }

    public void addHeaderView(View view) { add(headers++, view); }
    public void addFooterView(View view) { add(views.size(), view); }

    private void add(int index, View view) {
        if (view.getLayoutParams() == null) view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        views.add(index, view);
        notifyDataSetChanged();
    }

    /**
     * Each header is its own row in this stub, so this counts headers. BRVAH stacks all headers in
     * one layout row and returns 0 or 1.
     */
    public int getHeaderLayoutCount() { return headers; }

    public void setEmptyView(View view) {
        if (empty == null) {
            empty = new FrameLayout(view.getContext());
            empty.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        }
        empty.removeAllViews();
        empty.addView(view);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) { onClick = listener; }
    public void setLoadMoreView(LoadMoreView view) { more = view; }
    /**
     * The RecyclerView argument is ignored in this stub, whereas BRVAH keeps it as the adapter's
     * list when none is set.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView view) { onMore = listener; }
    public void loadMoreComplete() { setStatus(0); }
    public void loadMoreFail() { setStatus(2); }
    public void loadMoreEnd() { setStatus(3); }
    /**
     * Does nothing in this stub, whereas in BRVAH it turns on the item load animation.
     */
    public void openLoadAnimation() { }
    protected int getDefItemViewType(int position) { return 0; }
    protected int getLayoutId(int type) { return layout; }

    private void setStatus(int s) { status = s; if (moreCount() > 0) notifyItemChanged(getItemCount() - 1); }

    private int bodyCount() { return data.isEmpty() && empty != null ? 1 : data.size(); }
    private int moreCount() { return onMore != null && !data.isEmpty() ? 1 : 0; }
    @Override public int getItemCount() { return views.size() + bodyCount() + moreCount(); }

    @Override
    public int getItemViewType(int position) {
        int p = position - headers, n = bodyCount(), i = p < 0 ? position : position - n;
        if (p >= 0 && p < n) return data.isEmpty() ? EMPTY : getDefItemViewType(p);
        return i < views.size() ? VIEW - i : LOAD;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int type) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = type == EMPTY ? empty : type <= VIEW ? views.get(VIEW - type)
                : mLayoutInflater.inflate(type == LOAD ? more.getLayoutId() : getLayoutId(type), parent, false);
        final K holder = (K) new BaseViewHolder(view);
        if (type >= 0) view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) onClick.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - headers);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type >= 0) convert(holder, data.get(position - headers));
        if (type != LOAD) return;
        if (status == 0) {
            status = 1;
            onMore.onLoadMoreRequested();
        }
        holder.setGone(more.getLoadingViewId(), status == 1).setGone(more.getLoadFailViewId(), status == 2)
                .setGone(more.getLoadEndViewId(), status == 3);
    }

    public interface OnItemClickListener { void onItemClick(BaseQuickAdapter adapter, View view, int position); }
    public interface RequestLoadMoreListener { void onLoadMoreRequested(); }
}
