/*
 * Fills a grid with one cell per link, showing its title and a Glide thumbnail over a placeholder,
 * and recycles cells through a ViewHolder kept as the view's tag. A tap routes the link to one of
 * three players: YouTube links that are not m3u8 streams go to YouTubePlayer with only the video
 * id, DASH manifests go to ExoplayerDash, and everything else goes to ExoPlayerFullScreen. Both
 * ExoPlayer routes get the stored URL with the token from Constant.getToken appended as a query
 * parameter.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravalin.tech.livecricket.ExoPlayerData.ExoPlayerFullScreen;
import com.dravalin.tech.livecricket.ExoplayerDash;
import com.dravalin.tech.livecricket.IndividualLinkData.Individuallink;
import com.dravalin.tech.livecricket.R;
import com.dravalin.tech.livecricket.Utility.Constant;
import com.dravalin.tech.livecricket.YouTubePlayer;

import java.util.List;

public class GridAdapterIndividual extends ArrayAdapter<Individuallink> {
    Context context;
    List<Individuallink> objects;

    public GridAdapterIndividual(Context context, int resource, List<Individuallink> objects) {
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
        Individuallink rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;

        // New cells are inflated and searched once; recycled cells take their holder back from the
        // tag.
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

        holder.channelName.setText(rowItem.getTitle());

        Glide.with(context).load(rowItem.getThumbnail())
                .thumbnail(0.5f)

                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);

        // The listener is set anew on each bind, so a recycled cell acts on the item at its
        // current position.
        holder.mainLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The token is read on every tap, before the branch, even though the YouTube route
                // does not use it.
                String token=Constant.getToken(context);
                // The source must equal Youtube exactly, case included; a Youtube source whose URL
                // contains m3u8 falls through to the checks below and is played as a stream.
                if(objects.get(position).getSource().equals("Youtube")&&!objects.get(position).getUrl().contains("m3u8")){
                    // The video id is the text after the first "=", e.g. "watch?v=abc" gives "abc";
                    // a short link with no "=", e.g. "youtu.be/abc", gives the text after its last "/".
                    String url=objects.get(position).getUrl();
                    String[] parts=url.split("\\=", 2);
                    Intent intent = new Intent(context, YouTubePlayer.class);
                    intent.putExtra("youtube_video_id", parts.length > 1 ? parts[1] : url.substring(url.lastIndexOf('/') + 1));
                    context.startActivity(intent);
                }else if(objects.get(position).getUrl().contains("Manifest.mpd")) {
                    // For example, with token t1 the URL live/Manifest.mpd becomes
                    // live/Manifest.mpd?token=t1.
                    String url=objects.get(position).getUrl() + "?token=" +token;
                    Intent intent = new Intent(context, ExoplayerDash.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);

                }else{
                    // This adds the same token suffix as the DASH branch and catches every URL
                    // that matched neither test above.
                    String url=objects.get(position).getUrl() + "?token=" +token;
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
