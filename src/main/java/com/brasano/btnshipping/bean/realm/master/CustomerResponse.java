/*
 * Holds one customer record as Gson reads it from JSON. Each field is bound to the JSON key named
 * in its @SerializedName, and the class adds two local flags and six static comparators for
 * sorting lists of records. Every JSON-bound field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation fills those fields but skips favorite and section. The
 * comparators read only code, name or city through the getters, so a record needs the relevant
 * value set before it is sorted by it. Being Serializable, the record carries favorite and section
 * along under Java serialization.
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

public class CustomerResponse implements Serializable {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("address1")
    private String address1;

    @Expose
    @SerializedName("address2")
    private String address2;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("active")
    private String active;

    @Expose
    @SerializedName("adjustGrid")
    private String adjustGrid;

    @Expose
    @SerializedName("associate")
    private String associate;

    /**
     * The three camProduct fields and disposalChargesFk are primitive longs, so a record whose
     * JSON lacks the key keeps 0 instead of null, and a caller cannot tell a missing key from an
     * explicit 0.
     */
    @Expose
    @SerializedName("camProductSpRoFk")
    private long camProductSpRoFk;

    /**
     * The explicit 0 equals the default Java gives a long field, so it changes nothing by itself.
     */
    @Expose
    @SerializedName("disposalChargesFk")
    private long disposalChargesFk=0;

    @Expose
    @SerializedName("camProductSpRrFk")
    private long camProductSpRrFk;

    @Expose
    @SerializedName("camProductSpStockRrFk")
    private long camProductSpStockRrFk;

    @Expose
    @SerializedName("brand")
    private String brand;

    @Expose
    @SerializedName("contact")
    private String contact;

    @Expose
    @SerializedName("creditGrid")
    private String creditGrid;

    @Expose
    @SerializedName("defaReject")
    private String defaReject;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("freeRepair")
    private String freeRepair;

    @Expose
    @SerializedName("interfaceID1")
    private String interfaceID1;

    @Expose
    @SerializedName("interfaceID2")
    private String interfaceID2;

    @Expose
    @SerializedName("note")
    private String note;

    @Expose
    @SerializedName("prfTrdGrid")
    private String prfTrdGrid;

    @Expose
    @SerializedName("purchGrid")
    private String purchGrid;

    @Expose
    @SerializedName("requireDOT")
    private String requireDOT;

    @Expose
    @SerializedName("routeid")
    private String routeid;

    @Expose
    @SerializedName("salesId")
    private String salesId;

    @Expose
    @SerializedName("siteKey")
    private String siteKey;

    @Expose
    @SerializedName("stateProv")
    private String stateProv;

    @Expose
    @SerializedName("stkReject")
    private String stkReject;

    @Expose
    @SerializedName("tpapboComp")
    private String tpapboComp;

    @Expose
    @SerializedName("treadDepth")
    private String treadDepth;

    @Expose
    @SerializedName("turnDays")
    private String turnDays;

    @Expose
    @SerializedName("wheels")
    private String wheels;

    @Expose
    @SerializedName("xrayReject")
    private String xrayReject;

    @Expose
    @SerializedName("zip")
    private String zip;

    @Expose
    @SerializedName("btmFlag")
    private String btmFlag;


    private boolean favorite = false;

    private boolean section = false;

    /**
     * Every accessor is a bare field read or write with no null check, trimming or conversion, so
     * a key that is missing or null in the JSON comes back as null from the String getters.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getActive() {
        return active;
    }

    public String getAddress2() {
        return address2;
    }

    public long getCamProductSpRoFk() {
        return camProductSpRoFk;
    }

    public long getCamProductSpRrFk() {
        return camProductSpRrFk;
    }

    public long getCamProductSpStockRrFk() {
        return camProductSpStockRrFk;
    }

    public String getAdjustGrid() {
        return adjustGrid;
    }

    public String getAssociate() {
        return associate;
    }

    public String getBrand() {
        return brand;
    }

    public String getContact() {
        return contact;
    }

    public String getCreditGrid() {
        return creditGrid;
    }

    public String getDefaReject() {
        return defaReject;
    }

    public String getEmail() {
        return email;
    }

    public String getFreeRepair() {
        return freeRepair;
    }

    public String getInterfaceID1() {
        return interfaceID1;
    }

    public String getInterfaceID2() {
        return interfaceID2;
    }

    public String getNote() {
        return note;
    }

    public String getPrfTrdGrid() {
        return prfTrdGrid;
    }

    public String getPurchGrid() {
        return purchGrid;
    }

    public String getRequireDOT() {
        return requireDOT;
    }

    public String getRouteid() {
        return routeid;
    }

    public String getSalesId() {
        return salesId;
    }

    public String getSiteKey() {
        return siteKey;
    }

    public String getStateProv() {
        return stateProv;
    }

    public String getStkReject() {
        return stkReject;
    }

    public String getTpapboComp() {
        return tpapboComp;
    }

    public String getTreadDepth() {
        return treadDepth;
    }

    public String getTurnDays() {
        return turnDays;
    }

    public String getWheels() {
        return wheels;
    }

    public String getXrayReject() {
        return xrayReject;
    }

    public String getZip() {
        return zip;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAdjustGrid(String adjustGrid) {
        this.adjustGrid = adjustGrid;
    }

    public void setAssociate(String associate) {
        this.associate = associate;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCamProductSpRoFk(long camProductSpRoFk) {
        this.camProductSpRoFk = camProductSpRoFk;
    }

    public void setCamProductSpRrFk(long camProductSpRrFk) {
        this.camProductSpRrFk = camProductSpRrFk;
    }

    public void setCamProductSpStockRrFk(long camProductSpStockRrFk) {
        this.camProductSpStockRrFk = camProductSpStockRrFk;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreditGrid(String creditGrid) {
        this.creditGrid = creditGrid;
    }

    public void setDefaReject(String defaReject) {
        this.defaReject = defaReject;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFreeRepair(String freeRepair) {
        this.freeRepair = freeRepair;
    }

    public void setInterfaceID1(String interfaceID1) {
        this.interfaceID1 = interfaceID1;
    }

    public void setInterfaceID2(String interfaceID2) {
        this.interfaceID2 = interfaceID2;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPrfTrdGrid(String prfTrdGrid) {
        this.prfTrdGrid = prfTrdGrid;
    }

    public void setPurchGrid(String purchGrid) {
        this.purchGrid = purchGrid;
    }

    public void setRequireDOT(String requireDOT) {
        this.requireDOT = requireDOT;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
    }

    public void setStateProv(String stateProv) {
        this.stateProv = stateProv;
    }

    public void setStkReject(String stkReject) {
        this.stkReject = stkReject;
    }

    public void setTpapboComp(String tpapboComp) {
        this.tpapboComp = tpapboComp;
    }

    public void setTreadDepth(String treadDepth) {
        this.treadDepth = treadDepth;
    }

    public void setTurnDays(String turnDays) {
        this.turnDays = turnDays;
    }

    public void setWheels(String wheels) {
        this.wheels = wheels;
    }

    public void setXrayReject(String xrayReject) {
        this.xrayReject = xrayReject;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setBtmFlag(String btmFlag) {
        this.btmFlag = btmFlag;
    }

    public String getBtmFlag() {
        return btmFlag;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public static int findPosition() {
        return 0;
    }

    /**
     * Orders by code with String.compareTo, which compares UTF-16 code units and is
     * case-sensitive: "Zeta" sorts before "alpha" because 'Z' (90) is below 'a' (97). Both codes
     * must be non-null: a null on the left is dereferenced directly, and compareTo(null) on the
     * right throws NullPointerException.
     */
    public static Comparator<CustomerResponse> ascendingCodeCoparator = new Comparator<CustomerResponse>() {
        public int compare(CustomerResponse s1, CustomerResponse s2) {
            return s1.getCode().compareTo(s2.getCode());
        }
    };

    /**
     * Swaps the operands of the ascending comparison instead of negating its result, which
     * reverses the order while keeping the same case-sensitive rules and the same need for
     * non-null codes.
     */
    public static Comparator<CustomerResponse> descendingCodeCoparator = new Comparator<CustomerResponse>() {
        public int compare(CustomerResponse s1, CustomerResponse s2) {
            return s2.getCode().compareTo(s1.getCode());
        }
    };

    /**
     * Same rules as the code comparator but applied to name: "Smith" sorts before "smith", and a
     * null name on either record throws NullPointerException.
     */
    public static Comparator<CustomerResponse> ascendingNameCoparator = new Comparator<CustomerResponse>() {
        public int compare(CustomerResponse s1, CustomerResponse s2) {
            return s1.getName().compareTo(s2.getName());
        }
    };

    /**
     * Reverse of the ascending name order, again by swapping operands, so "smith" comes before
     * "Smith".
     */
    public static Comparator<CustomerResponse> descendingNameCoparator = new Comparator<CustomerResponse>() {
        public int compare(CustomerResponse s1, CustomerResponse s2) {
            return s2.getName().compareTo(s1.getName());
        }
    };

    // Blank or missing cities sort after named ones
    public static Comparator<CustomerResponse> ascendingLocCoparator = new Comparator<CustomerResponse>() {
        // Blank here means null or only whitespace after trim, but named cities are compared
        // untrimmed, so " Boston" with a leading space sorts before "Austin" because a space (32)
        // is below 'A' (65).
        public int compare(CustomerResponse s1, CustomerResponse s2) {
            String c1 = s1.getCity();
            String c2 = s2.getCity();
            // A null city and a blank city count as equal, in any mix of null and blank on
            // either side.
            if ((c1 == null || c1.trim().isEmpty()) && (c2 == null || c2.trim().isEmpty())) {
                return 0;
            } else if (c2 == null || c2.trim().isEmpty()) {
                return -1;
            } else if (c1 == null || c1.trim().isEmpty()) {
                return 1;
            } else {
                // Both cities are named, so this is plain case-sensitive String.compareTo with no
                // trimming.
                return c1.compareTo(c2);
            }
        }
    };

    // Blank or missing cities sort after named ones
    public static Comparator<CustomerResponse> descendingLocCoparator = new Comparator<CustomerResponse>() {
        // The blank checks below run in the opposite order from the ascending version. That order
        // does not matter because the both-blank case returns first. Blanks are not reversed to
        // the front; they still end up last.
        public int compare(CustomerResponse s1, CustomerResponse s2) {
            String c1 = s1.getCity();
            String c2 = s2.getCity();

            if ((c1 == null || c1.trim().isEmpty()) && (c2 == null || c2.trim().isEmpty())) {
                return 0;
            } else if (c1 == null || c1.trim().isEmpty()) {
                // c1 = "" against c2 = "Denver" returns 1, so the blank goes after Denver even in
                // this descending order.
                return 1;
            } else if (c2 == null || c2.trim().isEmpty()) {
                return -1;
            } else {
                // Operands are swapped for the descending order: "Denver" against "Austin" makes
                // c2.compareTo(c1) negative, so Denver comes first.
                return c2.compareTo(c1);
            }

        }
    };

    public boolean isSection() {
        return section;
    }

    public void setSection(boolean section) {
        this.section = section;
    }

    /**
     * Stores any long, including negatives; no range is checked.
     */
    public void setDisposalChargesFk(long disposalChargesFk) {
        this.disposalChargesFk = disposalChargesFk;
    }

    public long getDisposalChargesFk() {
        return disposalChargesFk;
    }
}
