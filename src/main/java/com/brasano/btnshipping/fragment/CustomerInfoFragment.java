/*
 * Shows the stored customers in a vertical list that can be filtered by typed text and sorted by
 * number, name or location, and starts the CustomerDetail activity for a tapped row.
 * allCustomerList holds what CustomerDAO loaded, and displayCustomerList is what the adapter
 * shows; they are the same list object until a search builds a new filtered one. Each sort or
 * filter changes displayCustomerList and then calls process, which builds a new adapter over it.
 * onCreateView binds the views and runs init and then process, and setUserVisibleHint repeats that
 * pair when the list is empty or cleared.
 */
package com.brasano.btnshipping.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.CustomerDetail;
import com.brasano.btnshipping.adapter.CustomerInfoRecyclerAdapter;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.databinding.FragmentCustomerInfoBinding;
import com.brasano.btnshipping.utils.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomerInfoFragment extends Fragment {

    /*
    *  Variables
    * */
    private CustomerInfoFragment.OnFragmentInteractionListener mListener;
    Context custInfoCtx;
    /**
     * displayCustomerList may be the same object as allCustomerList, so sorting it while no filter
     * is active also reorders the full list.
     */
    List<CustomerResponse> allCustomerList, displayCustomerList;
    /**
     * Tap feedback shared by list rows and the sort buttons, fading from full to 80% opacity.
     */
    private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);

    LinearLayoutManager layoutManager;

    CustomerInfoRecyclerAdapter customerInfoRecyclerAdapter;
    CustomerInfoRecyclerAdapter favCustRecyclerAdapter;
    FragmentCustomerInfoBinding fragmentCustomerInfoBinding;

    /*
    *UI Components
    * */

    EditText cust_info_search;

    TextView searchIcon;

    Button custNo;
    Button custName;
    Button custLocation;

    RecyclerView custRecyclerView;

    /**
     * Each field holds the direction the next tap on its button will use, and it flips after every
     * sort. Name starts at DESCENDING, so its first tap sorts descending, while number and
     * location first sort ascending.
     */
    String custNoSort = "ASCENDING", custNameSort = "DESCENDING", custLocationSort = "ASCENDING";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentCustomerInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_info, container, false);
        View cust_item_info_fragment = fragmentCustomerInfoBinding.getRoot();
        Log.w("Place", "inCustomerFramgent");

        /*
        *  Binder reference for UI Components
        * */
        ButterKnife.bind(this, cust_item_info_fragment);
        // custInfoCtx is read by init and by the row click listener below, so it must be set
        // before either is created.
        custInfoCtx = getActivity();

        /*
        *  Set Layout Custom Typeface
        * */
        setLayoutTypeface();

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        custRecyclerView.setLayoutManager(layoutManager);
        custRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter shown after creation is installed by process below; this call uses whatever
        // the field holds at this point.
        custRecyclerView.setAdapter(customerInfoRecyclerAdapter);

        // Rows are resolved by position against displayCustomerList, so a position matches the
        // shown row only while the adapter wraps that same list, which process keeps true.
        custRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(custInfoCtx, custRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                v.startAnimation(buttonClick);
                Log.d("Position1 data:", displayCustomerList.get(position).getCode());
                // The whole CustomerResponse is passed as the custDetail extra, which requires it
                // to be Parcelable or Serializable for this putExtra overload to apply.
                v.getContext().startActivity(new Intent(v.getContext(), CustomerDetail.class)
                        .putExtra("custDetail", displayCustomerList.get(position)));
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        }));

        init();
        process();
        return cust_item_info_fragment;
    }

    private void init() {
        allCustomerList = new CustomerDAO(custInfoCtx, false).getCustomers();
        // The displayed list starts as the very same object as the full list, not a copy.
        displayCustomerList = allCustomerList;
        // This adapter is replaced by process, which each caller of init runs right after it.
        customerInfoRecyclerAdapter = new CustomerInfoRecyclerAdapter(displayCustomerList, custInfoCtx);
        customerInfoRecyclerAdapter.notifyDataSetChanged();
    }

    private void setLayoutTypeface() {
        // Passes asset paths as binding variables for the layout to use.
        fragmentCustomerInfoBinding.setFontLight("fonts/Roboto-Light.ttf");
        fragmentCustomerInfoBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        fragmentCustomerInfoBinding.setFontBold("fonts/Michelin-Bold.ttf");
        fragmentCustomerInfoBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        fragmentCustomerInfoBinding.setFontBlack("fonts/Roboto-Black.ttf");
        fragmentCustomerInfoBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }

    private void process() {
        // A fresh adapter is built on every call, so it always wraps the current
        // displayCustomerList reference, which filtering replaces with a new list.
        customerInfoRecyclerAdapter = new CustomerInfoRecyclerAdapter(displayCustomerList, custInfoCtx);
        custRecyclerView.setAdapter(customerInfoRecyclerAdapter);
        customerInfoRecyclerAdapter.notifyDataSetChanged();
    }

    public void onClick_CustNoSort(View view) {

        view.startAnimation(buttonClick);

        // Example: the first tap sorts with ascendingCodeCoparator and sets DESCENDING; the second
        // sorts with descendingCodeCoparator and resets to ASCENDING.
        if (custNoSort.equals("ASCENDING")) {
            Collections.sort(displayCustomerList, CustomerResponse.ascendingCodeCoparator);
            custNoSort = "DESCENDING";
        } else {
            Collections.sort(displayCustomerList, CustomerResponse.descendingCodeCoparator);
            custNoSort = "ASCENDING";
        }

        process();
    }

    public void onClick_CustNameSort(View view) {

        view.startAnimation(buttonClick);

        if (custNameSort.equals("ASCENDING")) {
            Collections.sort(displayCustomerList, CustomerResponse.ascendingNameCoparator);
            custNameSort = "DESCENDING";
        } else {
            Collections.sort(displayCustomerList, CustomerResponse.descendingNameCoparator);
            custNameSort = "ASCENDING";
        }

        process();
    }

    public void onClick_CustLocationSort(View view) {

        view.startAnimation(buttonClick);

        if (custLocationSort.equals("ASCENDING")) {
            Collections.sort(displayCustomerList, CustomerResponse.ascendingLocCoparator);
            custLocationSort = "DESCENDING";
        } else {
            Collections.sort(displayCustomerList, CustomerResponse.descendingLocCoparator);
            custLocationSort = "ASCENDING";
        }

        process();
    }

    /**
     * Filters the customer list by the entered text. The customer code is matched
     * case-sensitively, all other fields ignore case.
     *
     * @param s      : Entered search text
     * @param start  : Start of the changed text
     * @param before : Length of the replaced text
     * @param count  : Length of the new text
     */
    void onSearchViewTextChanged(CharSequence s, int start,
                                 int before, int count) {

        // A new list is built on each edit, so filtering always starts from the full
        // allCustomerList and never narrows an earlier result.
        displayCustomerList = new ArrayList<>();
        String search = s.toString();
        Log.d("Search:", search);
        // A back arrow is shown while text is present, and a tap on it then clears the search in
        // onClick_icon.
        if (search != null && !search.toString().isEmpty()) {
            searchIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.back_arrow, 0, 0, 0);
        } else {
            searchIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
        }

        // A customer matches if any non-null field contains the text. For an empty search, every
        // customer with at least one non-null field matches, since contains("") is true. Example:
        // "ab" matches the name "Abby" because both sides are lowercased, but matches a code only
        // if the code holds "ab" in that exact case.
        for (CustomerResponse customerResponse : allCustomerList) {
            if (((customerResponse.getCode() != null && customerResponse.getCode().contains(search)) ||
                    (customerResponse.getName() != null && customerResponse.getName().toLowerCase().contains(search.toLowerCase())) ||
                    (customerResponse.getAddress1() != null && customerResponse.getAddress1().toLowerCase().contains(search.toLowerCase())) ||
                    (customerResponse.getAddress2() != null && customerResponse.getAddress2().toLowerCase().contains(search.toLowerCase())) ||
                    (customerResponse.getCity() != null && customerResponse.getCity().toLowerCase().contains(search.toLowerCase())) ||
                    (customerResponse.getStateProv() != null && customerResponse.getStateProv().toLowerCase().contains(search.toLowerCase())) ||
                    (customerResponse.getZip() != null && customerResponse.getZip().toLowerCase().contains(search.toLowerCase())) ||
                    (customerResponse.getPhone() != null && customerResponse.getPhone().toLowerCase().contains(search.toLowerCase())) ||
                    (customerResponse.getContact() != null && customerResponse.getContact().toLowerCase().contains(search.toLowerCase())) ||
                    (customerResponse.getEmail() != null && customerResponse.getEmail().toLowerCase().contains(search.toLowerCase())) ||
                    (customerResponse.getAssociate() != null && customerResponse.getAssociate().toLowerCase().contains(search.toLowerCase())) ||
                    (customerResponse.getNote() != null && customerResponse.getNote().toLowerCase().contains(search.toLowerCase())))) {

                displayCustomerList.add(customerResponse);
            }
        }

        process();
    }

    public void onClick_icon(View view) {
        // setText(null) fires the text watcher, which rebuilds displayCustomerList from an empty
        // search; the assignment below then restores the full list itself.
        if (cust_info_search != null && !cust_info_search.getText().toString().isEmpty()) {
            cust_info_search.setText(null);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            displayCustomerList = allCustomerList;
            searchIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);

            // Turning focusable-in-touch-mode off and back on around clearFocus drops focus from
            // the field while keeping it tappable.
            cust_info_search.setFocusableInTouchMode(false);
            cust_info_search.clearFocus();
            cust_info_search.setFocusableInTouchMode(true);

            process();
        } else {
            // With no text, the icon instead focuses the field and asks the keyboard to show.
            cust_info_search.clearFocus();
            cust_info_search.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(cust_info_search, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener reference once the fragment leaves its activity.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both lists makes setUserVisibleHint reload them if this instance becomes visible
        // again while its list view still exists.
        allCustomerList = null;
        displayCustomerList = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reloads only when nothing is loaded and the view exists, since process needs
            // custRecyclerView. A list that is already filled is left as it is, keeping any filter
            // or sort.
            if ((allCustomerList == null || allCustomerList.size() <= 0) && custRecyclerView != null) {
                init();
                process();
            }
        }
    }
}
