package www.rechargekit.com;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "www.rechargekit.com";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "agentapp";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "0.0.6";
  public static final String APP_CONTACT_NO = "+910000000000";
  public static final String APP_EMAIL = "support@vendor.example";
  public static final String APP_NAME = "agentapp";
  public static final String BASE_URL = "https://agent.vendor.example/";
}
