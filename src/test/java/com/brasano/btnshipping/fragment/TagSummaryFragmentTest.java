/*
 * Tests for the tag list of one casing in a stored work order. They go from the header to the
 * casing summary, then to the casing and its tags. Tags are added one at a time through
 * TagFragment and in runs through BulkTagFragment, both picked from the add button's action sheet,
 * and rows are edited and deleted. Results are compared on the "Total Tags" label and on the tags
 * TagObjectsDao stores for casing 3000000001. tap() idles after each click, so a fragment change
 * has finished before shown() looks for the next screen.
 */
package com.brasano.btnshipping.fragment;

import static com.brasano.btnshipping.AppDriver.field;
import static com.brasano.btnshipping.AppDriver.shown;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.GenerateWOPdfTest;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.bean.dao.TagObjectsDao;
import com.brasano.btnshipping.bean.model.TagViewObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagSummaryFragmentTest {

    @Test
    public void casingTagsAreAddedOneByOneAndInARunEditedAndDeleted() throws Exception {
        MasterTabActivity tabs = AppDriver.loginAndSync("manager", "manager123");
        TagSummaryFragment summary = openCasingTags(tabs);
        // The stored casing starts with no tags.
        assertEquals("Total Tags: 0", total(summary));

        summary.btnAddTag.performClick();
        AppDriver.tapActionSheet(tabs, "Single Tag Entry");
        TagFragment tag = shown(tabs, TagFragment.class);
        // This tag has number 123, NTR 2 and MDOT 1219.
        type(tag.getView().findViewById(R.id.tag_value), "123");
        type(field(tag.getView(), "NTR"), "2");
        type(field(tag.getView(), "MDOT"), "1219");
        tap(tag.getView().findViewById(R.id.add_tag_new));
        assertEquals("Total Tags: 1", total(summary));
        // The number 123 is stored and shown zero-padded to ten digits, as 0000000123.
        assertEquals("Tag: 0000000123", ((TextView) row(summary, 0).findViewById(R.id.tag_tag)).getText().toString());

        // A run starting at 200 with quantity 3 adds 200, 201 and 202, each with an empty NTR.
        addRun(tabs, summary, "200", "3");
        assertEquals("Total Tags: 4", total(summary));
        assertEquals("[0000000123 NTR 2, 0000000200 NTR , 0000000201 NTR , 0000000202 NTR ]", stored(tabs));

        // Tapping a row's surface opens that tag with its stored values for editing.
        tap(row(summary, 0).findViewById(R.id.tag_surface_layout));
        tag = shown(tabs, TagFragment.class);
        assertEquals("2", ((TextView) field(tag.getView(), "NTR")).getText().toString());
        type(field(tag.getView(), "NTR"), "3");
        tap(tag.getView().findViewById(R.id.add_tag_new));
        // Saving the edit changes tag 123 in place, so the count stays at 4 and its NTR is now 3.
        assertEquals("[0000000123 NTR 3, 0000000200 NTR , 0000000201 NTR , 0000000202 NTR ]", stored(tabs));

        // Row 1 is tag 200, the first tag of the run, and it is deleted.
        tap(row(summary, 1).findViewById(R.id.deletetagfromworkorder));
        assertEquals("Total Tags: 3", total(summary));
        assertEquals("[0000000123 NTR 3, 0000000201 NTR , 0000000202 NTR ]", stored(tabs));

        // back on the casing, its tags are listed again
        tap(summary.backtoCasing);
        // The casing's tag button opens a new summary, which reads the three stored tags again.
        tap(shown(tabs, CasingsFragment.class).getView().findViewById(R.id.casing_tags));
        assertEquals("Total Tags: 3", total(shown(tabs, TagSummaryFragment.class)));
    }

    @Test
    public void aTagNumberAlreadyInTheWorkOrderIsRefused() throws Exception {
        MasterTabActivity tabs = AppDriver.loginAndSync("manager", "manager123");
        TagSummaryFragment summary = openCasingTags(tabs);
        // This stores tags 200, 201 and 202 for the later checks.
        addRun(tabs, summary, "200", "3");
        String duplicate = tabs.getString(R.string.bulk_tag_tag_duplicate);

        // a run that reaches a stored tag, or starts on one
        BulkTagFragment bulk = addRun(tabs, summary, "199", "2");
        assertEquals(duplicate, AppDriver.dialogMessage());
        // The same bulk screen is reused: a run of one starting at stored tag 202 is also refused.
        type(bulk.firstTag, "202");
        type(field(bulk.getView(), "Quantity"), "1");
        tap(bulk.getView().findViewById(R.id.add_bulktag_done));
        assertEquals(duplicate, AppDriver.dialogMessage());
        // Nothing from a refused run is stored, not even its new numbers such as 199.
        assertEquals("[0000000200 NTR , 0000000201 NTR , 0000000202 NTR ]", stored(tabs));

        // a run right after them is fine
        type(bulk.firstTag, "203");
        type(field(bulk.getView(), "Quantity"), "2");
        tap(bulk.getView().findViewById(R.id.add_bulktag_done));
        assertEquals("Total Tags: 5", total(summary));

        // one tag with a stored number
        summary.btnAddTag.performClick();
        AppDriver.tapActionSheet(tabs, "Single Tag Entry");
        TagFragment tag = shown(tabs, TagFragment.class);
        // Single entry of 201, which is already stored, is refused and leaves the five tags as
        // they were.
        type(tag.getView().findViewById(R.id.tag_value), "201");
        tap(tag.getView().findViewById(R.id.add_tag_new));
        assertEquals(duplicate, AppDriver.dialogMessage());
        assertEquals("[0000000200 NTR , 0000000201 NTR , 0000000202 NTR , 0000000203 NTR , 0000000204 NTR ]",
                stored(tabs));
    }

    /**
     * Opens stored work order 1010000099 with one casing, its casing summary, the casing, and the casing's tags.
     */
    private static TagSummaryFragment openCasingTags(MasterTabActivity tabs) {
        WorkOrderHeaderFragment header = GenerateWOPdfTest.openStoredWorkOrder(tabs, 1);
        tap(field(header.getView(), tabs.getString(R.string.casing_summary)));
        RecyclerView casings = shown(tabs, CasingSummaryFragment.class).getView().findViewById(R.id.casingaddworkorder_recycler);
        // The stored order has one casing, so the casing is at position 0.
        tap(casings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.casingsummary_workorder_surface_layout));
        tap(shown(tabs, CasingsFragment.class).getView().findViewById(R.id.casing_tags));
        return shown(tabs, TagSummaryFragment.class);
    }

    /** Adds a run of tags from the summary's add button; returns the bulk screen. */
    private static BulkTagFragment addRun(MasterTabActivity tabs, TagSummaryFragment summary, String firstTag, String quantity) {
        summary.btnAddTag.performClick();
        AppDriver.tapActionSheet(tabs, "Bulk Tag Entry");
        BulkTagFragment bulk = shown(tabs, BulkTagFragment.class);
        type(bulk.firstTag, firstTag);
        type(field(bulk.getView(), "Quantity"), quantity);
        tap(bulk.getView().findViewById(R.id.add_bulktag_done));
        return bulk;
    }

    /** The tags stored for the casing, as "number NTR ntr". */
    private static String stored(MasterTabActivity tabs) {
        List<String> tags = new ArrayList<>();
        for (TagViewObject tag : new TagObjectsDao(tabs, false).getTagListBasedonCasing("3000000001")) {
            // Every tag listed for the casing must belong to work order 1010000099.
            assertEquals("1010000099", tag.getWo_id());
            tags.add(tag.getTag_id() + " NTR " + tag.getTag_pntr());
        }
        return tags.toString();
    }

    private static String total(TagSummaryFragment summary) {
        return ((TextView) summary.getView().findViewById(R.id.totaltags_textview)).getText().toString();
    }

    private static View row(TagSummaryFragment summary, int position) {
        return AppDriver.row(summary.getView().findViewById(R.id.tags_recycler), position);
    }

    private static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    private static void tap(View view) {
        view.performClick();
        AppDriver.idle();
    }

}
