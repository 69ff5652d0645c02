/*
 * Holds the base address and the relative endpoint paths as compile-time constants, which
 * ServiceApi's @POST annotations require. The paths have no leading slash, so Retrofit resolves
 * each one under baseUrl; for example, Login becomes the base followed by Client/Login. Every path
 * starts with Client/ or Provider/, and that prefix does not always match where the constant is
 * grouped here.
 */
package com.brareto.tamqeen.Network;

public class Urls {
    /**
     * Retrofit rejects a base URL that doesn't end in a slash, so keep the trailing one.
     */
    public static final String baseUrl = "https://api.example/";


    public static final String ProviderRegister = "Provider/RegisterOrg";
    public static final String CLientRegister = "Client/Register";
    public static final String Login = "Client/Login";
    public static final String Update = "Provider/UpdateProfile";
    public static final String Reset = "Client/ResetPassword";
    public static final String Forgot = "Client/ForgetPassword";
    public static final String Cities = "Client/GetCities";
    public static final String Depts = "Provider/GetDepts";
    public static final String CourseCategories = "Client/CourseCategories";
    public static final String LogOut = "Client/Logout";
    /**
     * Paths are sent with the exact casing shown, including the lower-case favourites.
     */
    public static final String Favourite = "Client/favourites";
    public static final String AddToFav = "Client/AddToWhishlist";
    public static final String RemoveFromFav = "Client/RemoveWishlist";
    public static final String SendMessage = "Client/ContactUs";
    public static final String Conditions = "Client/ConditionAndAboutUs";
    public static final String AddCourse = "Client/AddCourse";
    public static final String ContactUs = "Client/ContactUsInfo";
    public static final String CoursePurpose = "Client/CoursePurpose";
    public static final String ClientProfile = "Client/MyProfile";
    public static final String ClientHome = "Client/Home";
    public static final String Apply = "Client/AddOrder";
    /**
     * AdsDetails and ProviderJobDetails share the JobDetails segment but sit under different
     * prefixes and are called with different id keys.
     */
    public static final String AdsDetails = "Client/JobDetails";
    public static final String EditClient = "Client/EditClient";
    public static final String MyOrders = "Client/MyOrders";
    public static final String JobByDept = "Client/JobsByDept";
    public static final String AddJob = "Provider/AddJob";


    //Provider
    public static final String CloseJob = "Provider/CloseJob";
    public static final String Notification = "Provider/Notifications";
    public static final String Refuse = "Provider/RefuseOrder";
    public static final String AcceptJob = "Provider/AcceptOrder";
    public static final String Provider = "Provider/UserData";
    public static final String ProviderJobDetails = "Provider/JobDetails";
    public static final String ProviderHome = "Provider/Home";
    public static final String ProvidersMyOrders = "Provider/MyOrders";


}
