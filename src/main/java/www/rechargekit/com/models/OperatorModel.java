/*
 * Holds one operator record parsed from JSON by Gson. Each field is bound to a snake_case key
 * through @SerializedName and marked @Expose for Gson builders that filter on it. Records come
 * either from deserialization, which fills fields directly by those keys, or from the
 * three-argument constructor for locally built entries. The getters and setters then read and
 * replace single fields without any checks.
 */
package www.rechargekit.com.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatorModel {
    /**
     * All fields are boxed types, so any key missing from the JSON leaves its field null, and
     * callers that unbox a getter result must expect that.
     */
    @SerializedName("is_active")
    @Expose
    private Long isActive;
    @SerializedName("operator_category")
    @Expose
    private Long operatorCategory;
    @SerializedName("operator_code")
    @Expose
    private String operatorCode;
    @SerializedName("operator_icon")
    @Expose
    private String operatorIcon;
    /**
     * The maximum and minimum amounts are stored as given; nothing here checks that the minimum is
     * at most the maximum or that either is non-negative.
     */
    @SerializedName("operator_max_recharge_amount")
    @Expose
    private Long operatorMaxRechargeAmount;
    @SerializedName("operator_min_recharge_amount")
    @Expose
    private Long operatorMinRechargeAmount;
    @SerializedName("operator_provider")
    @Expose
    private String operatorProvider;
    @SerializedName("operator_recharge_plan")
    @Expose
    private String operatorRechargePlan;
    @SerializedName("operator_type")
    @Expose
    private String operatorType;
    @SerializedName("service_id")
    @Expose
    private Long serviceId;
    @SerializedName("update_by")
    @Expose
    private Long updateBy;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Unlike the Long fields above, operator_id is an Integer, so a JSON value outside the int
     * range makes Gson fail while parsing instead of storing it.
     */
    @SerializedName("operator_id")
    @Expose
    private Integer operatorId;
    @SerializedName("operator_name")
    @Expose
    private String operatorName;
    @SerializedName("operator_image")
    @Expose
    private Integer operatorImage;

    /**
     * Sets only the id, name and image; every other field stays null until a setter runs, so such
     * an object has no code, limits or provider.
     */
    public OperatorModel(Integer operatorId, String operatorName, Integer operatorImage) {
        this.operatorId = operatorId;
        this.operatorName = operatorName;
        this.operatorImage = operatorImage;
    }

    public Long getIsActive() {
        return isActive;
    }

    public Long getOperatorCategory() {
        return operatorCategory;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public String getOperatorIcon() {
        return operatorIcon;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public Integer getOperatorImage() {
        return operatorImage;
    }

    public Long getOperatorMaxRechargeAmount() {
        return operatorMaxRechargeAmount;
    }

    public Long getOperatorMinRechargeAmount() {
        return operatorMinRechargeAmount;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorProvider() {
        return operatorProvider;
    }

    public String getOperatorRechargePlan() {
        return operatorRechargePlan;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public Long getUpdateBy() {
        return updateBy;
    }

    /**
     * updated_at is kept as the raw JSON string; no date parsing happens here, so its format is
     * whatever the source sends.
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Setters replace the value without validation and accept null.
     */
    public void setIsActive(Long isActive) {
        this.isActive = isActive;
    }

    public void setOperatorCategory(Long operatorCategory) {
        this.operatorCategory = operatorCategory;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setOperatorIcon(String operatorIcon) {
        this.operatorIcon = operatorIcon;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorImage(Integer operatorImage) {
        this.operatorImage = operatorImage;
    }

    public void setOperatorMaxRechargeAmount(Long operatorMaxRechargeAmount) {
        this.operatorMaxRechargeAmount = operatorMaxRechargeAmount;
    }

    public void setOperatorMinRechargeAmount(Long operatorMinRechargeAmount) {
        this.operatorMinRechargeAmount = operatorMinRechargeAmount;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorProvider(String operatorProvider) {
        this.operatorProvider = operatorProvider;
    }

    public void setOperatorRechargePlan(String operatorRechargePlan) {
        this.operatorRechargePlan = operatorRechargePlan;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setUpdateBy(Long updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
