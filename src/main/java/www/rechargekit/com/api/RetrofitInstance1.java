package www.rechargekit.com.api;

/**
 * Client for the V2 money transfer route (dmtTxnRequest), sent with the "Bearer" V2 token. It uses
 * the same base URL as RetrofitInstance.
 */
public final class RetrofitInstance1 {

    public static final ApiServices service = RetrofitInstance.create();

    private RetrofitInstance1() {
    }
}
