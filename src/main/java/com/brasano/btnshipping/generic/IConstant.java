package com.brasano.btnshipping.generic;

/**
 * Shared constants. The code refers to only one of them: WidgetViewType, the kind of widget a
 * ViewTypeObj pairs with its view. No code names a value of it, so it declares none.
 */
public interface IConstant {

    /**
     * With no constants, a field of this type can only hold null.
     */
    enum WidgetViewType {
    }
}
