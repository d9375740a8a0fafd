/*
 * Keeps a local SQLite copy of customers in the BTNCustomer table and reads it back as
 * CustomerResponse objects. save empties and refills the table inside one transaction. The query
 * methods go through SQLiteQueryBuilder and copy cursor columns into setters by position, so each
 * mapping depends on the order of its own projection array. getCustomers and getAssociateList
 * store their result in the shared customerList field, and getCustomerIdBasedonName reads that
 * field right after calling getCustomers. The single-record lookups by name or code hand back a
 * fresh object or array, not null, when no row matches.
 */
package com.brasano.btnshipping.bean.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.brasano.btnshipping.bean.realm.master.CustomerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the database handle inherited from BTNDAO; the constructor only forwards its context and
 * write flag to that superclass.
 */
public class CustomerDAO extends BTNDAO {

	/**
	 * Result holder shared by getCustomers and getAssociateList. Each call points it at a new
	 * ArrayList, so a list returned earlier is not changed by a later call. The parameter of save
	 * with the same name hides this field inside that method.
	 */
	ArrayList<CustomerResponse> customerList;

	public CustomerDAO(Context context, boolean requireWrittable) {
		super(context, requireWrittable);
	}

	/**
	 * Replaces the whole customer table with the given list and returns the row id of the last
	 * insert, 0 if nothing was inserted, or -1 if that last insert or the save failed.
	 */
	public long save(List<CustomerResponse> customerList) {
		try {
			long objectId = 0;
			try {
				// The delete runs inside the transaction, so if an insert below throws, the old
				// rows are kept.
				database.beginTransaction();
				// Each save starts from an empty table, so any customer left out of the given list
				// disappears from local storage once the transaction commits.
				database.execSQL("delete from BTNCustomer");

				for (CustomerResponse customer : customerList) {

					// Null entries are logged and skipped; they neither insert a row nor change
					// objectId.
					if (customer != null) {
						ContentValues values = new ContentValues();
						values.put("_id", customer.getId());
						// Names are stored trimmed. The exact name=? lookups in getCustomerId,
						// getCustomerResponseBasedonCustomerName and findIdByCustomerName
						// therefore only match when the caller passes text without surrounding
						// spaces. A null name makes trim throw, which sends control to the catch
						// and rolls back the delete.
						values.put("name", customer.getName().trim());
						values.put("code", customer.getCode());
						values.put("address1",
								customer.getAddress1());
						values.put("phone", customer.getPhone());
						values.put("active", customer.getActive());
						values.put("address2",
								customer.getAddress2());
						values.put("adjustGrid",
								customer.getAdjustGrid());
						values.put("associate",
								customer.getAssociate());
						values.put("brand", customer.getBrand());
						values.put("camProductSpRoFk",
								customer.getCamProductSpRoFk());
						values.put("camProductSpRrFk",
								customer.getCamProductSpRrFk());
						values.put("camProductSpStockRrFk",
								customer.getCamProductSpStockRrFk());
						values.put("city", customer.getCity());
						values.put("contact", customer.getContact());
						values.put("creditGrid",
								customer.getCreditGrid());
						values.put("defaReject",
								customer.getDefaReject());
						values.put("email", customer.getEmail());
						values.put("freeRepair",
								customer.getFreeRepair());
						values.put("interfaceID1",
								customer.getInterfaceID1());
						values.put("interfaceID2",
								customer.getInterfaceID2());
						values.put("note", customer.getNote());
						values.put("prfTrdGrid",
								customer.getPrfTrdGrid());
						values.put("purchGrid",
								customer.getPurchGrid());
						values.put("requireDOT",
								customer.getRequireDOT());
						values.put("routeid", customer.getRouteid());
						values.put("salesId", customer.getSalesId());
						values.put("siteKey", customer.getSiteKey());
						values.put("stateProv",
								customer.getStateProv());
						values.put("stkReject",
								customer.getStkReject());
						values.put("tpapboComp",
								customer.getTpapboComp());
						values.put("treadDepth",
								customer.getTreadDepth());
						values.put("turnDays", customer.getTurnDays());
						values.put("wheels", customer.getWheels());
						values.put("xrayReject",
								customer.getXrayReject());
						values.put("zip", customer.getZip());
						values.put("btmFlag", customer.getBtmFlag());
						values.put("type", customer.getType());
						values.put("disposalChargesFk", customer.getDisposalChargesFk());
					
						// SQLiteDatabase.insert reports a failed row by returning -1 rather than
						// throwing. The loop then goes on, the transaction still commits, and only
						// the result of the last non-null insert reaches the caller.
						objectId = database.insert(
								"BTNCustomer", null, values);
					} else {
						Log.d("Save Customer", "Customer is Null!!!");
					}
				}
				// Only reached when the whole loop finishes. The endTransaction in the finally
				// block then commits. An exception anywhere above skips this call, so
				// endTransaction rolls back both the delete and any inserts.
				database.setTransactionSuccessful();
			} catch (Exception e) {
				Log.e("Save Customer", "Error Saving Customer", e);
				// Replaces any row id already held, because after the rollback none of the
				// inserted rows remain.
				objectId = -1;
			}

			// Errors are logged by the catch and reported to callers as -1.
			return objectId;
		} finally {
			// Runs even when beginTransaction throws, in which case endTransaction
			// is called with no transaction open.
			database.endTransaction();
		}
	}

	/**
	 * Reads all customers but fills only the basic contact fields and btmFlag; grid, reject,
	 * product and the other flag columns are selected yet stay unset on the returned objects.
	 */
	public List<CustomerResponse> getCustomers() {
		// A new list on every call. It is stored in the shared field that getCustomerIdBasedonName
		// iterates right after calling this method.
		customerList = new ArrayList<CustomerResponse>();
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables("BTNCustomer");

		// This projection fixes the indices read below: 0 is _id, 10 address2, 12 associate, 17
		// city, 21 email, 25 note, 33 stateProv and 36 btmFlag. Adding or moving an entry shifts
		// every later index and silently puts values into the wrong setters. There is no
		// selection, so every row is returned.
		Cursor cursor = queryBuilder
				.query(database,
						new String[] { "BTNCustomer._id",
								"BTNCustomer.name",
								"BTNCustomer.code",
								"BTNCustomer.phone",
								"BTNCustomer.address1",
								"BTNCustomer.zip",
								"BTNCustomer.xrayReject",
								"BTNCustomer.wheels",
								"BTNCustomer.turnDays",
								"BTNCustomer.active",
								"BTNCustomer.address2",
								"BTNCustomer.adjustGrid",
								"BTNCustomer.associate",
								"BTNCustomer.brand",
								"BTNCustomer.camProductSpRoFk",
								"BTNCustomer.camProductSpRrFk",
								"BTNCustomer.camProductSpStockRrFk",
								"BTNCustomer.city",
								"BTNCustomer.contact",
								"BTNCustomer.creditGrid",
								"BTNCustomer.defaReject",
								"BTNCustomer.email",
								"BTNCustomer.freeRepair",
								"BTNCustomer.interfaceID1",
								"BTNCustomer.interfaceID2",
								"BTNCustomer.note",
								"BTNCustomer.prfTrdGrid",
								"BTNCustomer.purchGrid",
								"BTNCustomer.requireDOT",
								"BTNCustomer.routeid",
								"BTNCustomer.salesId",
								"BTNCustomer.stkReject",
								"BTNCustomer.siteKey",
								"BTNCustomer.stateProv",
								"BTNCustomer.tpapboComp",
								"BTNCustomer.treadDepth",
								"BTNCustomer.btmFlag",
								"BTNCustomer.type",
								"BTNCustomer.disposalChargesFk"
										}, null, null, null, null, null);
		CustomerResponse customer;
		// The cursor starts before the first row, so an empty table yields an empty list rather
		// than null.
		while (cursor.moveToNext()) {
			customer = new CustomerResponse();
			customer.setId(cursor.getString(0));
			customer.setName(cursor.getString(1));
			customer.setCode(cursor.getString(2));
			customer.setPhone(cursor.getString(3));
			customer.setAddress1(cursor.getString(4));
			customer.setZip(cursor.getString(5));
			customer.setAddress2(cursor.getString(10));
			customer.setAssociate(cursor.getString(12));
			customer.setCity(cursor.getString(17));
			customer.setContact(cursor.getString(18));
			customer.setEmail(cursor.getString(21));
			customer.setNote(cursor.getString(25));
			customer.setStateProv(cursor.getString(33));
			// Index 36 is the thirty-seventh projection entry, btmFlag. Note that stkReject (31)
			// and siteKey (32) are listed here in the reverse of their order in save.
			customer.setBtmFlag(cursor.getString(36));
			customerList.add(customer);
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return customerList;
	}

	public List<CustomerResponse> getAssociateList(String Code) {
		Log.d("check", Code);
		// Returns only customers whose associate column equals Code. It sets id, name, code,
		// associate, the three camProduct keys and btmFlag; the other fields stay unset.
		customerList = new ArrayList<CustomerResponse>();
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables("BTNCustomer");

		// Same 39-column projection and indices as getCustomers. Code is bound as a selection
		// argument, so it is compared as a value and never spliced into the SQL text.
		Cursor cursor = queryBuilder
				.query(database,
						new String[] { "BTNCustomer._id",
								"BTNCustomer.name",
								"BTNCustomer.code",
								"BTNCustomer.phone",
								"BTNCustomer.address1",
								"BTNCustomer.zip",
								"BTNCustomer.xrayReject",
								"BTNCustomer.wheels",
								"BTNCustomer.turnDays",
								"BTNCustomer.active",
								"BTNCustomer.address2",
								"BTNCustomer.adjustGrid",
								"BTNCustomer.associate",
								"BTNCustomer.brand",
								"BTNCustomer.camProductSpRoFk",
								"BTNCustomer.camProductSpRrFk",
								"BTNCustomer.camProductSpStockRrFk",
								"BTNCustomer.city",
								"BTNCustomer.contact",
								"BTNCustomer.creditGrid",
								"BTNCustomer.defaReject",
								"BTNCustomer.email",
								"BTNCustomer.freeRepair",
								"BTNCustomer.interfaceID1",
								"BTNCustomer.interfaceID2",
								"BTNCustomer.note",
								"BTNCustomer.prfTrdGrid",
								"BTNCustomer.purchGrid",
								"BTNCustomer.requireDOT",
								"BTNCustomer.routeid",
								"BTNCustomer.salesId",
								"BTNCustomer.stkReject",
								"BTNCustomer.siteKey",
								"BTNCustomer.stateProv",
								"BTNCustomer.tpapboComp",
								"BTNCustomer.treadDepth",
								"BTNCustomer.btmFlag",
								"BTNCustomer.type",
								"BTNCustomer.disposalChargesFk"}, "BTNCustomer.associate=?",
						new String[] { Code }, null, null,
						null);
		CustomerResponse customer;
		Log.d("countAsso", String.valueOf(cursor.getCount()));
		while (cursor.moveToNext()) {
			customer = new CustomerResponse();
			customer.setId(cursor.getString(0));
			customer.setName(cursor.getString(1));
			customer.setCode(cursor.getString(2));
			customer.setAssociate(cursor.getString(12));
			// Indices 14 to 16 are read with getLong because these setters take longs, unlike the
			// string fields around them.
			customer.setCamProductSpRoFk(cursor.getLong(14));
			customer.setCamProductSpRrFk(cursor.getLong(15));
			customer.setCamProductSpStockRrFk(cursor.getLong(16));

			customer.setBtmFlag(cursor.getString(36));

			customerList.add(customer);
		}
		// Logs the size of the built list. It equals the cursor count logged above, because every
		// row is added.
		Log.w("AssociateList", String.valueOf(customerList.size()));
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return customerList;
	}

	// returns the customer code based on the customer name
	public String getCustomerIdBasedonName(String customerName) {
		// Refills customerList through getCustomers, then returns the code column, not _id, of the
		// first customer whose trimmed name equals customerName; when none does it returns an
		// empty string. The match is case-sensitive String.equals, and only the stored side is
		// trimmed. For example, the argument "Main St" matches a row named "Main St", but the
		// argument " Main St" matches nothing.
		getCustomers();
		for (CustomerResponse customer : customerList) {

			// Returns on the first match. The cursor-based lookups below behave differently: they
			// keep the last matching row.
			if (customer.getName().trim().equals(customerName))
				return customer.getCode();
		}
		return "";

	}

	// get the customer details based on the customer name
	public CustomerResponse getCustomerId(String customerName) {

		// Returned unchanged when no row has this name, so callers get an object with every field
		// unset instead of null.
		CustomerResponse customer = new CustomerResponse();
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables("BTNCustomer");

		// name=? is an exact comparison against the stored value, which save wrote trimmed.
		Cursor cursor = queryBuilder
				.query(database,
						new String[] { "BTNCustomer._id",
								"BTNCustomer.name",
								"BTNCustomer.code",
								"BTNCustomer.phone",
								"BTNCustomer.address1",
								"BTNCustomer.zip",
								"BTNCustomer.xrayReject",
								"BTNCustomer.wheels",
								"BTNCustomer.turnDays",
								"BTNCustomer.active",
								"BTNCustomer.address2",
								"BTNCustomer.adjustGrid",
								"BTNCustomer.associate",
								"BTNCustomer.brand",
								"BTNCustomer.camProductSpRoFk",
								"BTNCustomer.camProductSpRrFk",
								"BTNCustomer.camProductSpStockRrFk",
								"BTNCustomer.city",
								"BTNCustomer.contact",
								"BTNCustomer.creditGrid",
								"BTNCustomer.defaReject",
								"BTNCustomer.email",
								"BTNCustomer.freeRepair",
								"BTNCustomer.interfaceID1",
								"BTNCustomer.interfaceID2",
								"BTNCustomer.note",
								"BTNCustomer.prfTrdGrid",
								"BTNCustomer.purchGrid",
								"BTNCustomer.requireDOT",
								"BTNCustomer.routeid",
								"BTNCustomer.salesId",
								"BTNCustomer.stkReject",
								"BTNCustomer.siteKey",
								"BTNCustomer.stateProv",
								"BTNCustomer.tpapboComp",
								"BTNCustomer.treadDepth",
								"BTNCustomer.btmFlag",
								"BTNCustomer.type",
								"BTNCustomer.disposalChargesFk"
										}, "name=?",
						new String[] { customerName }, null, null, null);
		while (cursor.moveToNext()) {

			// A new object per row, so when several rows share the name, the last one read is
			// returned.
			customer = new CustomerResponse();
			// Sets the same fields as getCustomers except btmFlag, so btmFlag stays unset on the
			// result.
			customer.setId(cursor.getString(0));
			customer.setName(cursor.getString(1));
			customer.setCode(cursor.getString(2));
			customer.setPhone(cursor.getString(3));
			customer.setAddress1(cursor.getString(4));
			customer.setZip(cursor.getString(5));
			customer.setAddress2(cursor.getString(10));
			customer.setAssociate(cursor.getString(12));
			customer.setCity(cursor.getString(17));
			customer.setContact(cursor.getString(18));
			customer.setEmail(cursor.getString(21));
			customer.setNote(cursor.getString(25));
			customer.setStateProv(cursor.getString(33));

		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return customer;
	}

	
	// get the details assigned to a customer passed as an argument
		public CustomerResponse getCustomerResponseBasedonCustomerName(String customerName) {

			// One object is reused for every row. Since every field is set per row, the last
			// matching row's values end up in it, and no match leaves it empty.
			CustomerResponse customer = new CustomerResponse();
			SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
			queryBuilder.setTables("BTNCustomer");

			Cursor cursor = queryBuilder
					.query(database,
							new String[] { "BTNCustomer._id",
									"BTNCustomer.name",
									"BTNCustomer.code",
									"BTNCustomer.phone",
									"BTNCustomer.address1",
									"BTNCustomer.zip",
									"BTNCustomer.xrayReject",
									"BTNCustomer.wheels",
									"BTNCustomer.turnDays",
									"BTNCustomer.active",
									"BTNCustomer.address2",
									"BTNCustomer.adjustGrid",
									"BTNCustomer.associate",
									"BTNCustomer.brand",
									"BTNCustomer.camProductSpRoFk",
									"BTNCustomer.camProductSpRrFk",
									"BTNCustomer.camProductSpStockRrFk",
									"BTNCustomer.city",
									"BTNCustomer.contact",
									"BTNCustomer.creditGrid",
									"BTNCustomer.defaReject",
									"BTNCustomer.email",
									"BTNCustomer.freeRepair",
									"BTNCustomer.interfaceID1",
									"BTNCustomer.interfaceID2",
									"BTNCustomer.note",
									"BTNCustomer.prfTrdGrid",
									"BTNCustomer.purchGrid",
									"BTNCustomer.requireDOT",
									"BTNCustomer.routeid",
									"BTNCustomer.salesId",
									"BTNCustomer.stkReject",
									"BTNCustomer.siteKey",
									"BTNCustomer.stateProv",
									"BTNCustomer.tpapboComp",
									"BTNCustomer.treadDepth",
									"BTNCustomer.btmFlag",
									"BTNCustomer.type",
									"BTNCustomer.disposalChargesFk"
											},
											
											"BTNCustomer.name=?",
							new String[] { customerName }, null, null, null);
			while (cursor.moveToNext()) {

				// Reads all 39 projected columns by position, from 0 through 38. Indices 14, 15,
				// 16 and 38 are the foreign keys and are read as longs; all others are strings.
				customer.setId(cursor.getString(0));
				customer.setName(cursor.getString(1));
				customer.setCode(cursor.getString(2));
				customer.setPhone(cursor.getString(3));
				customer.setAddress1(cursor.getString(4));
				customer.setZip(cursor.getString(5));
				customer.setXrayReject(cursor.getString(6));
				customer.setWheels(cursor.getString(7));
				customer.setTurnDays(cursor.getString(8));
				customer.setActive(cursor.getString(9));
				customer.setAddress2(cursor.getString(10));
				customer.setAdjustGrid(cursor.getString(11));
				customer.setAssociate(cursor.getString(12));
				customer.setBrand(cursor.getString(13));
				customer.setCamProductSpRoFk(cursor.getLong(14));
				customer.setCamProductSpRrFk(cursor.getLong(15));
				customer.setCamProductSpStockRrFk(cursor.getLong(16));
				customer.setCity(cursor.getString(17));
				customer.setContact(cursor.getString(18));
				customer.setCreditGrid(cursor.getString(19));
				customer.setDefaReject(cursor.getString(20));
				customer.setEmail(cursor.getString(21));
				customer.setFreeRepair(cursor.getString(22));
				customer.setInterfaceID1(cursor.getString(23));
				customer.setInterfaceID2(cursor.getString(24));
				customer.setNote(cursor.getString(25));
				customer.setPrfTrdGrid(cursor.getString(26));
				customer.setPurchGrid(cursor.getString(27));
				customer.setRequireDOT(cursor.getString(28));
				customer.setRouteid(cursor.getString(29));
				customer.setSalesId(cursor.getString(30));
				customer.setStkReject(cursor.getString(31));
				customer.setSiteKey(cursor.getString(32));
				customer.setStateProv(cursor.getString(33));
				customer.setTpapboComp(cursor.getString(34));
				customer.setTreadDepth(cursor.getString(35));
				customer.setBtmFlag(cursor.getString(36));
				customer.setType(cursor.getString(37));
				customer.setDisposalChargesFk(cursor.getLong(38));
			
			}
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			return customer;
		}

		
		// create and return a CustomerResponse object holding the product and disposal charge references of a customer code
			public CustomerResponse getCustomerObjBasedonCode(String customerCode) {

				// With no matching code, this object is returned with its four keys unset.
				CustomerResponse customer = new CustomerResponse();
				SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
				queryBuilder.setTables("BTNCustomer");

				// A four-column projection, so indices 0 to 3 below refer to this list and not to
				// the 39-column layout used elsewhere in the class.
				Cursor cursor = queryBuilder
						.query(database,
								new String[] { "BTNCustomer.camProductSpRoFk",
										"BTNCustomer.camProductSpRrFk",
										"BTNCustomer.camProductSpStockRrFk",
										"BTNCustomer.disposalChargesFk",
										
								},
										"BTNCustomer.code=?",
								new String[] { customerCode }, null, null, null);
				// When several rows share the code, each one overwrites the keys, so the last row
				// read wins.
				while (cursor.moveToNext()) {

					customer.setCamProductSpRoFk(cursor.getLong(0));
					customer.setCamProductSpRrFk(cursor.getLong(1));
					customer.setCamProductSpStockRrFk(cursor.getLong(2));
					customer.setDisposalChargesFk(cursor.getLong(3));
					
				}
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
				return customer;

			}

			
			// create and return CustomerReponse object from customer code
				public CustomerResponse getCustomerbyCode(String customerCode) {

					// Keyed on code instead of name, but filled the same way as
					// getCustomerResponseBasedonCustomerName. The object is reused, every column
					// is copied, and the last matching row wins; no match leaves it empty.
					CustomerResponse customer = new CustomerResponse();
					SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
					queryBuilder.setTables("BTNCustomer");
					
					Cursor cursor = queryBuilder
							.query(database,
									new String[] { "BTNCustomer._id",
											"BTNCustomer.name",
											"BTNCustomer.code",
											"BTNCustomer.phone",
											"BTNCustomer.address1",
											"BTNCustomer.zip",
											"BTNCustomer.xrayReject",
											"BTNCustomer.wheels",
											"BTNCustomer.turnDays",
											"BTNCustomer.active",
											"BTNCustomer.address2",
											"BTNCustomer.adjustGrid",
											"BTNCustomer.associate",
											"BTNCustomer.brand",
											"BTNCustomer.camProductSpRoFk",
											"BTNCustomer.camProductSpRrFk",
											"BTNCustomer.camProductSpStockRrFk",
											"BTNCustomer.city",
											"BTNCustomer.contact",
											"BTNCustomer.creditGrid",
											"BTNCustomer.defaReject",
											"BTNCustomer.email",
											"BTNCustomer.freeRepair",
											"BTNCustomer.interfaceID1",
											"BTNCustomer.interfaceID2",
											"BTNCustomer.note",
											"BTNCustomer.prfTrdGrid",
											"BTNCustomer.purchGrid",
											"BTNCustomer.requireDOT",
											"BTNCustomer.routeid",
											"BTNCustomer.salesId",
											"BTNCustomer.stkReject",
											"BTNCustomer.siteKey",
											"BTNCustomer.stateProv",
											"BTNCustomer.tpapboComp",
											"BTNCustomer.treadDepth",
											"BTNCustomer.btmFlag",
											"BTNCustomer.type",
											"BTNCustomer.disposalChargesFk"
											},
											
											"BTNCustomer.code=?",
									new String[] { customerCode }, null, null, null);
					while (cursor.moveToNext()) {
						// Indices follow this method's own projection, which lists the same 39
						// columns in the same order as the other full lookups.
						customer.setId(cursor.getString(0));
						customer.setName(cursor.getString(1));
						customer.setCode(cursor.getString(2));
						customer.setPhone(cursor.getString(3));
						customer.setAddress1(cursor.getString(4));
						customer.setZip(cursor.getString(5));
						customer.setXrayReject(cursor.getString(6));
						customer.setWheels(cursor.getString(7));
						customer.setTurnDays(cursor.getString(8));
						customer.setActive(cursor.getString(9));
						customer.setAddress2(cursor.getString(10));
						customer.setAdjustGrid(cursor.getString(11));
						customer.setAssociate(cursor.getString(12));
						customer.setBrand(cursor.getString(13));
						customer.setCamProductSpRoFk(cursor.getLong(14));
						customer.setCamProductSpRrFk(cursor.getLong(15));
						customer.setCamProductSpStockRrFk(cursor.getLong(16));
						customer.setCity(cursor.getString(17));
						customer.setContact(cursor.getString(18));
						customer.setCreditGrid(cursor.getString(19));
						customer.setDefaReject(cursor.getString(20));
						customer.setEmail(cursor.getString(21));
						customer.setFreeRepair(cursor.getString(22));
						customer.setInterfaceID1(cursor.getString(23));
						customer.setInterfaceID2(cursor.getString(24));
						customer.setNote(cursor.getString(25));
						customer.setPrfTrdGrid(cursor.getString(26));
						customer.setPurchGrid(cursor.getString(27));
						customer.setRequireDOT(cursor.getString(28));
						customer.setRouteid(cursor.getString(29));
						customer.setSalesId(cursor.getString(30));
						customer.setStkReject(cursor.getString(31));
						customer.setSiteKey(cursor.getString(32));
						customer.setStateProv(cursor.getString(33));
						customer.setTpapboComp(cursor.getString(34));
						customer.setTreadDepth(cursor.getString(35));
						customer.setBtmFlag(cursor.getString(36));
						customer.setType(cursor.getString(37));
						customer.setDisposalChargesFk(cursor.getLong(38));
				
					}
					if (cursor != null && !cursor.isClosed()) {
						cursor.close();
					}
					return customer;
				}

				

				// returns the customer id and code for a customer name
				public String[] findIdByCustomerName(String customerName) {
					SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
					queryBuilder.setTables("BTNCustomer");
					// Element 0 receives _id and element 1 receives code. Both stay null when no
					// row has this name.
					String[] customerDetail = new String[2];

					Cursor cursor = queryBuilder.query(database, new String[] {
							"BTNCustomer._id",
							"BTNCustomer.code" },
							"BTNCustomer.name=?",
							new String[] { customerName }, null, null, null);
					// Each matching row overwrites both elements, so the last row read is
					// returned.
					while (cursor.moveToNext()) {

						customerDetail[0] = cursor.getString(0);
						customerDetail[1] = cursor.getString(1);

					}
					if (cursor != null && !cursor.isClosed()) {
						cursor.close();
					}
					return customerDetail;

				}

				// returns the customer Id based on customer code
				public String[] findIdByCustomerCode(String customerCode) {
					SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
					queryBuilder.setTables("BTNCustomer");
					// A single-element array; its element stays null when no customer has this
					// code.
					String[] customerId = new String[1];

					Cursor cursor = queryBuilder.query(database, new String[] {
							"BTNCustomer._id" }, "BTNCustomer.code=?",
							new String[] { customerCode }, null, null,
							null);
					while (cursor.moveToNext()) {

						// When several rows share the code, the last _id read is kept.
						customerId[0] = cursor.getString(0);

					}
					if (cursor != null && !cursor.isClosed()) {
						cursor.close();
					}
					return customerId;

				}

				
}
