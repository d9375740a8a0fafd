/*
 * Feeds a wheel picker with locations, showing each one's name in a wheel_child_item row. Rows are
 * read from the list passed to the constructor, and recycled views reuse the TextView cached in
 * their tag.
 */
package com.brasano.btnshipping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.realm.user.Location;
import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class PlantSiteWheelAdapter extends BaseWheelAdapter<Location> {

    private Context mContext;
    /**
     * Kept by reference; bindView indexes it by wheel position, so every position the wheel asks
     * for must lie within its size.
     */
    List<Location> locationMasterResponseArrayList;

    public PlantSiteWheelAdapter(Context mContext, List<Location> locationMasterResponseArrayList) {
        this.mContext = mContext;
        this.locationMasterResponseArrayList = locationMasterResponseArrayList;
    }

    @Override
    protected View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.wheel_child_item, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the location's name is shown.
        viewHolder.textView.setText(locationMasterResponseArrayList.get(position).getName());

        return convertView;
    }

    static class ViewHolder {
        TextView textView;

    }

}
