/*
 * Shows the referential data sync screen, a RecyclerView driven by ReferentialDataAdapter, which
 * is given the sync-all button and the list itself. Views are bound by ButterKnife in
 * onCreateView. After that, the fragment and its RecyclerView are published in static fields for
 * other code to reach. The scroll position survives recreation in three steps: onSaveInstanceState
 * stores the layout manager's state, onActivityCreated reads it back into mrecyclerviewState, and
 * onResume applies it to the layout manager made in init.
 */
package com.brasano.btnshipping.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.adapter.ReferentialDataAdapter;
import com.brasano.btnshipping.databinding.ChildReferentialDataBinding;
import com.brasano.btnshipping.databinding.FragmentRefDataSyncBinding;
import com.brasano.btnshipping.utils.PreferenceManager;

public class RefDataSyncFragment extends Fragment {
    Button synAll;
    RecyclerView mRefSyncRecyclerView;
    Parcelable mrecyclerviewState;
    ReferentialDataAdapter referentialDataAdapter;
    private RecyclerView.LayoutManager mLinearLayoutManager;
    String headerVal;
    /**
     * Set at the end of onCreateView. It is null until a view is first created and afterwards
     * holds the list of the most recently created fragment.
     */
    public static RecyclerView staticRefRecyclerView;
    ChildReferentialDataBinding childReferentialDataBinding;
    PreferenceManager preferenceManager;

    Context refDataContext;
    private OnFragmentInteractionListener mListener;
    FragmentRefDataSyncBinding fragmentRefDataSyncBinding;
    private RefDataSyncFragment refDataSyncFragment;

    public RefDataSyncFragment() {
    }

    /**
     * Has the same lifecycle as staticRefRecyclerView: getInstance() returns null before any
     * onCreateView and the latest instance after it.
     */
    private static RefDataSyncFragment refSyncFragment = null;

    public static RefDataSyncFragment getInstance() {
        return refSyncFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mLinearLayoutManager is set in init(); if state is saved before onCreateView runs, there
        // is no scroll state to save.
        if (mLinearLayoutManager != null)
            outState.putParcelable("recyclerView", mLinearLayoutManager.onSaveInstanceState());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only keeps the saved state here; onResume is where it gets applied to the layout
        // manager.
        if (savedInstanceState != null && savedInstanceState.containsKey("recyclerView")) {
            mrecyclerviewState = savedInstanceState.getParcelable("recyclerView");
        }
    }

    public static RecyclerView getRecyclerView() {
        return staticRefRecyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentRefDataSyncBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ref_data_sync, container, false);
        childReferentialDataBinding = DataBindingUtil.inflate(inflater, R.layout.child_referential_data, container, false);
        View view = fragmentRefDataSyncBinding.getRoot();
        ButterKnife.bind(this, view);
        refDataContext = getActivity();
        // Preferences and the authorization header are read on each view creation, before init()
        // and process() run.
        preferenceManager = PreferenceManager.getInstanceWithInitialization(refDataContext);
        headerVal = preferenceManager.getValue("authorization_header", "");
        init();
        process();
        // The statics are assigned only after binding and init(), so a caller of getRecyclerView()
        // gets a bound list with its adapter already set.
        refSyncFragment = this;
        staticRefRecyclerView = mRefSyncRecyclerView;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding here rather than in onDestroyView keeps the view fields set for the whole life
        // of the fragment instance.
        ButterKnife.unbind(this);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks are needed: there is no saved state on a first start, and the layout manager
        // exists only once init() has run.
        if (mrecyclerviewState != null && mLinearLayoutManager != null) {
            mLinearLayoutManager.onRestoreInstanceState(mrecyclerviewState);
        }
    }

    private void process() {

        setLayoutTypeface();

    }

    private void init() {

        // The adapter is kept when the fragment instance outlives its view. In that case only its
        // sync-all button is switched to the newly bound one.
        if (referentialDataAdapter == null)
            referentialDataAdapter = new ReferentialDataAdapter(getActivity(), this, synAll, mRefSyncRecyclerView);
        else
            referentialDataAdapter.setSyncAll(synAll);
        mRefSyncRecyclerView.setClickable(true);
        // A new layout manager is made on every call, so any earlier scroll position has to come
        // back through mrecyclerviewState.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRefSyncRecyclerView.setAdapter(referentialDataAdapter);
        mRefSyncRecyclerView.setLayoutManager(mLinearLayoutManager);
    }

    private void setLayoutTypeface() {
        fragmentRefDataSyncBinding.setFontLight("fonts/Roboto-Light.ttf");
        fragmentRefDataSyncBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        fragmentRefDataSyncBinding.setFontBold("fonts/Michelin-Bold.ttf");
        fragmentRefDataSyncBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        fragmentRefDataSyncBinding.setFontBlack("fonts/Roboto-Black.ttf");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


}
