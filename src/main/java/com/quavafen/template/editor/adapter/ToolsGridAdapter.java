/*
 * Feeds a RecyclerView whose first row is a fixed header and whose later rows each show one
 * ToolsItemBean. getItemCount adds one row for the header and getItemViewType marks only position
 * 0 as TYPE_HEADER. bindItem subtracts one from every other position to find its item. An item
 * card shows a title, a tag that is hidden when empty, a VIP badge and a background picture loaded
 * through Glide. Taps on a card or on the header go to the single OnItemClickListener, the header
 * with a null item.
 */
package com.quavafen.template.editor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.template.R;
import com.quavafen.template.editor.bean.ToolsItemBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import unnamed.StringDecoder;

/**
 * A raw RecyclerView.Adapter, so onBindViewHolder and onCreateViewHolder cast to and from VH
 * themselves.
 */
public class ToolsGridAdapter extends RecyclerView.Adapter {
    /**
     * The view type of position 0 only; every other position gets TYPE_ITEM.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;

    /**
     * Optional: clicks are ignored while it is null. It is read at click time, so setting it later
     * also takes effect for rows already bound.
     */
    public OnItemClickListener listener;
    /**
     * Null until setContext runs. loadImage hands it to Glide.with, which needs a non-null
     * context, so setContext must come before the first item row is bound.
     */
    private Context context;
    /**
     * Starts empty, so a fresh adapter shows only the header (count 1). setItems replaces this
     * reference with the caller's list instead of copying it.
     */
    private List<ToolsItemBean> items = new ArrayList<>();

    /**
     * Binds both row kinds. The badge and the tag are set to VISIBLE or GONE on every bind, in
     * both directions, so a recycled holder never keeps the state of the item it showed before.
     */
    public void bindItem(final ToolsGridAdapter.VH holder, final int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // position 0 is the header, so item positions are shifted by one
            holder.titleView.setText(items.get(position - 1).getTitle());
            holder.tagView.setText(items.get(position - 1).getTag());
            if (items.get(position - 1).getIsNeedVip()) {
                holder.getVipIcon(holder).setVisibility(View.VISIBLE);
            } else {
                holder.getVipIcon(holder).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(items.get(position - 1).getTag())) {
                holder.tagView.setVisibility(View.VISIBLE);
            } else {
                holder.tagView.setVisibility(View.GONE);
            }
            loadImage(items.get(position - 1).getBgSrc(), holder.getPicView(holder));
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (listener != null) {
                        // Reports the holder's position at click time together with the item found
                        // through the position captured at bind. setItems rebinds every row
                        // through notifyDataSetChanged, which keeps the two in step.
                        listener.onItemClick(holder.getAdapterPosition(),
                                (ToolsItemBean) getItems(ToolsGridAdapter.this).get(position - 1));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
            });

        } else if (getItemViewType(position) == TYPE_HEADER) {
            // Header taps report the header's adapter position (0) with a null item, so a listener
            // must check the item for null before using it.
            holder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition(), null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
            });
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Loads a background image sized to 80 by 80 pixels, since override with one argument sets
     * both sides. Glide picks the disk caching per source, and the placeholder shows while
     * loading.
     */
    private void loadImage(String fullUrl, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(fullUrl)
                .placeholder(R.mipmap.img_img_pos)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(new RequestOptions().override(80));

        int sdkInt = Build.VERSION.SDK_INT;
        // Below Android 8.0 (API 26) the decoded image is kept out of Glide's memory cache, so
        // scrolling back to a row loads it again from the disk cache or the source.
        if (sdkInt < Build.VERSION_CODES.O) {
            request = request.skipMemoryCache(true);
        }
        request.into(imageView);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < sdkInt) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Inflates the header layout for TYPE_HEADER and the card layout for any other type, both into
     * the same VH. bindItem touches topLayout only on the header and the card views only on items,
     * so each layout needs only the ids its own row uses.
     */
    public ToolsGridAdapter.VH createHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            VH vh = new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tools_rv1header, parent, false));
            for (int i = 0; i < 10; i++) {}
            return vh;
        }

        VH vh = new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tools_normal, parent, false));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return vh;
    }

    /**
     * Returns the adapter's live list, not a copy; the click listener reads items through it, so
     * it sees whatever list setItems stored last.
     */
    public static List getItems(ToolsGridAdapter adapter) {
        List<ToolsItemBean> itemList = adapter.items;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return itemList;
    }

    /**
     * Holds the views of either row kind. findViewById leaves a field null when the inflated
     * layout lacks its id.
     */
    public class VH extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView tagView;
        public CardView rootView;
        public RelativeLayout topLayout;


        private ImageView picView;
        private ImageView vipIcon;
        private ImageView labelView;


        public VH(View v) {
            super(v);
            titleView = v.findViewById(R.id.tv_title);
            tagView = v.findViewById(R.id.tv_tag);
            picView = v.findViewById(R.id.iv_pic);
            vipIcon = v.findViewById(R.id.iv_vip_ic);
            labelView = v.findViewById(R.id.iv_label);
            rootView = v.findViewById(R.id.root);
            topLayout = v.findViewById(R.id.ll_top);

        }

        /**
         * Reads the badge of the holder passed in, not necessarily this one's; bindItem always
         * passes the holder itself.
         */
        public ImageView getVipIcon(ToolsGridAdapter.VH holder) {
            ImageView icon = holder.vipIcon;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return icon;
        }

        /**
         * As with getVipIcon, returns the passed holder's picture view, which loadImage then
         * fills.
         */
        public ImageView getPicView(ToolsGridAdapter.VH holder) {
            ImageView pic = holder.picView;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return pic;
        }

    }

    public void setContext(Context context) {
        this.context = context;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: three items give a count of 4, and an empty list gives 1.
        int count = items.size() + 1;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // With three items, positions 1 to 3 are items 0 to 2 in bindItem.
        if (position == 0) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return TYPE_HEADER;
        } else {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return TYPE_ITEM;
        }
    }

    /**
     * The list must not be null, since getItemCount calls size() on it. notifyDataSetChanged
     * rebinds every visible row, header included.
     */
    public void setItems(List<ToolsItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * position is the adapter position, so the first item is reported as 1. item is null for the
     * header.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ToolsItemBean item);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns VH instances.
        bindItem((VH) holder, position);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VH vh = createHolder(parent, viewType);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return vh;
    }
}
