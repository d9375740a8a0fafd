/*
 * Holds a work order header in memory together with its casings and tags, and renders nested parts
 * as JSON strings through Gson. A new header gets a random uuid and a sync status of Pending
 * Synch. The submitted flag is stored as a boolean but read back as Y or N. Customer city and
 * state come from the attached customer response when one is set, and fall back to the plain
 * fields otherwise. Tags are removed by id and casings are replaced by casing id, both in place on
 * the lists this object holds.
 */
package com.brasano.btnshipping.bean.model;

import com.google.gson.Gson;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.bean.realm.user.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class WorkOrderHeaderObj {

    /**
     * The uuid is generated per instance, so two separately built headers never share one unless
     * setUuid copies it.
     */
    String uuid = UUID.randomUUID().toString();
    Date createDate,promDate,recDate;
    String wo_id = "", plant = "", site = "", customer = "", crn = "", wo_casing = "";
    /**
     * The status starts as Pending Synch, and within this class only setSyncStatus changes it.
     */
    String syncStatus = "Pending Synch";
    Location location;
    boolean isSubmitted = false;
    /**
     * setCasingsList and setTagsList store the caller's list itself. Later edits through
     * updateCasingObjectList or deletTagViewObject therefore also change that caller's list.
     */
    List<NewCasingObject> casingsList = new ArrayList<>();
    List<TagViewObject> tagsList = new ArrayList<>();
    String customerCity = "";
    String customerState = "";
    String userName = "";
    public boolean isSelected;

    String orderPdfPath = "";
    String site_id;
    String customerCode = "";

    public  void setCasingsList(List<NewCasingObject> casingsList) {
        this.casingsList = casingsList;
    }

    public  void setCreateDate(Date create_date) {
        this.createDate = create_date;
    }

    public  void setCrn(String crn) {
        this.crn = crn;
    }

    public  void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public  void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public  void setOrderPdfPath(String orderPdfPath) {
        this.orderPdfPath = orderPdfPath;
    }

    public  void setPlant(String plant) {
        this.plant = plant;
    }

    public  void setPromDate(Date promDate) {
        this.promDate = promDate;
    }

    public void setRecDate(Date recDate) {
        this.recDate = recDate;
    }

    public  void setSite(String site) {
        this.site = site;
    }

    public  void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public  void setSubmitted(boolean submitted) {
        isSubmitted = submitted;
    }

    public  void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public  void setTagsList(List<TagViewObject> tagsList) {
        this.tagsList = tagsList;
    }

    public  void setUserName(String user_name) {
        this.userName = user_name;
    }

    public  void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public  void setWo_casing(String wo_casing) {
        this.wo_casing = wo_casing;
    }

    public  void setWo_id(String wo_id) {
        this.wo_id = wo_id;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getPromDate() {
        return promDate;
    }

    public Date getRecDate() {
        return recDate;
    }

    public List<NewCasingObject> getCasingsList() {
        return casingsList;
    }

    public List<TagViewObject> getTagsList() {
        return tagsList;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Reads customerResponse when it is set, otherwise the customerCity field.
     */
    public String getCustomerCity() {
        // A set customerResponse takes precedence even when its city is null or empty. The
        // customerCity field is used only when customerResponse is null.
        return customerResponse != null ? customerResponse.getCity() : customerCity;
    }

    /**
     * Reads customerResponse when it is set, otherwise the customerState field, like
     * getCustomerCity.
     */
    public String getCustomerState() {
        return customerResponse != null ? customerResponse.getStateProv() : customerState;
    }

    public String getCrn() {
        return crn;
    }

    public String getCustomer() {
        return customer;
    }

    public String getOrderPdfPath() {
        return orderPdfPath;
    }

    public String getPlant() {
        return plant;
    }

    public String getSite() {
        return site;
    }

    public String getSite_id() {
        return site_id;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getWo_casing() {
        return wo_casing;
    }

    public String getWo_id() {
        return wo_id;
    }

    public String getNewCasingString(){
        return new Gson().toJson(getCasingsList());
    }

    public String getTagViewObjString(){
        return new Gson().toJson(getTagsList());
    }


    /**
     * This returns a string, not a boolean: after setSubmitted(true) it gives Y, and otherwise N.
     */
    public String getIsSubmitted() {
        if (isSubmitted)
        {
            return "Y";
        }
        else
        {
            return "N";
        }
    }

    public String getLocationString() {
        return new Gson().toJson(location);
    }

    /**
     * The field is public and null by default. While it is null, getCustomerResponse returns the
     * JSON text null, and the city and state getters use their own fields.
     */
    public CustomerResponse customerResponse = null;

    public String getCustomerResponse() {
        return new Gson().toJson(customerResponse);
    }

    public void setCustomerResponse(CustomerResponse customerResponse) {
        this.customerResponse = customerResponse;
    }
    /**
     * Tags are matched by id rather than by reference, so a separate copy with the same id is
     * enough to remove the stored entry. When tagsList is null, the method returns without doing
     * anything.
     */
    public void deletTagViewObject(TagViewObject tagViewObject){
        if(tagsList == null)
            return;
        for(int i = 0; i< tagsList.size(); i++){
            if(tagsList.get(i).getId().equals(tagViewObject.getId()) ){
                tagsList.remove(i);
            }
        }
    }

    // Replaces the casing with the same casing id, or appends it
    public void updateCasingObjectList(NewCasingObject neCasingObject){
        Iterator<NewCasingObject> iterator=getCasingsList().iterator();
        while(iterator.hasNext()){
            NewCasingObject cobj =iterator.next();
            if(cobj.getC_casingId().equals(neCasingObject.getC_casingId())){
                iterator.remove();
                // The break stops after the first entry with that casing id, so at most one
                // existing entry is removed.
                break;
            }
        }
        // The new object is appended whether or not a match was removed, so a replaced casing
        // moves to the end. For example, [A(1), B(2), C(3)] updated with B'(2) becomes [A, C, B'],
        // while an unknown casing id simply appends.
        getCasingsList().add(neCasingObject);
    }

}
