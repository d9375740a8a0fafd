/*
 * Holds the logged-in user from the login reply: id, login, name, three permission flags, the
 * barcode setting and a Location. It also holds a hashedCredentials string that has no JSON
 * mapping. Gson fills the annotated fields from JSON. writeToParcel and the Parcel constructor
 * copy all nine fields in one fixed order, so the user can be handed between Android components.
 */
package com.brasano.btnshipping.bean.realm.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLoginResponse implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    private String hashedCredentials;

    @SerializedName("login")
    @Expose
    private String login;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * When a permission key is absent, these primitives stay false, the Java default.
     */
    @SerializedName("can_ship")
    @Expose
    private boolean canShip;
    @SerializedName("can_receive")
    @Expose
    private boolean canReceive;
    @SerializedName("can_wo")
    @Expose
    private boolean canWo;

    /**
     * Held as a String, so callers compare its text rather than test a boolean.
     */
    @SerializedName("barcode_allow_alpha")
    @Expose
    private String barcode_allow_alpha;

    @SerializedName("location")
    @Expose
    private Location location;

    public String getHashedCredentials() {
        return hashedCredentials;
    }

    public void setHashedCredentials(String hashedCredentials) {
        this.hashedCredentials = hashedCredentials;
    }

    public boolean isCanShip() {
        return canShip;
    }

    public boolean isCanReceive() {
        return canReceive;
    }

    public boolean isCanWo() {
        return canWo;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setCanWo(boolean canWo) {
        this.canWo = canWo;
    }

    public void setCanReceive(boolean canReceive) {
        this.canReceive = canReceive;
    }

    public void setCanShip(boolean canShip) {
        this.canShip = canShip;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBarcode_allow_alpha() {
        return barcode_allow_alpha;
    }

    public void setBarcodeAllowAlpha(String barcode_allow_alpha) {
        this.barcode_allow_alpha = barcode_allow_alpha;
    }


    public UserLoginResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, hashedCredentials, login, name, the three flags, the barcode setting, then
        // location; the Parcel constructor reads the same sequence.
        dest.writeString(getId());
        dest.writeString(getHashedCredentials());
        dest.writeString(getLogin());
        dest.writeString(getName());
        // writeValue boxes each primitive to a tagged Boolean, which the constructor reads back
        // with readValue and unboxes.
        dest.writeValue(isCanShip());
        dest.writeValue(isCanReceive());
        dest.writeValue(isCanWo());
        // Written with writeValue, not writeString, so it must be read back with readValue and
        // cast to String, as the constructor does.
        dest.writeValue(getBarcode_allow_alpha());
        // Location must itself be Parcelable; writeParcelable records its class name so
        // readParcelable can rebuild it, and a null location comes back null.
        dest.writeParcelable(getLocation(), flags);
    }

    public UserLoginResponse(Parcel in) {
        this.id = in.readString();
        this.hashedCredentials = in.readString();
        this.login = in.readString();
        this.name = in.readString();
        // The cast Boolean is unboxed into the primitive; it is never null because writeToParcel
        // always boxes a primitive.
        this.canShip = (Boolean)in.readValue(null);
        this.canReceive = (Boolean)in.readValue(null);
        this.canWo = (Boolean)in.readValue(null);
        this.barcode_allow_alpha = (String)in.readValue(null);
        // Location's own class loader is passed so its CREATOR can be found when the parcel is
        // read.
        this.location = in.readParcelable(Location.class.getClassLoader());
    }

    public static final Creator<UserLoginResponse> CREATOR = new Creator<UserLoginResponse>() {
        @Override
        public UserLoginResponse createFromParcel(Parcel in) {
            return new UserLoginResponse(in);
        }

        @Override
        public UserLoginResponse[] newArray(int size) {
            return new UserLoginResponse[size];
        }
    };
}
