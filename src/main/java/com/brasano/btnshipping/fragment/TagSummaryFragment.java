package com.brasano.btnshipping.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.actionsheet.ActionSheet;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.adapter.TagAdapter;
import com.brasano.btnshipping.bean.model.CasingSummaryObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.databinding.FragmentTagSummaryBinding;
import com.brasano.btnshipping.general.handler.UpdateUiListener;
import com.brasano.btnshipping.utils.CommonUtil;

/**
 * Lists the tags of one casing of a work order (TagAdapter reads them from TagObjectsDao) with
 * their total. The add button offers one tag (TagFragment) or a run of tags (BulkTagFragment);
 * a row opens its tag in TagFragment, and a swiped row can be deleted. Those screens open over
 * this one's content, in coordinatorLayoutTagSummary, with this toolbar hidden; they show it again
 * when they close. setEnv must be called before the view is created.
 */
public class TagSummaryFragment extends Fragment implements UpdateUiListener, ActionSheet.ActionSheetListener {

    FragmentTagSummaryBinding fragmentTagSummaryBinding;
    public Toolbar tagSummaryToolBar;
    Button btnAddTag;
    Button backtoCasing;
    RecyclerView tagsRecycler;
    TextView totalTagsLabel;
    TagAdapter tagAdapter;
    CasingSummaryObject casingSummaryObject;
    WorkOrderHeaderObj workOrderHeaderObj;
    /**
     * Starts at 2, which matches no choice; onOtherButtonClick sets it before onDismiss reads it.
     */
    int actionIndex = 2;

    /**
     * The tag screens opened from here leave by popping the back stack; the list is read again
     * then, so tags they added or changed show up.
     */
    FragmentManager.OnBackStackChangedListener backStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // tagAdapter is null until the first view is made, and once the fragment is detached
            // getString in updateUi would throw, so both are checked.
            if (tagAdapter != null && isAdded()) {
                updateUi();
            }
        }
    };

    /**
     * The framework recreates fragments through this no-argument constructor.
     */
    public TagSummaryFragment() {
    }

    /**
     * Must run before onCreateView, which reads both fields. Nothing puts them in arguments or
     * instance state, so a fragment the system recreates has them null.
     */
    public void setEnv(CasingSummaryObject casingSummaryObject, WorkOrderHeaderObj workOrderHeaderObj) {
        this.casingSummaryObject = casingSummaryObject;
        this.workOrderHeaderObj = workOrderHeaderObj;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTagSummaryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag_summary, container, false);
        View view = fragmentTagSummaryBinding.getRoot();
        tagSummaryToolBar = fragmentTagSummaryBinding.tagsummaryToolbar;
        btnAddTag = fragmentTagSummaryBinding.btnAddTag;
        backtoCasing = fragmentTagSummaryBinding.backtoCasing;
        tagsRecycler = fragmentTagSummaryBinding.tagsRecycler;
        totalTagsLabel = fragmentTagSummaryBinding.totaltagsTextview;
        setLayoutTypeface();

        // Tags of a work order that has been uploaded cannot be added to.
        if (!getString(R.string.SUCCESS).equals(workOrderHeaderObj.getSyncStatus())) {
            btnAddTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createActionSheet();
                }
            });
        }

        backtoCasing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popping the back stack returns to the casing screen; the keyboard is hidden so
                // it does not stay open there.
                getActivity().getSupportFragmentManager().popBackStack();
                CommonUtil.hideKeyboard(getActivity());
            }
        });

        // Set before the adapter fills the list, so a casing with no tags reads 0.
        totalTagsLabel.setText(getString(R.string.total_tags) + ": 0");
        // The adapter is built from the fields setEnv set.
        tagAdapter = new TagAdapter(getActivity(), casingSummaryObject, this, workOrderHeaderObj, totalTagsLabel);
        tagsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        tagsRecycler.setAdapter(tagAdapter);
        // Paired with the removal in onDestroyView, so each new view adds the listener once and a
        // destroyed view stops receiving it.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
        super.onDestroyView();
    }

    /**
     * Reloads the list; TagAdapter only sets the total while there are tags, so it is set here too.
     */
    @Override
    public void updateUi() {
        tagAdapter.notifyDataSetChanged();
        totalTagsLabel.setText(getString(R.string.total_tags) + ": " + tagAdapter.getItemCount());
    }

    public void createActionSheet() {
        // The sheet takes its look from the activity theme, so the style is set before the sheet
        // is built.
        getActivity().setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(getActivity(), getActivity().getSupportFragmentManager())
                .setCancelButtonTitle(R.string.popup_negative)
                .setOtherButtonTitles("Single Tag Entry", "Bulk Tag Entry")
                .setCancelableOnTouchOutside(true).setListener(this).show();
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is one tag and 1 is bulk.
        switch (index) {
            case 0:
                actionIndex = 0;
                break;
            case 1:
                actionIndex = 1;
                break;
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        if (isCancel) {
            return;
        }
        // actionIndex keeps the last choice after use. Any other value, such as the initial 2,
        // opens nothing.
        switch (actionIndex) {
            case 0:
                TagFragment tagFragment = new TagFragment();
                tagFragment.setEnv(this, casingSummaryObject, workOrderHeaderObj, null, false);
                tagFragment.tagUpdateUiListener = this;
                // Added to the back stack so that leaving the tag screen pops it. That fires
                // backStackChangedListener and reloads this list.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.coordinatorLayoutTagSummary, tagFragment).addToBackStack("gotoTagIndividual").commit();
                tagSummaryToolBar.setVisibility(View.GONE);
                break;
            case 1:
                BulkTagFragment bulkTagFragment = new BulkTagFragment();
                bulkTagFragment.setEnv(this, casingSummaryObject, workOrderHeaderObj, null, false);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.coordinatorLayoutTagSummary, bulkTagFragment).addToBackStack("gotoBulkTag").commit();
                tagSummaryToolBar.setVisibility(View.GONE);
                break;
        }
    }

    private void setLayoutTypeface() {
        fragmentTagSummaryBinding.setFontLight("fonts/Roboto-Light.ttf");
        fragmentTagSummaryBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        fragmentTagSummaryBinding.setFontBold("fonts/Michelin-Bold.ttf");
        fragmentTagSummaryBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        fragmentTagSummaryBinding.setFontBlack("fonts/Roboto-Black.ttf");
        fragmentTagSummaryBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }
}
