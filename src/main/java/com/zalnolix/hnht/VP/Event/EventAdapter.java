/*
 * Binds a list of events to a RecyclerView, drawing a null entry as a loading row, and asks for
 * more data through an OnLoadMoreListener as the user nears the end. The constructor installs the
 * scroll listener that raises the request; isLoading then blocks further requests until the owner
 * calls setLoaded. In year mode, rows hide the image and tag and ignore clicks. Otherwise a click
 * opens EventRegisterActivity with the event as JSON.
 */
package com.zalnolix.hnht.VP.Event;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Constant;
import com.zalnolix.hnht.VP.EventRegister.EventRegisterActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the caller, which appends and removes rows itself and then notifies this
     * adapter.
     */
    List<Event> result;
    private final int VIEW_ITEM=1;
    private final int VIEW_PROG=0;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    /**
     * How many rows may remain beyond the last visible one before more data is requested.
     */
    private int visibleThreshold=5;
    private int lastVisibleItem, totalItemCount;
    public boolean isYear=false;

    public EventAdapter(List<Event> result,RecyclerView recyclerView, boolean isYear) {
        this.isYear=isYear;
        this.result=result;
        final LinearLayoutManager linearLayoutManager =(LinearLayoutManager)recyclerView.getLayoutManager();
        // The listener of an adapter that this one replaces is removed first.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount=linearLayoutManager.getItemCount();
                lastVisibleItem=linearLayoutManager.findLastVisibleItemPosition();

                // Fires when the last visible row is within five of the end: 20 rows with position
                // 15 visible gives 20 <= 20. isLoading is set even without a listener, so no
                // further request fires until setLoaded is called.
                if (!isLoading && totalItemCount<=(lastVisibleItem+visibleThreshold)){
                    if (onLoadMoreListener!=null){
                        onLoadMoreListener.onLoadMore();
                    }
                    isLoading=true;
                }
            }
        });

    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener){
        this.onLoadMoreListener=mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the loading rows the caller inserts; every other entry is an event row.
        return result.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType==VIEW_ITEM){
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.event_item,parent,false);
            viewHolder=new EventViewHolder(v);
        }else {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar,parent,false);
            viewHolder=new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EventViewHolder){
            final Event data=result.get(position);
            final EventViewHolder view=(EventViewHolder)holder;
            // The image URL is the image base constant, the event id, a slash and the file name,
            // with spaces encoded as %20.
            if (data.getHinh()!=null){
                Log.e("alex",(Constant.URLImage+data.getIDHoiThao()+"/"+data.getHinh()).replace(" ","%20"));
                Picasso.with(view.view.getContext())
                        .load((Constant.URLImage+data.getIDHoiThao()+"/"+data.getHinh()).replace(" ","%20"))
                        .placeholder(R.drawable.image_error)
                        .error(R.drawable.image_error)
                        .into(view.image);
            }else {
                // A load still pending for the row's earlier event must not land here.
                Picasso.with(view.view.getContext()).cancelRequest(view.image);
                view.image.setImageResource(R.drawable.image_error);
            }
            // Visibility is set in both branches because rows are recycled and may still carry the
            // other mode's state.
            if (isYear){
                view.image.setVisibility(View.GONE);
                view.tvTim.setVisibility(View.GONE);
            }else {
                view.image.setVisibility(View.VISIBLE);
                view.tvTim.setVisibility(View.VISIBLE);
            }
            // Colors cycle through five entries by position: position 7 gives index 2. The same
            // color fills tvTim's rounded background.
            view.tvDay.setTextColor(Color.parseColor(getColorByIndex(position%5)));
            view.tvDay.setText(data.getFrom_time()+" - "+data.getTo_time());
            view.tvTitle.setText(data.getTitle());
            // Type 0 is labelled CME, 1 is Hội Thảo, and anything else is Hội Nghị, matching the
            // codes the presenter derives.
            view.tvTime.setText(data.getType()==0?"CME":data.getType()==1?"Hội Thảo":"Hội Nghị");
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(Color.parseColor(getColorByIndex(position%5)));
            gd.setCornerRadius(15);
            view.tvTim.setBackground(gd);
            // Both branches set a listener, so a recycled row bound in year mode drops the
            // registration click left from an earlier bind.
            if (!isYear)
            view.view.setOnClickListener(new View.OnClickListener()
            {
               @Override
                public void onClick(View v)
                {
                    Intent mainIntent = new Intent(v.getContext(), EventRegisterActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The event travels to the next screen as Gson JSON under the extra key data.
                    mainIntent.putExtra("data",new Gson().toJson(data));
                    v.getContext().startActivity(mainIntent);

               }
            });
            else view.view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
        }else
            ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);
    }

    @Override
    public int getItemCount() {
        return result.size();
    }
    /**
     * Called by the owner after appending a page, re-arming the scroll check.
     */
    public void setLoaded()
    {
        isLoading=false;
    }

    public static class EventViewHolder extends RecyclerView.ViewHolder {

        public Event event;
        public int position;
        public ImageView image;
        public TextView tvDay, tvTitle, tvTim,tvTime;
        public View view;

        public EventViewHolder(View v)
        {
            super(v);
            view = v;
            image = (ImageView) v.findViewById(R.id.event_item_image);
            tvDay= (TextView) v.findViewById(R.id.tvDay);
            tvTitle= (TextView) v.findViewById(R.id.tvTitle);
            tvTim= (TextView) v.findViewById(R.id.tvTim);
            tvTime= (TextView) v.findViewById(R.id.tvTime);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder{
        public ProgressBar progressBar;

        public ProgressViewHolder(View v)
        {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the row's place in the list, not the event.
        return position;
    }

    /**
     * Maps an index to a color string; values outside the listed cases return the default, the
     * same as index 0.
     */
    public static String getColorByIndex(int index){
        String color="#F44336";
        switch (index){
            case 0:
                color="#F44336";
                break;
            case 1:
                color="#03A9F4";
                break;
            case 2:
                color="#43A047";
                break;
            case 3:
                color="#FDD835";
                break;
            case 4:
                color="#EC407A";
                break;
            case 5:
                color="#4DB6AC";
                break;
        }
        return color;
    }
}
