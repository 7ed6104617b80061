/*
 * Fills a grid with one cell per child-category item, each showing the item's name and a thumbnail
 * loaded by Glide over a placeholder image. Recycled cells reuse their looked-up child views
 * through a ViewHolder kept as the view's tag. A tap on a cell opens IndividualLinkActivity and
 * passes the tapped item's three category ids as extras.
 */
package com.dravalin.tech.livecricket.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravalin.tech.livecricket.ChildCategoryData.Childcategory;
import com.dravalin.tech.livecricket.IndividualLinkData.IndividualLinkActivity;
import com.dravalin.tech.livecricket.R;

import java.util.List;

public class GridAdapterChildCat extends ArrayAdapter<Childcategory> {
    Context context;
    List<Childcategory> objects;
    private Handler mHandler;
        AppCompatActivity activity;

    public GridAdapterChildCat(Context context, int resource, List<Childcategory> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
        // The cast makes the constructor throw ClassCastException unless the context passed in is
        // an AppCompatActivity.
        activity=(AppCompatActivity)context;
        mHandler=new Handler();
    }

    @Override
    public int getCount() {
        // Counts the same list the constructor stored, so a null list throws here rather than
        // giving an empty grid.
        return objects.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Childcategory rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;

        // Only a new cell is inflated and searched for its children; a recycled cell gets the same
        // holder back from its tag, so the lookups run once per cell.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.main_grid_item, null);
            holder = new ViewHolder();

            holder.channelImage=convertView.findViewById(R.id.channel_image);
            holder.channelName=convertView.findViewById(R.id.channel_name);
            holder.mainLY=convertView.findViewById(R.id.main_ly);
            holder.background_color=convertView.findViewById(R.id.background_color);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.channelName.setText(rowItem.getChildCatName());
        Glide.with(context).load(rowItem.getThumbnail())
                .thumbnail(0.5f)

                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);




        // The listener is replaced on every bind, so a recycled cell opens the item at its current
        // position and not the one it first showed.
        holder.mainLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String catid=objects.get(position).getCatid();
                String subcatid=objects.get(position).getSubcatid();
                String maincatid=objects.get(position).getMaincatid();

                Intent intent = new Intent(context, IndividualLinkActivity.class);
                // Receivers read these keys: main_id holds getCatid, sub_cat holds getSubcatid and
                // main_cat holds getMaincatid.
                intent.putExtra("main_id", catid);
                intent.putExtra("sub_cat",subcatid);
                intent.putExtra("main_cat",maincatid);
                context.startActivity(intent);
            }
        });


        return convertView;
    }

    private class ViewHolder {

        ImageView channelImage;
        TextView channelName;

        LinearLayout mainLY;
        RelativeLayout background_color;

    }

}
