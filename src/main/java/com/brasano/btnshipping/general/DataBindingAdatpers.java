package com.brasano.btnshipping.general;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasano.btnshipping.utils.CommonUtil;

/**
 * Static helpers that bind values onto views; each method writes straight to the given view and
 * keeps no state of its own.
 */
public class DataBindingAdatpers {
    /**
     * This method is used to set the id of the image resource.
     *
     * @param imageView  : the imageView to be set with resource
     * @param resourceId : the id of the image resource
     */
    public static void setImageResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    /**
     * This method is used to set the font to the text view
     *
     * @param textView : text view in which the font needs to be set
     * @param mFont    : name of the font to set
     */
    public static void setFont(TextView textView, String mFont) {
        // The typeface is looked up by name through CommonUtil, so the same font name gives the
        // same lookup for text views, edit texts and buttons.
        textView.setTypeface(CommonUtil.getTypeface(mFont));
    }

    /**
     * This method is used to set the font to the edit text
     *
     * @param editText : edit text in which the font needs to be set
     * @param mFont    : name of the font to set
     */
    public static void setFont(EditText editText, String mFont) {
        editText.setTypeface(CommonUtil.getTypeface(mFont));
    }

    /**
     * This method is used to set the font to the button
     *
     * @param button : button in which the font needs to be set
     * @param mFont  : name of the font to set
     */
    public static void setFont(Button button, String mFont) {
        button.setTypeface(CommonUtil.getTypeface(mFont));
    }

    /**
     * This Method is used to get the Object and set it to View through Adapters.
     */
    public static void getObjectAdapter(View view, Object object) {
        // The object is stored as the view's tag, replacing any tag set before, so it can be read
        // back later with getTag.
        view.setTag(object);
    }

}
