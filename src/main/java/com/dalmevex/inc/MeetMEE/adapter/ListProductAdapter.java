/*
 * Feeds a ListView with one row per Product, filling the item_listview layout with the contact's
 * name, status, country, age and image id, and loading its picture by drawable name. Positions
 * double as item ids. The caller's List is held by reference, not copied.
 */
package com.dalmevex.inc.MeetMEE.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmevex.inc.MeetMEE.R;
import com.dalmevex.inc.MeetMEE.constant.PkgName;
import com.dalmevex.inc.MeetMEE.model.Product;

import java.util.List;

public class ListProductAdapter extends BaseAdapter {

    private Context mContext;
    private List<Product> mProductList;

    public ListProductAdapter(Context mContext, List<Product> mProductList) {
        this.mContext = mContext;
        this.mProductList = mProductList;
    }

    @Override
    public int getCount() {
        return mProductList.size();
    }

    @Override
    public Object getItem(int position) {
        return mProductList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; every field is set again below, so it never keeps the
        // previous contact's data.
        View v = convertView;
        if (v == null) {
            v = View.inflate(mContext, R.layout.item_listview, null);
        }
        Product product = mProductList.get(position);
        ((TextView) v.findViewById(R.id.tv_name)).setText(product.getName());
        ((TextView) v.findViewById(R.id.tv_status)).setText(product.getStatus());
        ((TextView) v.findViewById(R.id.tv_country)).setText(product.getCountry());
        ((TextView) v.findViewById(R.id.tv_age)).setText(product.getAge());
        ((TextView) v.findViewById(R.id.img_id)).setText(product.getImg_id());
        ImageView image = (ImageView) v.findViewById(R.id.img_product);
        // Same lookup as the chat screen: IMG_PREFIX plus img_id names a drawable in
        // PkgName.PACKAGE_NAME.
        image.setImageResource(mContext.getResources().getIdentifier(PkgName.IMG_PREFIX + product.getImg_id(), "drawable", PkgName.PACKAGE_NAME));
        return v;
    }
}
