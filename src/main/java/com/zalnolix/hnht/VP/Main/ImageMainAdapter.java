/*
 * Supplies a ViewPager with one rounded image page per event, and each page's view is also its
 * key. instantiateItem loads the event picture with Picasso, or falls back to a local drawable.
 * For events with a nonzero id, a tap opens event registration with the event passed as JSON.
 * destroyItem and isViewFromObject depend on the view being the key.
 */
package com.zalnolix.hnht.VP.Main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Constant;
import com.zalnolix.hnht.VP.EventRegister.EventRegisterActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageMainAdapter extends PagerAdapter {
    /**
     * Held by reference with no copy, so getCount follows later changes to this list.
     */
    List<Event> mEvents;
    Context mContext;
    public ImageMainAdapter(List<Event> mEvents, Context context){
        this.mEvents = mEvents;
        mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // on below line we are initializing our image view file.
        RoundedImageView riv = new RoundedImageView(mContext);
        // An event whose id is 0 gets no tap handler, so its page only shows the image.
        if(mEvents.get(position).getIDHoiThao() != 0){
            riv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mainIntent = new Intent(mContext, EventRegisterActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainIntent.putExtra("data", new Gson().toJson(mEvents.get(position)));
                    mContext.startActivity(mainIntent);

                }
            });
        }
        riv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        riv.setScaleType(ImageView.ScaleType.FIT_XY);
        riv.setCornerRadius(10);
        riv.mutateBackground(true);

        if (mEvents.get(position).getHinh() != null) {
            // The URL is URLImage, the id, a slash and the file name with spaces turned into %20:
            // id 12 and "a b.jpg" give URLImage + "12/a%20b.jpg".
            Picasso.with(mContext)
                    .load(Constant.URLImage + mEvents.get(position).getIDHoiThao() + "/" + mEvents.get(position).getHinh().replace(" ","%20"))
                    .placeholder(R.drawable.image_error_0)   // optional
                    .error(R.drawable.image_error_0)      // optional
                    .into(riv);
        } else{
            riv.setBackgroundResource(R.drawable.image_error_0);
        }
        // The pager expects this method to attach the view itself; the returned view becomes the
        // key that isViewFromObject compares by identity.
        container.addView(riv);
        return riv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mEvents.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
