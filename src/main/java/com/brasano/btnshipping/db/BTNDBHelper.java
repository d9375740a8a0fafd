/*
 * Keeps the app's local SQLite store: one shared helper opens a single database file whose tables
 * are all defined by the SQL string constants below. When the framework first creates the file, or
 * finds an older stored schema version than the class's version number, the same routine drops
 * every listed table and recreates it empty. A schema change therefore wipes all locally held rows
 * instead of migrating them. Callers obtain the helper through the static accessor and then ask it
 * for a readable or writable database, which is when these callbacks run.
 */
package com.brasano.btnshipping.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * No table declares a foreign key, and almost every column, including numeric-looking ones, is
 * declared TEXT. Values in those columns come back as strings and compare as text; for example
 * "10" sorts before "9" in an ORDER BY on such a column.
 */
public class BTNDBHelper extends SQLiteOpenHelper {

	/**
	 * Filled lazily by getHelper and then reused for the life of the process, so every caller of
	 * getHelper shares one helper and the database object it caches.
	 */
	private static BTNDBHelper instance;
	/**
	 * The Database Version, change this number to update database structure and
	 * the database
	 * 
	 * Whenever you change the database create query or insert query increase the
	 * number
	 */
	private static final int DATABASE_VERSION = 13;

	/**
	 * The database name
	 */
	private static final String DATABASE_NAME = "BTNData.db";

	/**
	 * Synchronized on the class so two threads calling at once cannot both see null and build two
	 * helpers. Only the context from the first call is kept; later calls ignore their argument.
	 */
	public static synchronized BTNDBHelper getHelper(Context context) {
		if (instance == null)
			instance = new BTNDBHelper(context);
		return instance;
	}

	/**
	 * Public, so code can still construct a helper directly; such a helper is separate from the
	 * shared instance but opens the same file with the same version. The null cursor factory makes
	 * queries return the default cursor type.
	 */
	public BTNDBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}

	/**
	 * Called by the framework inside a transaction when the file has no schema yet, and also
	 * called by onUpgrade. Dropping first is what makes the upgrade path work: the create
	 * statements use IF NOT EXISTS, so without the drops an existing table would keep its old
	 * column set and new columns would be missing. On a brand-new file every DROP TABLE IF EXISTS
	 * does nothing.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each table needs both a DROP here and a CREATE below. A table added only to the create
		// list would survive upgrades with its old layout, and one added only here would
		// disappear. The two lists are not in the same order, which does no harm because no table
		// references another.
		db.execSQL(SQL_DELETE_BTNLOCATION);
		db.execSQL(SQL_DELETE_BTNUSER);
		db.execSQL(SQL_DELETE_BTNCUSTOMER);
		db.execSQL(SQL_DELETE_BTMWORKORDERSETTINGS);
		db.execSQL(SQL_DELETE_BTMSITEREF);
		db.execSQL(SQL_DELETE_BTMPLANTREF);
		db.execSQL(SQL_DELETE_BTMAPPLICATIONREF);
		db.execSQL(SQL_DELETE_BTMAXLEREF);
		db.execSQL(SQL_DELETE_BTMTWSREF);
		db.execSQL(SQL_DELETE_BTMMMSREF);
		db.execSQL(SQL_DELETE_BTMCAMMASTERREF);
		db.execSQL(SQL_DELETE_BTMCAMDETAILREF);
		db.execSQL(SQL_DELETE_BTMDISPOSITIONREF);
		db.execSQL(SQL_DELETE_BTMGRADEREF);
		db.execSQL(SQL_DELETE_BTMPICKUPREASONREF);
		db.execSQL(SQL_DELETE_BTMREJECTREF);
		db.execSQL(SQL_DELETE_BTMFACTORYREF);
		db.execSQL(SQL_DELETE_WORKORDERHEADER);
		db.execSQL(SQL_DELETE_BtmCasingMakeSizeSeriesRefData);
		db.execSQL(SQL_DELETE_BtmFinishedTreadAssignment);
		db.execSQL(SQL_DELETE_SynchronisationStatus);
		db.execSQL(SQL_DELETE_CUSTOMERPLANTASSIGNMENTREF);
		db.execSQL(SQL_DELETE_MAKESERIESSIZETREADMAP);
		db.execSQL(SQL_DELETE_BTNFAVCUSTOMER);
		db.execSQL(SQL_DELETE_FAVOURITETABLE);
		db.execSQL(SQL_DELETE_NEWCASINGOBJECT);
		db.execSQL(SQL_DELETE_CUSTOMMOLDDIMENSION);
		db.execSQL(SQL_DELETE_ZONOLOGO);
		db.execSQL(SQL_DELETE_TAGOBJECTS);

		// If any statement throws, the surrounding framework transaction rolls back and the new
		// version number is not written, so the next open tries the whole drop-and-create sequence
		// again.
		db.execSQL(SQL_CREATE_BTNLOCATION);
		db.execSQL(SQL_CREATE_FAVCUSTOMER);
		db.execSQL(SQL_CREATE_BTNUSER);
		db.execSQL(SQL_CREATE_BTNCUSTOMER);
		db.execSQL(SQL_CREATE_BTMWORKORDERSETTINGS);
		db.execSQL(SQL_CREATE_BTMSITEREF);
		db.execSQL(SQL_CREATE_BTMPLANTREF);
		db.execSQL(SQL_CREATE_BTMAPPLICATIONREF);
		db.execSQL(SQL_CREATE_BTMAXLEREF);
		db.execSQL(SQL_CREATE_BTMTWSREF);
		db.execSQL(SQL_CREATE_BTMMMSREF);
		db.execSQL(SQL_CREATE_BTMCAMMASTERREF);
		db.execSQL(SQL_CREATE_BTMCAMDETAILREF);
		db.execSQL(SQL_CREATE_BTMDISPOSITIONREF);
		db.execSQL(SQL_CREATE_BTMGRADEREF);
		db.execSQL(SQL_CREATE_BTMPICKUPREASONREF);
		db.execSQL(SQL_CREATE_BTMREJECTREF);
		db.execSQL(SQL_CREATE_BTMFACTORYREF);
		db.execSQL(SQL_CREATE_WORKORDERHEADER);
		db.execSQL(SQL_CREATE_BtmCasingMakeSizeSeriesRefData);
		db.execSQL(SQL_CREATE_BtmFinishedTreadAssignment);
		db.execSQL(SQL_CREATE_SynchronisationStatus);
		db.execSQL(SQL_CREATE_CUSTOMERPLANTASSIGNMENTREF);
		db.execSQL(SQL_CREATE_MAKESERIESSIZETREADMAP);
		db.execSQL(SQL_CREATE_FAVOURITETABLE);
		db.execSQL(SQL_CREATE_NEWCASINGOBJECT);
		db.execSQL(SQL_CREATE_CUSTOMMOLDDIMENSION);
		db.execSQL(SQL_CREATE_ZONELOGO);
		db.execSQL(SQL_CREATE_TAGOBJECTS);
	}

	/**
	 * The framework calls this when the stored version is lower than the class's version. For
	 * example, a device holding version 12 that opens with version 13 gets onUpgrade(db, 12, 13),
	 * which reruns onCreate and deletes every locally kept work order, tag and casing row. A lower
	 * class version instead reaches onDowngrade, which is not overridden here, so the framework
	 * default runs and throws.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// When the framework invokes this, the two versions already differ, so the test holds on
		// that path. It only matters if other code calls onUpgrade with equal numbers, in which
		// case nothing is dropped.
		if (newVersion != oldVersion) {

			onCreate(db);
		}
	}

	/**
	 * Location rows are keyed by a text _id. parentid is plain text with no constraint linking it
	 * to another row.
	 */
	private static final String SQL_CREATE_BTNLOCATION = "CREATE TABLE IF NOT EXISTS BTNLocation ( _id TEXT PRIMARY KEY, code TEXT, name TEXT, type TEXT, plantNumber TEXT, receiving TEXT, addressOne TEXT, city TEXT, state TEXT, postalCode TEXT, contactName TEXT, phoneNumber TEXT, countryCode TEXT, dueDays TEXT, parentid TEXT, interfaceID1 TEXT, plantType TEXT, interfaceID2 TEXT  ) ";

	/**
	 * Repeats the customer columns of BTNCustomer plus userid and customerid, but has no
	 * disposalChargesFk column. A column added to one customer table has to be added to the other
	 * by hand if both must hold it.
	 */
	private static final String SQL_CREATE_FAVCUSTOMER = "CREATE TABLE IF NOT EXISTS BTNFavCustomer ( _id TEXT PRIMARY KEY, userid TEXT, customerid TEXT, code TEXT, name TEXT, phone TEXT, address1 TEXT, active TEXT, address2 TEXT, adjustGrid TEXT, associate TEXT, brand TEXT, camProductSpRoFk INTEGER, camProductSpRrFk INTEGER, camProductSpStockRrFk INTEGER, city TEXT, contact TEXT, creditGrid TEXT, defaReject TEXT, email TEXT, freeRepair TEXT, interfaceID1 TEXT, interfaceID2 TEXT, note TEXT, prfTrdGrid TEXT, purchGrid TEXT, requireDOT TEXT, routeid TEXT, salesId TEXT, siteKey TEXT, stateProv TEXT, stkReject TEXT, tpapboComp TEXT, treadDepth TEXT, turnDays TEXT, wheels TEXT, xrayReject TEXT, btmFlag TEXT, zip TEXT, type TEXT  ) ";

	/**
	 * Besides the login fields, a user row carries a flattened copy of a location under location_
	 * prefixed columns, so it can be read without a second query. These copies are not tied to
	 * BTNLocation by any constraint.
	 */
	private static final String SQL_CREATE_BTNUSER = "CREATE TABLE IF NOT EXISTS BTNUser ( _id TEXT PRIMARY KEY, hashedCredentials TEXT, login TEXT, name TEXT, can_ship TEXT, can_recieve TEXT, can_wo TEXT, barcode_allow_alpha TEXT, updated_on TEXT, location_id TEXT , location_code TEXT, location_name TEXT, location_type TEXT, location_plantNumber TEXT, location_receiving TEXT, location_addressOne TEXT, location_city TEXT, location_state TEXT, location_postalCode TEXT, location_contactName TEXT, location_phoneNumber TEXT, location_countryCode TEXT, location_dueDays TEXT, location_parentid TEXT, plant_type TEXT, location_interfaceID1 TEXT, location_interfaceID2 TEXT  ) ";

	/**
	 * camProductSpRoFk, camProductSpRrFk, camProductSpStockRrFk and disposalChargesFk are the only
	 * INTEGER columns here, so they are the only ones that compare and sort numerically.
	 */
	private static final String SQL_CREATE_BTNCUSTOMER = "CREATE TABLE IF NOT EXISTS BTNCustomer ( _id TEXT PRIMARY KEY, code TEXT, name TEXT, phone TEXT, address1 TEXT, active TEXT, address2 TEXT, adjustGrid TEXT, associate TEXT, brand TEXT, camProductSpRoFk INTEGER, camProductSpRrFk INTEGER, camProductSpStockRrFk INTEGER, city TEXT, contact TEXT, creditGrid TEXT, defaReject TEXT, email TEXT, freeRepair TEXT, interfaceID1 TEXT, interfaceID2 TEXT, note TEXT, prfTrdGrid TEXT, purchGrid TEXT, requireDOT TEXT, routeid TEXT, salesId TEXT, siteKey TEXT, stateProv TEXT, stkReject TEXT, tpapboComp TEXT, treadDepth TEXT, turnDays TEXT, wheels TEXT, xrayReject TEXT, btmFlag TEXT, zip TEXT, type TEXT, disposalChargesFk INTEGER  ) ";

	private static final String SQL_DELETE_BTNLOCATION = "DROP TABLE IF EXISTS BTNLocation";
	private static final String SQL_DELETE_BTNFAVCUSTOMER = "DROP TABLE IF EXISTS BTNFavCustomer";
	private static final String SQL_DELETE_BTNUSER = "DROP TABLE IF EXISTS BTNUser";
	private static final String SQL_DELETE_BTNCUSTOMER = "DROP TABLE IF EXISTS BTNCustomer";

	/**
	 * Each rule column is a single TEXT field, so any structure inside it is encoded by the code
	 * that writes it, not by the schema.
	 */
	private static final String SQL_CREATE_BTMWORKORDERSETTINGS = "CREATE TABLE IF NOT EXISTS BTMWorkOrderSettings ( _id TEXT PRIMARY KEY, allowBulkEntry TEXT,allowPickupChange TEXT,canModifyDueDate TEXT,can_do_wo TEXT,type TEXT,requiredFields TEXT,BusinessDependencyRules TEXT,rejectRules TEXT ) ";

	private static final String SQL_DELETE_BTMWORKORDERSETTINGS = "DROP TABLE IF EXISTS BTMWorkOrderSettings";

	private static final String SQL_CREATE_BTMSITEREF = "CREATE TABLE IF NOT EXISTS BTMSiteRefData ( _id TEXT PRIMARY KEY, code TEXT,name TEXT,type TEXT,interfaceId1 TEXT,interfaceId2 TEXT ) ";

	private static final String SQL_DELETE_BTMSITEREF = "DROP TABLE IF EXISTS BTMSiteRefData";

	private static final String SQL_CREATE_BTMPLANTREF = "CREATE TABLE IF NOT EXISTS BTMPlantRefData ( _id TEXT PRIMARY KEY, type TEXT,dueDays TEXT,code TEXT,name TEXT,emailAddress TEXT,contactName TEXT,phoneNumber TEXT,countryCode TEXT,postalCode TEXT,state TEXT,city TEXT,addressOne TEXT,plantNumber TEXT,receiving TEXT,interfaceId1 TEXT,interfaceId2 TEXT, plantType TEXT, moldType TEXT , hasCustomMold TEXT  ) ";

	private static final String SQL_DELETE_BTMPLANTREF = "DROP TABLE IF EXISTS BTMPlantRefData";

	private static final String SQL_CREATE_BTMAPPLICATIONREF = "CREATE TABLE IF NOT EXISTS BTMApplicationRefData ( _id TEXT PRIMARY KEY, label TEXT, description TEXT, type TEXT  ) ";

	private static final String SQL_DELETE_BTMAPPLICATIONREF = "DROP TABLE IF EXISTS BTMApplicationRefData";

	private static final String SQL_CREATE_BTMAXLEREF = "CREATE TABLE IF NOT EXISTS BTMAxleRefData ( _id TEXT PRIMARY KEY, label TEXT, description TEXT  ) ";
	private static final String SQL_DELETE_BTMAXLEREF = "DROP TABLE IF EXISTS BTMAxleRefData";

	private static final String SQL_CREATE_BTMTWSREF = "CREATE TABLE IF NOT EXISTS BTMTWSRefData ( _id TEXT PRIMARY KEY, size TEXT, tread TEXT, width TEXT  ) ";
	private static final String SQL_DELETE_BTMTWSREF = "DROP TABLE IF EXISTS BTMTWSRefData";

	/**
	 * The table this creates is named BTMMSSRefData, and queries must use that spelling. SQLite
	 * matches table names without regard to case, so a query naming btmmssrefdata still finds it.
	 */
	private static final String SQL_CREATE_BTMMMSREF = "CREATE TABLE IF NOT EXISTS BTMMSSRefData ( _id TEXT PRIMARY KEY, size TEXT, make TEXT, series TEXT  ) ";
	private static final String SQL_DELETE_BTMMMSREF = "DROP TABLE IF EXISTS BTMMSSRefData";

	private static final String SQL_CREATE_BTMCAMMASTERREF = "CREATE TABLE IF NOT EXISTS BTMCAMMasterRefData ( _id TEXT PRIMARY KEY, code TEXT, description TEXT, type TEXT, yard TEXT  ) ";

	private static final String SQL_DELETE_BTMCAMMASTERREF = "DROP TABLE IF EXISTS BTMCAMMasterRefData";

	private static final String SQL_CREATE_BTMCAMDETAILREF = "CREATE TABLE IF NOT EXISTS BTMCAMDetailRefData ( _id TEXT PRIMARY KEY, age TEXT, age_action TEXT, age_appl TEXT, age_tread TEXT, application_id TEXT, cam_master_code TEXT, cam_master_description TEXT, cam_master_id TEXT, casing_make_id TEXT, casing_size_id TEXT, description TEXT, disposal TEXT, make TEXT, ntr TEXT, ntr_action TEXT, ntr_appl TEXT, ntr_tread TEXT, size TEXT, tread TEXT, tread_desc TEXT, seriesId TEXT, tread_m3_flag TEXT, age_axle TEXT, ntr_axle TEXT, axleId TEXT  ) ";

	private static final String SQL_DELETE_BTMCAMDETAILREF = "DROP TABLE IF EXISTS BTMCAMDetailRefData";

	private static final String SQL_CREATE_BTMDISPOSITIONREF = "CREATE TABLE IF NOT EXISTS BTMDispositionRefData ( _id TEXT PRIMARY KEY, code TEXT, description TEXT  ) ";

	private static final String SQL_DELETE_BTMDISPOSITIONREF = "DROP TABLE IF EXISTS BTMDispositionRefData";

	private static final String SQL_CREATE_BTMGRADEREF = "CREATE TABLE IF NOT EXISTS BTMGradeRefData ( _id TEXT PRIMARY KEY, label TEXT, description TEXT  ) ";
	private static final String SQL_DELETE_BTMGRADEREF = "DROP TABLE IF EXISTS BTMGradeRefData";

	private static final String SQL_CREATE_BTMPICKUPREASONREF = "CREATE TABLE IF NOT EXISTS BTMPickupReasonRefData ( _id TEXT PRIMARY KEY, adjReas TEXT, adjust TEXT, billBckRej TEXT, billBckRep TEXT, billReject TEXT, billReps TEXT, casingCred TEXT, casingExch TEXT, casingPurch TEXT, description TEXT, fETFlag TEXT, incrinv TEXT, label TEXT, noPickUp TEXT, packReject TEXT, returnOk TEXT, scrap TEXT, scrapOk TEXT, serviceOnly TEXT, startUp TEXT, statCust TEXT, status TEXT, statusOptn TEXT, stockCase TEXT, workType TEXT, wTOptn TEXT  ) ";

	private static final String SQL_DELETE_BTMPICKUPREASONREF = "DROP TABLE IF EXISTS BTMPickupReasonRefData";

	private static final String SQL_CREATE_BTMREJECTREF = "CREATE TABLE IF NOT EXISTS BTMRejectRefData ( _id TEXT PRIMARY KEY, reason TEXT, description TEXT  ) ";
	private static final String SQL_DELETE_BTMREJECTREF = "DROP TABLE IF EXISTS BTMRejectRefData";

	private static final String SQL_CREATE_BTMFACTORYREF = "CREATE TABLE IF NOT EXISTS BTMFactoryCodeRefData ( _id TEXT PRIMARY KEY, factoryCode TEXT, factoryName TEXT  ) ";

	private static final String SQL_DELETE_BTMFACTORYREF = "DROP TABLE IF EXISTS BTMFactoryCodeRefData";

	/**
	 * wo_id and the _id primary key are separate columns, and only _id is unique, so two headers
	 * can carry the same wo_id.
	 */
	private static final String SQL_CREATE_WORKORDERHEADER = "CREATE TABLE IF NOT EXISTS WorkOrderHeader ( _id TEXT PRIMARY KEY, newCasing TEXT, createDate TEXT, crn TEXT, customer TEXT, isSubmitted TEXT, location TEXT, orderPdfPath TEXT, plant TEXT, promDate TEXT, recDate TEXT, site TEXT, site_id TEXT, syncStatus TEXT, tagViewObject TEXT, username TEXT, wo_casing TEXT, wo_id TEXT, customerCode TEXT, customerResponse TEXT  ) ";
	private static final String SQL_DELETE_WORKORDERHEADER = "DROP TABLE IF EXISTS WorkOrderHeader";

	/**
	 * Creates BTMCasingDefinitionRefData; the constant names differ from the table name, so search
	 * by the SQL string when tracing where the table is read.
	 */
	private static final String SQL_CREATE_BtmCasingMakeSizeSeriesRefData = "CREATE TABLE IF NOT EXISTS BTMCasingDefinitionRefData ( _id TEXT PRIMARY KEY, makeId TEXT, seriesId TEXT, sizeId TEXT  ) ";

	private static final String SQL_DELETE_BtmCasingMakeSizeSeriesRefData = "DROP TABLE IF EXISTS BTMCasingDefinitionRefData";

	private static final String SQL_CREATE_BtmFinishedTreadAssignment = "CREATE TABLE IF NOT EXISTS BTMFinishedTreadAssignment ( _id TEXT PRIMARY KEY, treadDescId TEXT, sizeId TEXT, plantFk TEXT, treadDesc TEXT, cureType TEXT  ) ";

	private static final String SQL_DELETE_BtmFinishedTreadAssignment = "DROP TABLE IF EXISTS BTMFinishedTreadAssignment";

	/**
	 * last_synchronization_milliseconds is INTEGER while last_synchronizationtime is TEXT, so
	 * comparing or ordering sync times numerically works only on the milliseconds column.
	 */
	private static final String SQL_CREATE_SynchronisationStatus = "CREATE TABLE IF NOT EXISTS synchronizationstatus ( _id TEXT PRIMARY KEY, last_synchronizationtime TEXT, last_synchronization_milliseconds INTEGER, synchronisation_task_status TEXT, synchronizationresult TEXT  ) ";

	private static final String SQL_DELETE_SynchronisationStatus = "DROP TABLE IF EXISTS synchronizationstatus";

	private static final String SQL_CREATE_CUSTOMERPLANTASSIGNMENTREF = "CREATE TABLE IF NOT EXISTS BtmCustomerPlantAssignment ( _id TEXT PRIMARY KEY, customer_id TEXT, plant_id TEXT  ) ";

	private static final String SQL_DELETE_CUSTOMERPLANTASSIGNMENTREF = "DROP TABLE IF EXISTS BtmCustomerPlantAssignment";
	
	/**
	 * Each map is one TEXT column per row, and the schema imposes no format on its contents.
	 */
	private static final String SQL_CREATE_MAKESERIESSIZETREADMAP = "CREATE TABLE IF NOT EXISTS MakeSeriesSizeTreadMap ( _id TEXT PRIMARY KEY, makeseries_map TEXT, seriessize_map TEXT, sizetread_map TEXT, planttread_map TEXT, treadMold_map TEXT  ) ";
	
	private static final String SQL_DELETE_MAKESERIESSIZETREADMAP = "DROP TABLE IF EXISTS MakeSeriesSizeTreadMap";

	/**
	 * Holds only customer ids. Nothing ties a row here to BTNCustomer or BTNFavCustomer, and
	 * uniqueness of _id is the only rule enforced.
	 */
	private static final String SQL_CREATE_FAVOURITETABLE = "CREATE TABLE IF NOT EXISTS FavouriteTable ( _id TEXT PRIMARY KEY, Favourite_customerid TEXT  ) ";

	private static final String SQL_DELETE_FAVOURITETABLE = "DROP TABLE IF EXISTS FavouriteTable";
	
	private static final String SQL_CREATE_NEWCASINGOBJECT = "CREATE TABLE IF NOT EXISTS NEWCASINGOBJECTSTABLE ( _id TEXT PRIMARY KEY, pickUpType TEXT, wheel TEXT, color TEXT, processCode TEXT, workType TEXT, make TEXT, series TEXT, size TEXT, tread TEXT, ntr TEXT, mdot TEXT, rdot TEXT, brand TEXT, rtd_32nd TEXT, application TEXT, axle TEXT, notes TEXT, casing_value TEXT, grade TEXT, scrap_reason TEXT, userName TEXT, customer_name TEXT, customerId TEXT, m3Flag TEXT, workOrderId TEXT, disposalCode TEXT, disposition TEXT, rejectCode TEXT, rejectType TEXT, rejectDescription TEXT, rejectDate TEXT, rejectUser TEXT, casingUUID TEXT, overridegrade TEXT, moldType TEXT  ) ";
	
	private static final String SQL_DELETE_NEWCASINGOBJECT = "DROP TABLE IF EXISTS NEWCASINGOBJECTSTABLE";
	
	private static final String SQL_CREATE_CUSTOMMOLDDIMENSION = "CREATE TABLE IF NOT EXISTS BtmCustomMoldRefData ( _id TEXT PRIMARY KEY, zoneTreadCompoundNum TEXT, treadDepth TEXT, cushionSkuNum TEXT, moldWidthDesc TEXT, miniBuffCir TEXT, MaxiBuffCir TEXT, treadTotalWeight TEXT, ctcWeight TEXT, dealerTreadCompoundNum TEXT, dealerCtcNum TEXT, zoneCtcNum TEXT, mixType TEXT, make TEXT, series TEXT, size TEXT, treadDesc TEXT  ) ";
	
	private static final String SQL_DELETE_CUSTOMMOLDDIMENSION = "DROP TABLE IF EXISTS BtmCustomMoldRefData";
	
	private static final String SQL_CREATE_ZONELOGO = "CREATE TABLE IF NOT EXISTS ZoneLogo ( _id TEXT PRIMARY KEY, zoneLogo TEXT  ) ";
	
	private static final String SQL_DELETE_ZONOLOGO = "DROP TABLE IF EXISTS ZoneLogo";

	/**
	 * The columns of TagContract; casing_object holds the casing summary as JSON.
	 */
	private static final String SQL_CREATE_TAGOBJECTS = "CREATE TABLE IF NOT EXISTS TagObjects ( _id TEXT PRIMARY KEY, wo_id TEXT, casing_id TEXT, casing_object TEXT, tag_id TEXT, tag_casing TEXT, tag_created TEXT, tag_tread TEXT, tag_pntr TEXT, tag_grade TEXT, tag_qty TEXT, tag_appl TEXT, tag_brand TEXT, tag_axle TEXT, tag_mdot TEXT, tag_rtd TEXT, tag_rdot TEXT, tag_notes TEXT, tag_disposition TEXT, tag_worktype TEXT, tag_disposalcode TEXT, tag_processCode TEXT, reject_type TEXT, tag_rejectDescription TEXT, tag_rejectcode TEXT, tag_rejectdate TEXT, tag_rejectuser TEXT, casing_status TEXT  ) ";

	/**
	 * Tag rows are tied to a work order only by the value in wo_id, with no cascade. Deleting a
	 * WorkOrderHeader row leaves its tags in place unless they are removed separately.
	 */
	private static final String SQL_DELETE_TAGOBJECTS = "DROP TABLE IF EXISTS TagObjects";
}
