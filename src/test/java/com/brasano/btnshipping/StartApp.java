/*
 * Runs as a single Robolectric test whose output is a folder of PNG files. start() relies on
 * AppDriver for server setup, login and tab switching, and save() draws an activity's window into
 * a bitmap. Files are numbered in the order the screens are reached, the first screen as 1 and
 * each tab from 2 on, so a directory listing follows the visit order.
 */
package com.brasano.btnshipping;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brasano.btnshipping.activity.MasterTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the back-end stand-in, points the app's server settings at it, launches
 * the app from its launcher intent as a device would and, given -Dlogin and -Dpassword, logs in and opens each
 * tab. It saves a PNG of each screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver.serverUp();
        String login = System.getProperty("login");
        // Without a login only the first screen is saved, under a different file name than in the
        // login path.
        if (login == null) {
            save(AppDriver.launch(), "1-launcher");
            return;
        }
        save(AppDriver.launch(), "1-login");
        MasterTabActivity tabs = AppDriver.login(login, System.getProperty("password", ""));
        String more = tabs.getString(R.string.more);
        List<String> shown = new ArrayList<>();
        // At most two tab rows are visited. tabTitles returns a list's toString, such as "[Work
        // Orders, More]", so the brackets are cut off and the titles are split on ", ".
        for (int row = 0; row < 2; row++) {
            String titles = AppDriver.tabTitles(tabs);
            for (String title : titles.substring(1, titles.length() - 1).split(", ")) {
                if (!title.equals(more) && !shown.contains(title)) {
                    AppDriver.openTab(tabs, title, Fragment.class);
                    shown.add(title);
                    // The number is the count of saved tabs plus one, because 1 is the login
                    // screen; "Work Orders" as the first tab becomes 2-Work-Orders.png.
                    save(tabs, shown.size() + 1 + "-" + title.replace(' ', '-'));
                }
            }
            if (!titles.contains(more)) {
                break;
            }
            AppDriver.openTab(tabs, more, Fragment.class);
        }
    }

    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the activity must already be set up;
        // the Config qualifiers fix that size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + new File(dir, name + ".png").getAbsolutePath());
    }
}
