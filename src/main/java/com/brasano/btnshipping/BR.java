/*
 * Fixed integer ids, zero through six, for the bindable font properties, with zero assigned to
 * _all.
 */
package com.brasano.btnshipping;

public class BR {
    public static final int _all = 0;
    public static final int fontBlack = 1;
    public static final int fontBold = 2;
    public static final int fontIcon = 3;
    public static final int fontLight = 4;
    public static final int fontRegular = 5;
    public static final int fontSemiBold = 6;
}
