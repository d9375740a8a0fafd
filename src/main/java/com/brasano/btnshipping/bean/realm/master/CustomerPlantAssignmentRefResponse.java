/*
 * Maps one customer-to-plant assignment from JSON through Gson as three string ids: the customer,
 * the plant and the assignment record itself. It only stores and returns them.
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerPlantAssignmentRefResponse {

    /**
     * All three fields stay null until a setter runs or Gson finds keys with these exact names.
     */
    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("customerPlantAssignmentId")
    @Expose
    private String customerPlantAssignmentId;

    @SerializedName("plantId")
    @Expose
    private String plantId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerPlantAssignmentId(String customerPlantAssignmentId) {
        this.customerPlantAssignmentId = customerPlantAssignmentId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerPlantAssignmentId() {
        return customerPlantAssignmentId;
    }

    public String getPlantId() {
        return plantId;
    }
}
