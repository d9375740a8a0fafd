/*
 * Supplies a wheel picker with one text row per string in the base adapter's list. It inflates
 * wheel_child_item only when no recycled view is offered and caches that row's TextView in the
 * view's tag.
 */
package com.brasano.btnshipping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasano.btnshipping.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class MyWheelAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public MyWheelAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected View bindView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view already carries the ViewHolder stored in its tag when it was first
        // inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.wheel_child_item, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(mList.get(position));

        return convertView;
    }

    static class ViewHolder {
        TextView textView;

    }

}
