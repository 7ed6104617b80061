/*
 * Fills a grid with one cell per stream, labelled with the stream's quality and always showing the
 * loader_image drawable rather than a fetched picture. Cells are recycled through a ViewHolder
 * stored as the view's tag. Tapping a cell picks a player by the stream URL: a URL containing
 * Manifest.mpd opens ExoplayerDash, any other opens ExoPlayerFullScreen, and each gets the URL
 * unchanged under the url extra.
 */
package com.dravalin.tech.livecricket.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravalin.tech.livecricket.ExoPlayerData.ExoPlayerFullScreen;
import com.dravalin.tech.livecricket.ExoplayerDash;
import com.dravalin.tech.livecricket.FilmonChannelData.Stream;
import com.dravalin.tech.livecricket.R;

import java.util.List;

public class GridAdapterFilmon extends ArrayAdapter<Stream> {
    Context context;
    List<Stream> objects;

    public GridAdapterFilmon(Context context, int resource, List<Stream> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;

    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Stream rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;

        // Inflation and child lookup happen only for a new cell; recycled cells reuse the holder
        // saved in their tag.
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

        holder.channelName.setText(rowItem.getQuality());

            holder.channelImage.setImageResource(R.drawable.loader_image);

        // Rebinding sets a fresh listener, so the captured position always matches the stream the
        // cell now shows.
        holder.mainLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The test is a case-sensitive substring match: a URL ending in live/Manifest.mpd
                // goes to the DASH player, while one ending in index.m3u8 or manifest.mpd goes to
                // the full-screen player.
                if(objects.get(position).getUrl().contains("Manifest.mpd")) {
                    String url=objects.get(position).getUrl();
                    Intent intent = new Intent(context, ExoplayerDash.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);

                }else{
                    String url=objects.get(position).getUrl();
                    Intent intent = new Intent(context, ExoPlayerFullScreen.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                }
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
