/*
 * Maps a CAM detail reference record that Gson reads from JSON. It holds an id and description, a
 * nested CAM spec master, nested casing make, size and tread objects, and flat string fields for
 * age, NTR, application, disposal, make, size, tread and several foreign key ids. Besides plain
 * getters and setters, a few accessors reach into the nested objects and return "" when that
 * object is absent, so callers can read ids and codes without their own null checks.
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasano.btnshipping.bean.model.Make;
import com.brasano.btnshipping.bean.model.Size;
import com.brasano.btnshipping.bean.model.Tread;

public class CAMDetailRefResponse {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("camSpecMaster")
    @Expose
    private CAMMasterRefResponse camSpecMaster;

    /**
     * The nested make and size objects are separate from the plain "Make" and "Size" string fields
     * below; each pair comes from different JSON keys and is filled on its own.
     */
    @SerializedName("casingMake")
    @Expose
    private Make casingMake;

    @SerializedName("casingSize")
    @Expose
    private Size casingSize;

    /**
     * The JSON key is casingSeriesFk while the Java name is seriesId, so renaming the field keeps
     * reads working, but changing the annotation value would stop existing payloads from filling
     * it.
     */
    @SerializedName("casingSeriesFk")
    @Expose
    private String seriesId;

    @SerializedName("axleFk")
    @Expose
    private String axleId;

    /**
     * These capitalised keys must match the JSON exactly, because Gson matches SerializedName
     * values case-sensitively and treats "Age" and "age" as different keys.
     */
    @SerializedName("Age")
    @Expose
    private String age;

    @SerializedName("AgeAction")
    @Expose
    private String ageAction;

    @SerializedName("AgeAppl")
    @Expose
    private String ageAppl;

    @SerializedName("AgeTread")
    @Expose
    private String ageTread;

    @SerializedName("Application")
    @Expose
    private String application;

    @SerializedName("Disposal")
    @Expose
    private String disposal;

    @SerializedName("Make")
    @Expose
    private String make;

    @SerializedName("NTR")
    @Expose
    private String ntr;

    @SerializedName("NTRAction")
    @Expose
    private String ntrAction;

    @SerializedName("NTRAppl")
    @Expose
    private String ntrAppl;

    @SerializedName("NTRTread")
    @Expose
    private String ntrTread;

    @SerializedName("Size")
    @Expose
    private String size;

    @SerializedName("Tread")
    @Expose
    private String tread;

    /**
     * Nested tread object read from the key treadDesc; getCasingTreadDesc and getCasingTreadM3Flag
     * unwrap it.
     */
    @SerializedName("treadDesc")
    @Expose
    private Tread casingTread;

    /**
     * ntrAxle and ageAxle come from keys ending in Fk, and their setters are named setNtrAxleFk
     * and setAgeAxleFk, not after the fields.
     */
    @SerializedName("ntrAxleFk")
    @Expose
    private String ntrAxle;

    @SerializedName("ageAxleFk")
    @Expose
    private String ageAxle;


    public String getSize() {
        return size;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public CAMMasterRefResponse getCamSpecMaster() {
        return camSpecMaster;
    }

    /**
     * These three accessors return "" when no master was parsed; when one exists, its own value is
     * passed through with no further check.
     */
    public String getCAMMasterId(){
        return (camSpecMaster!=null)? camSpecMaster.getId():"";
    }
    public String getCAMMasterDescription(){
        return (camSpecMaster!=null)? camSpecMaster.getDescription():"";
    }
    public String getCAMMasterCode(){
        return (camSpecMaster!=null)? camSpecMaster.getCode():"";
    }
    /**
     * The same guard applies to casing size and make: a missing nested object yields "" instead of
     * a NullPointerException.
     */
    public String getCasingSizeId() {
        return (casingSize!=null)? casingSize.getId():"";
    }
    public String getCasingMakeId() {
        return (casingMake!=null) ? casingMake.getId():"";
    }

    public Make getCasingMake() {
        return casingMake;
    }

    public Size getCasingSize() {
        return casingSize;
    }

    public String getAge() {
        return age;
    }

    public String getAgeAction() {
        return ageAction;
    }

    public String getAgeAppl() {
        return ageAppl;
    }

    public String getAgeTread() {
        return ageTread;
    }

    public String getApplication() {
        return application;
    }

    public String getDisposal() {
        return disposal;
    }

    public String getMake() {
        return make;
    }

    public String getNtr() {
        return ntr;
    }

    public String getNtrAction() {
        return ntrAction;
    }

    public String getNtrAppl() {
        return ntrAppl;
    }

    public String getNtrTread() {
        return ntrTread;
    }

    public String getTread() {
        return tread;
    }

    public Tread getCasingTread() {
        return casingTread;
    }
    /**
     * Returns "" when no tread object was parsed, otherwise its description as given;
     * getCasingTreadM3Flag below does the same for the flag.
     */
    public String getCasingTreadDesc() {
        return (casingTread!=null) ? casingTread.getTreadDesc():"";
    }
    public String getCasingTreadM3Flag() {
        return (casingTread!=null) ? casingTread.getM3Flag():"";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAgeAction(String ageAction) {
        this.ageAction = ageAction;
    }

    public void setAgeAppl(String ageAppl) {
        this.ageAppl = ageAppl;
    }

    public void setAgeTread(String ageTread) {
        this.ageTread = ageTread;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setCamSpecMaster(CAMMasterRefResponse camSpecMaster) {
        this.camSpecMaster = camSpecMaster;
    }

    public void setCasingMake(Make casingMake) {
        this.casingMake = casingMake;
    }

    public void setCasingSize(Size casingSize) {
        this.casingSize = casingSize;
    }

    public void setCasingTread(Tread casingTread) {
        this.casingTread = casingTread;
    }

    public void setDisposal(String disposal) {
        this.disposal = disposal;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setNtr(String ntr) {
        this.ntr = ntr;
    }

    public void setNtrAction(String ntrAction) {
        this.ntrAction = ntrAction;
    }

    public void setNtrAppl(String ntrAppl) {
        this.ntrAppl = ntrAppl;
    }

    public void setNtrTread(String ntrTread) {
        this.ntrTread = ntrTread;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTread(String tread) {
        this.tread = tread;
    }


    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getAxleId() {
        return axleId;
    }

    public void setAxleId(String axleId) {
        this.axleId = axleId;
    }

    public String getNtrAxle() {
        return ntrAxle;
    }

    /**
     * Gson fills fields directly by reflection, so this setter only matters for code that builds
     * the object by hand.
     */
    public void setNtrAxleFk(String ntrAxle) {
        this.ntrAxle = ntrAxle;
    }

    public String getAgeAxle() {
        return ageAxle;
    }

    public void setAgeAxleFk(String ageAxle) {
        this.ageAxle = ageAxle;
    }
}
