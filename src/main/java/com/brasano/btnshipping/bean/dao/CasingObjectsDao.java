/*
 * Adds nothing to BTNDAO beyond passing the context and the read-only flag on to it.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.Context;

public class CasingObjectsDao extends BTNDAO {

	public CasingObjectsDao(Context context, boolean openAsreadOnly) {
		super(context, openAsreadOnly);
	}
}
