package com.brasano.btnshipping.general;

import com.brasano.btnshipping.fragment.CasingAddFragment;

/**
 * Callback to make the toolbar appear for the given fragment.
 */
public interface ToolBarCaller {
    /**
     * The implementer shows the toolbar for the given fragment.
     */
    void callToolBarAppear(CasingAddFragment casingSummaryFragment);
}
