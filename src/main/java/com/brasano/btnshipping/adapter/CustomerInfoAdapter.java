/*
 * Shows a list of customers in which favourite rows stay at the top, reading and writing the
 * favourite codes through a FavouriteCustomerDao. The constructor first flags rows whose code is
 * in the stored set, then stably moves them ahead of the rest. After that, the holder's checkbox
 * handler moves one row across the favourite boundary, re-sorts the affected block by name, saves
 * the whole set and redraws every row. Section rows use their own layout, so every view lookup and
 * bind is null-checked. Tapping a row toggles its detail block, and the select button reports the
 * holder's position to the registered listener.
 */
package com.brasano.btnshipping.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.dao.FavouriteCustomerDao;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CustomerInfoAdapter extends RecyclerView.Adapter<CustomerInfoAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: the constructor's sort and both checkbox branches reorder the
     * caller's list in place, and positions given to the listener index into it.
     */
    List<CustomerResponse> customerResponsesList;
    /**
     * Set through SetOnItemClickListener; while it is null, select-button taps do nothing.
     */
    OnItemClickListener mItemClickListener;
    private Context mContext;
    /**
     * Codes of favourite customers, shared by the constructor and both checkbox branches; after
     * every change the full set is handed to the DAO's save.
     */
    private Set<String> favouriteSet = new HashSet<>();
    FavouriteCustomerDao favouriteCustomerDao = new FavouriteCustomerDao(mContext, false);

    /*
     * Checkbox click marks a customer as favourite and moves it to the top.
     */

    public CustomerInfoAdapter(List<CustomerResponse> customerResponsesList, Context context) {
        this.customerResponsesList = customerResponsesList;
        this.mContext = context;
        //retrieve stored favourite customers
        favouriteSet = new HashSet<>(favouriteCustomerDao.getFavouriteCustomers());
        //mark the stored favourites in the list
        for (CustomerResponse response : customerResponsesList) {
            // Stored codes are compared as saved. Rows with a null code are never marked as
            // favourites.
            if (response.getCode() != null && this.favouriteSet.contains(response.getCode())) {
                response.setFavorite(true);
            }
        }

        //sort list based on fav or not
        Collections.sort(this.customerResponsesList, new Comparator<CustomerResponse>() {
            @Override
            public int compare(final CustomerResponse object1, final CustomerResponse object2) {
                final boolean isOBJ1Fav = object1.isFavorite();
                final boolean isOBJ2Fav = object2.isFavorite();

                // Favourites compare before non-favourites, and rows with the same status return
                // 0. Because Collections.sort is stable, rows within each group keep their
                // incoming order. Example with star as favourite: [B, A*, C, D*] becomes [A*, D*,
                // B, C].
                if (isOBJ1Fav != isOBJ2Fav) {
                    if (isOBJ1Fav) {
                        return -1;
                    }
                    if (!isOBJ1Fav) {
                        return 1;
                    }
                }
                return 0;
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // Type 0, an ordinary customer row, inflates child_customer; any other type, which
        // getItemViewType gives only as 1 for section rows, inflates child_customer_section. Both
        // use the same ViewHolder, whose findViewById calls return null for views a layout lacks.
        if (viewType == 0) {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.child_customer, parent, false);
            viewHolder = new ViewHolder(view);
        } else {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.child_customer_section, parent, false);
            viewHolder = new ViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Only defers to the superclass; no per-row work is done on attach.
     */
    @Override
    public void onViewAttachedToWindow(CustomerInfoAdapter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Holds the views of either layout plus per-holder expand state; its constructor wires the
     * select button, favourite checkbox and row tap, each only if the inflated layout has that
     * view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView userName;
        public TextView userId;
        public TextView customerAddressheader;
        public TextView customerCityStateheader;
        /**
         * Length in milliseconds of the height animation started in onClick.
         */
        private static final int ANIMATION_DURATION = 200;
        private CheckBox favorite;
        private TextView customerCrn;
        private TextView customerNameInDetailSection;
        private TextView customerAddress;
        private TextView customerCity;
        Button selectButton;
        private TextView customerState;
        public Space space;
        private TextView customerPhone;
        private TextView customerEmail;
        private TextView customerNotes;
        private RelativeLayout customerLayout;
        private RelativeLayout customerTotalLayout;
        public TextView fav_header;
        public View line;
        /**
         * Row height from the first tap that measured a nonzero height; 0 means none stored yet.
         */
        private int originalHeight = 0;
        /**
         * Whether this holder's detail block is showing; flipped on each onClick.
         */
        private boolean isViewExpanded = false;
        private RelativeLayout customerDetailLayout;
        /**
         * Replaced with a fresh DAO on each checkbox click, when mContext has already been
         * assigned.
         */
        FavouriteCustomerDao favouriteCustomerDao;


        public ViewHolder(final View view) {
            super(view);

            this.userName = (TextView) view.findViewById(R.id.customer_name);
            this.userId = (TextView) view.findViewById(R.id.customer_id);
            this.customerCityStateheader = (TextView) view.findViewById(R.id.customer_address);
            this.line = view.findViewById(R.id.line);
            customerDetailLayout = (RelativeLayout) view.findViewById(R.id.customerdetail_layout);
            this.customerLayout = (RelativeLayout) view.findViewById(R.id.customer_layout);
            customerTotalLayout = (RelativeLayout) view.findViewById(R.id.customer_plus_details_layout);
            customerCrn = (TextView) view.findViewById(R.id.customerdetail_crn);
            customerNameInDetailSection = (TextView) view.findViewById(R.id.customerdetail_name);
            customerAddress = (TextView) view.findViewById(R.id.customerdetail_address);
            customerCity = (TextView) view.findViewById(R.id.customerdetail_city);
            customerState = (TextView) view.findViewById(R.id.customerdetail_state);
            customerPhone = (TextView) view.findViewById(R.id.customerdetail_phone);
            customerEmail = (TextView) view.findViewById(R.id.customerdetail_email);
            customerNotes = (TextView) view.findViewById(R.id.customerdetail_notes);
            selectButton = (Button) view.findViewById(R.id.customerdetail_selectbutton);
            fav_header = (TextView) view.findViewById(R.id.favorite_header);
            space = (Space) view.findViewById(R.id.spacer_customer);


            if (selectButton != null) {
                selectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The position is this holder's place in customerResponsesList at the
                        // moment of the tap.
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(v, getPosition());
                        }
                    }
                });
            }

            this.favorite = (CheckBox) view.findViewById(R.id.favorite);


            if (favorite != null) {
                favorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View favChkboxView) {
                        favouriteCustomerDao = new FavouriteCustomerDao(mContext, false);
                        // A CheckBox toggles itself before its click listener runs, so isChecked()
                        // gives the new state.
                        if (((CheckBox) favChkboxView).isChecked()) {

                            // The row is taken out first, then the leading favourites are counted,
                            // so i ends just past them. Example: in [A*, C*, B, D] with D checked,
                            // removing D leaves [A*, C*, B] and i is 2. D goes in at 2, giving
                            // [A*, C*, D*, B], and sorting indices 0 to 2 keeps A, C, D in name
                            // order.
                            CustomerResponse obj = customerResponsesList.get(getAdapterPosition());
                            obj.setFavorite(true);
                            customerResponsesList.remove(getAdapterPosition());

                            // Adding a code already in the set leaves it unchanged; the whole set
                            // is saved either way.
                            favouriteSet.add(obj.getCode());
                            favouriteCustomerDao.save(favouriteSet);
                            int i = 0;
                            for (CustomerResponse customerResponse : customerResponsesList) {
                                if (customerResponse.isFavorite()) {
                                    i++;
                                } else {
                                    break;
                                }
                            }
                            customerResponsesList.add(i, obj);
                            // This sorts indices 0 through i, the favourites, by name.
                            Collections.sort(customerResponsesList.subList(0, i + 1), CustomerResponse.ascendingNameCoparator);
                            // Rebinding every row also refreshes each checkbox and the header
                            // shown at position 0.
                            notifyDataSetChanged();

                        } else {
                            Log.d("Checkbox", "un checked:" + userId.getText());
                            CustomerResponse obj = customerResponsesList.get(getAdapterPosition());
                            obj.setFavorite(false);
                            // Removing a code that is not in the set changes nothing; the set is
                            // still saved.
                            favouriteSet.remove(obj.getCode());
                            favouriteCustomerDao.save(favouriteSet);
                            customerResponsesList.remove(getAdapterPosition());

                            // Counts leading favourites and section rows. Example: in [A*, S, B,
                            // D] with A unchecked, removing A leaves [S, B, D] and i is 1. A goes
                            // in at 1, giving [S, A, B, D], and sorting indices 1 to 3 keeps A, B,
                            // D in order.
                            int i = 0;
                            for (CustomerResponse customerResponse : customerResponsesList) {
                                if (customerResponse.isFavorite() || customerResponse.isSection()) {
                                    i++;
                                } else {
                                    break;
                                }
                            }
                            // The row is reinserted at i, past the favourites and the section row
                            // when the list has one. Indices from there to the end are then sorted
                            // by name.
                            customerResponsesList.add(i, obj);
                            Collections.sort(customerResponsesList.subList(i, customerResponsesList.size()), CustomerResponse.ascendingNameCoparator);

                            notifyDataSetChanged();

                        }
                    }
                });
            }

            // A tap anywhere on the customer row goes to this holder's onClick, which expands or
            // collapses the detail block.
            if (customerLayout != null) {
                customerLayout.setOnClickListener(this);
            }


            // A new holder starts collapsed, so its detail block stays hidden until the first tap.
            if (!isViewExpanded) {
                if (customerDetailLayout != null) {
                    customerDetailLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            TextView customer_details_text = (TextView) v.findViewById(R.id.customer_name);
            ValueAnimator va;
            // Height is read from the tapped view only while no nonzero height is stored, then
            // reused on every later tap.
            if (this.originalHeight == 0) {
                this.originalHeight = v.getHeight();
            }

            // Expanding shows the details at once; collapsing fades them out over 200 ms and only
            // then makes them GONE and disabled.
            if (!isViewExpanded) {
                customerDetailLayout.setVisibility(View.VISIBLE);

                isViewExpanded = true;
                // Start and end are both the stored height, so each frame sets the row's height to
                // that same value.
                va = ValueAnimator.ofInt(this.originalHeight, this.originalHeight);

            } else {

                isViewExpanded = false;
                va = ValueAnimator.ofInt(this.originalHeight, this.originalHeight);

                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(200);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {

                    }

                    public void onAnimationRepeat(Animation animation) {

                    }

                    public void onAnimationEnd(Animation animation) {
                        customerDetailLayout.setVisibility(View.GONE);
                        customerDetailLayout.setEnabled(false);

                    }

                });

                customerDetailLayout.startAnimation(anim);
            }
            va.setDuration(ANIMATION_DURATION);
            va.setInterpolator(new AccelerateDecelerateInterpolator());
            // Each frame writes the animated value into the tapped view's layout height and
            // requests a layout pass so the change takes effect.
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    v.getLayoutParams().height = value;
                    v.requestLayout();
                }
            });
            va.start();

        }

    }

    /**
     * Fills the holder from the row at position, checking each view for null since customer and
     * section layouts hold different views.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        if (viewHolder != null) {
            // Only the space is hidden at position 0, where the favourite header is shown. Only the
            // favourite header is hidden at other positions, where the space is shown, so a
            // recycled holder does not keep whatever was hidden earlier.
            if (position == 0) {
                if (viewHolder.space != null) {
                    viewHolder.space.setVisibility(View.GONE);

                }
                if (viewHolder.fav_header != null) {
                    viewHolder.fav_header.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewHolder.fav_header != null) {
                    viewHolder.fav_header.setVisibility(View.GONE);
                }
                if (viewHolder.space != null) {
                    viewHolder.space.setVisibility(View.VISIBLE);
                }
            }


            if (viewHolder.userName != null) {
                viewHolder.userName.setText(customerResponsesList.get(position).getName());
            }

            if (viewHolder.userId != null) {
                viewHolder.userId.setText(customerResponsesList.get(position).getCode());
            }

            if (viewHolder.customerAddressheader != null) {
                viewHolder.customerAddressheader.setText(customerResponsesList.get(position).getAddress1());
            }

            if (viewHolder.customerCityStateheader != null) {
                viewHolder.customerCityStateheader.setText(customerResponsesList.get(position).getCity() + ", " + customerResponsesList.get(position).getStateProv());
            }

            final CustomerResponse response = customerResponsesList.get(position);

            if (viewHolder.customerCrn != null) {
                // Shows the CUSTOMER_INFO_NUM string, a space, then the customer's code.
                viewHolder.customerCrn.setText(mContext.getText(R.string.CUSTOMER_INFO_NUM) + " " + customerResponsesList.get(position).getCode());
            }

            if (viewHolder.customerNameInDetailSection != null) {
                viewHolder.customerNameInDetailSection.setText(response.getName());
            }

            if (viewHolder.customerAddress != null) {
                viewHolder.customerAddress.setText(response.getAddress1());
            }

            if (viewHolder.customerCity != null) {
                viewHolder.customerCity.setText(response.getCity());
            }

            if (viewHolder.customerState != null) {
                viewHolder.customerState.setText(response.getStateProv());
            }

            if (viewHolder.customerPhone != null) {
                viewHolder.customerPhone.setText(response.getPhone());
            }

            if (viewHolder.customerEmail != null) {
                viewHolder.customerEmail.setText(response.getEmail());
            }

            if (viewHolder.customerNotes != null) {
                viewHolder.customerNotes.setText(response.getNote());
            }

            // Both states are set explicitly because holders are reused. setChecked does not call
            // the OnClickListener, so binding never re-saves favourites.
            if (response.isFavorite()) {
                if (viewHolder.favorite != null) {
                    viewHolder.favorite.setChecked(true);
                }
            } else {
                if (viewHolder.favorite != null) {
                    viewHolder.favorite.setChecked(false);
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        // Section rows are counted along with customers.
        return customerResponsesList.size();
    }

    /**
     * Registers the receiver of select-button taps; passing null turns them off, since the holder
     * checks for null.
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Section rows map to type 1 and all others to 0, the two cases onCreateViewHolder handles.
     */
    @Override
    public int getItemViewType(int position) {
        return customerResponsesList.get(position).isSection() ? 1 : 0;
    }

    /**
     * Called with the tapped select button and the holder's position.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
