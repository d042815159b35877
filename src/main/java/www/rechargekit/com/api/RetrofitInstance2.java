package www.rechargekit.com.api;

/**
 * Client for the V2 prepaid plan route (prepaidPlan), sent with the "Bearer" V2 token. It uses the
 * same base URL as RetrofitInstance.
 */
public final class RetrofitInstance2 {

    public static final ApiServices service = RetrofitInstance.create();

    private RetrofitInstance2() {
    }
}
