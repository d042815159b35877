package www.rechargekit.com.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * AEPS bank list; status is 200 on success. A Java class, so both getStatus() and status work
 * from Kotlin.
 */
public class AepsBankListResponseModel {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("bank_list")
    @Expose
    private List<Bank> bank_list;

    public int getStatus() {
        return status;
    }

    public List<Bank> getBank_list() {
        return bank_list;
    }
}
