/*
 * Supplies the pages of the event's image pager: one rounded image view per name, loaded by
 * Picasso from the event's image folder on the server. The ViewPager creates and removes pages as
 * it needs them, and each page's view also serves as its key.
 */
package com.zalnolix.hnht.VP.EventRegister;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Constant;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageEventRegisterAdapter extends PagerAdapter {
    List<String> images;
    Context mContext;
    Event mEvent;

    public ImageEventRegisterAdapter(List<String> images, Context context,Event event) {
        this.images = images;
        mContext = context;
        mEvent=event;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is a new view; with the activity's offscreen limit equal to the count, every
        // page is created once and kept.
        RoundedImageView riv = new RoundedImageView(mContext);
        riv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        riv.setScaleType(ImageView.ScaleType.FIT_XY);
        riv.setCornerRadius(10);
        riv.mutateBackground(true);
        // A null name shows the error image directly; a non-null one uses it as placeholder and on
        // failure, with spaces in the name sent as %20.
        if (images.get(position) != null)
            Picasso.with(mContext)
                    .load(Constant.URLImage +mEvent.getIDHoiThao() + "/" + images.get(position).replace(" ", "%20"))
                    .placeholder(R.drawable.image_error_0)
                    .error(R.drawable.image_error_0)
                    .into(riv);
        else
            riv.setImageResource(R.drawable.image_error_0);
        container.addView(riv);
        return riv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so comparing identities is enough.
        return view == object;
    }
}
