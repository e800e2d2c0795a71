package iq.alkafeel.uims;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "iq.alkafeel.uims.umalbaneen";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "umalbaneen";
  public static final int VERSION_CODE = 60;
  public static final String VERSION_NAME = "2.6.0";
  public static final String newsUrl = null;
  public static final String url = "https://lms.example/clientapi";
  public static final String apiFlower = "general";
}
