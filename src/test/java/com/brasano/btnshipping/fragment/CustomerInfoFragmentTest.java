/*
 * Robolectric tests for the customer list tab, run after a login and a reference-data sync. They
 * read rows by scrolling the RecyclerView to each position, and they tap rows with real touch
 * events. They check the CustomerDetail screen that a tap starts, how search filters the list, and
 * the three column sorts. Every helper acts on a view and then idles the main looper, so posted
 * layout and click work runs before the next read.
 */
package com.brasano.btnshipping.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.CustomerDetail;
import com.brasano.btnshipping.activity.MasterTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerInfoFragmentTest {

    @Test
    public void tappingASyncedCustomerOpensItsDetail() throws Exception {
        MasterTabActivity tabs = AppDriver.loginAndSync("manager", "manager123");
        View screen = AppDriver.openTab(tabs, "Customer Info", CustomerInfoFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.customer_list_recycler);
        // The five synced customers first appear in code order.
        assertEquals("[C1001, C1002, C1004, C1005, C1006]", codes(list).toString());

        // Position 2 is the third row, C1004, which the detail screen must then show.
        tap(list, 2);
        Intent detail = shadowOf(tabs).getNextStartedActivity();
        assertEquals(CustomerDetail.class.getName(), detail.getComponent().getClassName());
        // Robolectric only records started activities, so the detail screen is built by hand from
        // the captured intent.
        CustomerDetail shown = Robolectric.buildActivity(CustomerDetail.class, detail).setup().get();
        assertEquals("C1004", ((TextView) shown.findViewById(R.id.cust_code_value)).getText().toString());
        assertEquals("Delta Transit", ((TextView) shown.findViewById(R.id.cust_name_value)).getText().toString());
    }

    @Test
    public void searchFiltersAndTheThreeColumnsSort() throws Exception {
        MasterTabActivity tabs = AppDriver.loginAndSync("manager", "manager123");
        View screen = AppDriver.openTab(tabs, "Customer Info", CustomerInfoFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.customer_list_recycler);
        EditText search = screen.findViewById(R.id.cust_info_search);

        // names and cities ignore case, codes do not
        search.setText("GREEN");
        // Upper-case "GREEN" still matches two rows, so matching on names or cities ignores case.
        assertEquals("[C1001, C1004]", codes(list).toString());
        search.setText("c100");
        // Lower-case "c100" matches no row, while "C100" below matches all five codes.
        assertEquals("[]", codes(list).toString());
        search.setText("C100");
        assertEquals(5, codes(list).size());
        search.setText("frontier");
        assertEquals("[C1006]", codes(list).toString());
        // a tap on a filtered row opens that row's customer
        tap(list, 0);
        // Position 0 of the filtered list must resolve to C1006, which is at position 4 in the
        // full list, passed as the "custDetail" extra.
        assertEquals("C1006", ((com.brasano.btnshipping.bean.realm.master.CustomerResponse)
                shadowOf(tabs).getNextStartedActivity().getSerializableExtra("custDetail")).getCode());

        // The search icon clears the text, which brings back all five rows before the sort checks.
        click(screen, R.id.customer_search_icon);
        assertEquals("", search.getText().toString());
        // The first tap on the code column sorts ascending and the second tap reverses it.
        click(screen, R.id.cust_sort_no);
        assertEquals("[C1001, C1002, C1004, C1005, C1006]", codes(list).toString());
        click(screen, R.id.cust_sort_no);
        assertEquals("[C1006, C1005, C1004, C1002, C1001]", codes(list).toString());
        // The first tap on the name column gives Z to A; the second gives A to Z, which matches
        // code order here.
        click(screen, R.id.cust_sort_name);
        assertEquals("[Frontier Movers, Eagle Buses, Delta Transit, Blue Line Logistics, Acme Freight]",
                column(list, R.id.cust_name_list).toString());
        click(screen, R.id.cust_sort_name);
        assertEquals("[C1001, C1002, C1004, C1005, C1006]", codes(list).toString());
        // The first tap on the location column sorts A to Z and the second tap reverses it.
        click(screen, R.id.cust_sort_location);
        assertEquals("[Anderson, Easley, Greenville, Greenville, Spartanburg]",
                column(list, R.id.cust_location_list).toString());
        click(screen, R.id.cust_sort_location);
        assertEquals("[Spartanburg, Greenville, Greenville, Easley, Anderson]",
                column(list, R.id.cust_location_list).toString());
    }

    private static void click(View screen, int id) {
        screen.findViewById(id).performClick();
        // Idling lets the click's sort or clear finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> codes(RecyclerView list) {
        return column(list, R.id.cust_no_list);
    }

    /** The text of one column in the rows the list shows, top to bottom, scrolling down to each. */
    private static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // RecyclerView only binds rows that are on screen, so each position is fetched through
        // row(), which scrolls to it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        // Scrolling back to the top leaves the list at position 0 for the next read or tap.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return texts;
    }

    private static View row(RecyclerView list, int position) {
        // Scroll and idle first, because findViewHolderForAdapterPosition only finds a holder for
        // a position that has been laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger tap on the row at this position. */
    private static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // A down/up pair goes through the list's own touch handling, unlike performClick on the
        // row.
        long now = SystemClock.uptimeMillis();
        // The row's left and top are relative to the list, so the touch lands 5 px inside the
        // row's top-left corner, in the list's coordinates.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down event by only 50 ms, so the pair reads as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
