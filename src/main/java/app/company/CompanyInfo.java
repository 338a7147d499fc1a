/*
 * Holds contact details and boolean flags as public, mutable static fields that any code can read
 * or reassign.
 */
package app.company;

import java.io.Serializable;

public class CompanyInfo implements Serializable {

    public static String companyName = "Sample Studio";
    public static String supportEmail = "support@sample-studio.example";
    public static String websiteUrl = "https://www.sample-studio.example/";
    public static String phoneNumber = "+00 000000";
    public static String homePageUrl = "https://www.sample-studio.example/";
    public static Boolean disabledFlag = false;
    /**
     * Takes disabledFlag's value once, at class initialization, so it starts false and does not
     * follow later changes.
     */
    public static Boolean enabledFlag = disabledFlag;
    public static Boolean activeFlag = true;
    /**
     * Copied from activeFlag at initialization, so it starts true; the two fields stay independent
     * afterwards.
     */
    public static Boolean visibleFlag = activeFlag;
}
