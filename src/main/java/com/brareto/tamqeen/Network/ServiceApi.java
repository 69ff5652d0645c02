/*
 * Declares the backend calls of a jobs app for two kinds of account, clients and providers. The
 * calls cover sign-up, login and password reset, profiles and home feeds, posting jobs and reading
 * their details, applying to jobs and accepting or refusing those orders, favourites, courses,
 * notifications and lookup lists. Retrofit builds the implementation from the annotations. Each
 * method POSTs to a relative path taken from Urls and returns an unexecuted Call whose body is
 * parsed into the named response model. Passwords, the reset code and uploaded files go in the
 * request body; every other argument is a URL query parameter.
 */
package com.brareto.tamqeen.Network;

import com.brareto.tamqeen.Models.AddCourseReponse;
import com.brareto.tamqeen.Models.AdsResponse;
import com.brareto.tamqeen.Models.BaseResponse;
import com.brareto.tamqeen.Models.CitiesResponse;
import com.brareto.tamqeen.Models.ClientOrdersResponse;
import com.brareto.tamqeen.Models.ConditionsResponse;
import com.brareto.tamqeen.Models.ContactUsResponse;
import com.brareto.tamqeen.Models.CourseCategoryResponse;
import com.brareto.tamqeen.Models.DeptsResponse;
import com.brareto.tamqeen.Models.FavouriteResponse;
import com.brareto.tamqeen.Models.ForgotResponse;
import com.brareto.tamqeen.Models.JobByDeptResponse;
import com.brareto.tamqeen.Models.JobDetailsResponse;
import com.brareto.tamqeen.Models.NotificationResponse;
import com.brareto.tamqeen.Models.PersonHomeResponse;
import com.brareto.tamqeen.Models.ProfileResponse;
import com.brareto.tamqeen.Models.ProviderHomeResponse;
import com.brareto.tamqeen.Models.ProviderMyOrdersResponse;
import com.brareto.tamqeen.Models.ProviderProfileResponse;
import com.brareto.tamqeen.Models.PurposeResponse;
import com.brareto.tamqeen.Models.RegisterResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * A Call is sent by execute() or enqueue() only once, so use clone() to retry. Query names are
 * sent exactly as written and their casing varies per endpoint (jobId, job_id, Job_id, Fk_User),
 * so copy them as they are. A null query argument is left out of the URL, and int arguments become
 * decimal text. The first method, update, is multipart: the file and password are body parts and
 * the other profile fields are queries.
 */
public interface ServiceApi {

    //Provider
    @Multipart
    @POST(Urls.Update)
    Call<BaseResponse> update(@Query("user_id") String id, @Part MultipartBody.Part file, @Query("email") String email,
                              @Query("facilityName") String fname, @Query("town") int town, @Query("phone") String phone,
                              @Part("password") String password, @Query("activity") String activity,
                              @Query("commericalFileNum") String CNNum, @Query("commissionerName") String Cname,
                              @Query("jobType") String job, @Query("femaleSection") String female, @Query("remotlyJob") String remotly);

    @POST(Urls.Favourite)
    Call<FavouriteResponse> getFav(@Query("user_id") String id);

    @POST(Urls.Conditions)
    Call<ConditionsResponse> getConditions();

    @POST(Urls.ClientProfile)
    Call<ProfileResponse> getClient(@Query("user_id") String id);

    @POST(Urls.ContactUs)
    Call<ContactUsResponse> getContact();

    /**
     * Every field of the message, including its free text, is URL-encoded into the query string,
     * and the POST body is empty.
     */
    @POST(Urls.SendMessage)
    Call<BaseResponse> send(@Query(value = "title")String title, @Query(value = "email") String email,
                            @Query(value = "phone") String phone, @Query(value = "message") String message);
//Provider
    @POST(Urls.Provider)
    Call<ProviderProfileResponse> getProvider(@Query("user_id") String id);



    @POST(Urls.CoursePurpose)
    Call<PurposeResponse> getPurpose();

    @POST(Urls.ClientHome)
    Call<PersonHomeResponse> Home(@Query("user_id") String id);

    @POST(Urls.ProviderHome)
    Call<ProviderHomeResponse> getHome(@Query("user_id") String id);

    /**
     * Fk_Job is a String here but an int in AddtoFav and Apply; both produce the same query text,
     * e.g. 42 and "42" each give Fk_Job=42.
     */
    @POST(Urls.RemoveFromFav)
    Call<BaseResponse> remove(@Query(value = "Fk_User") String Fk_User, @Query("Fk_Job") String Fk_Job);

    /**
     * Provider-side job details use the key jobId, while getAds below sends the job id as job_id
     * to a different path.
     */
    @POST(Urls.ProviderJobDetails)
    Call<JobDetailsResponse> grtJob(@Query("jobId") int job);

    @POST(Urls.AdsDetails)
    Call<AdsResponse> getAds(@Query("job_id") int job);

    @POST(Urls.ProvidersMyOrders)
    Call<ProviderMyOrdersResponse> getMyOrders(@Query("user_id") String id);

    /**
     * Sends both the user and the department; dept is an int, so 3 becomes Dept_id=3.
     */
    @POST(Urls.JobByDept)
    Call<JobByDeptResponse> getByDept(@Query("user_id") String id, @Query("Dept_id") int dept);

    @POST(Urls.Notification)
    Call<NotificationResponse> getNotifcation(@Query("user_id") String user_id);

    @FormUrlEncoded
    @POST(Urls.CLientRegister)
    Call<RegisterResponse> register(@Query(value = "firstName") String firstName, @Query(value = "secondName") String s_second_name, @Query(value = "thirdName") String s_third_name,
                                    @Query(value = "fourName") String s_four_name, @Query(value = "idNumber") String s_civil_num,
                                    @Query(value = "birthdate") String s_birth_date, @Query(value = "gender") String s_gender, @Query(value = "email") String email,
                                    @Query(value = "phone") String phone,@Field(value = "password") String password,
                                    @Query(value = "city") String city,@Query(value = "s_education_select") String s_education_select,
                                    @Query(value = "s_education_univ") String s_education_univ,@Query(value = "s_education_univ2") String s_education_univ2,
                                    @Query(value = "all_experiance") String all_experiance, @Query(value ="all_skill")String all_skill,
                                    @Query(value = "all_certificate") String all_certificate);

    /**
     * The image is a raw MultipartBody.Part, so its part name and file name come from the Part
     * object the caller builds; Retrofit forbids a name in the annotation for this type. The
     * password is a named body part.
     */
    @Multipart
    @POST(Urls.EditClient)
    Call<BaseResponse> editClient(@Query(value = "user_id")String user_id, @Query(value = "firstname")String firstname,
                             @Query(value = "secondname")String secondname, @Query(value = "thirdname")String thirdname,
                                  @Query(value = "lastname")String lastname,@Query(value = "birthdate")String birthdate,
                                  @Query(value ="civilnumber")String civilnumber, @Query(value ="email")String email,
                                  @Query(value = "phone")String phone, @Part(value = "password")String password
            , @Part MultipartBody.Part s_img);
    @POST(Urls.Cities)
    Call<CitiesResponse> getCities();

    @POST(Urls.Depts)
    Call<DeptsResponse> getDepts();

    @POST(Urls.CourseCategories)
    Call<CourseCategoryResponse> getCats();

    /**
     * Provider sign-up sends town and jobType as ints, while update above sends jobType as a
     * String. The token and device_type are sent here as they are in login.
     */
    @FormUrlEncoded
    @POST(Urls.ProviderRegister)
    Call<RegisterResponse> Register(@Query(value = "commericalFileNum") String commericalFileNum,
                                    @Query(value = "facilityName") String facilityName,
                                    @Query(value = "email") String email, @Query(value = "phone") String phone,
                                    @Query(value="town") int town,@Field(value = "password") String password,
                                     @Query(value = "activity") String activity,
                                    @Query(value = "commissionerName") String commissionerName,
                                    @Query(value ="jobType") int job,
                                    @Query(value = "femaleSection") String femaleSection,
                                    @Query(value = "remotlyJob") String remotly,
                                    @Query(value = "token") String token,
                                    @Query(value = "device_type") String device_type);

    /**
     * The dates are plain strings passed through as given, course_category and purpose are int
     * ids, and the file is the only body part.
     */
    @Multipart
    @POST(Urls.AddCourse)
    Call<AddCourseReponse> AddCourse(@Query(value = "user_id")String user_id,@Query(value = "course_name")String course_name,
                                    @Query(value = "course_from") String  course_from,@Query(value = "date_from")
                                     String date_from,
                                    @Query(value = "date_to") String  date_to,  @Query(value ="course_category")
                                     int course_category,
                                    @Query(value = "purpose") int purpose,
                                    @Part MultipartBody.Part file);
    /**
     * Login uses capitalised keys, PhoneNumber in the query and Password in the form body, unlike
     * the lower-case keys of the register calls. Its response is parsed as RegisterResponse, like
     * both sign-ups.
     */
    @FormUrlEncoded
    @POST(Urls.Login)
    Call<RegisterResponse> login(@Query(value = "PhoneNumber") String phone, @Field(value = "Password") String
            password, @Query(value = "token")String token, @Query(value = "device_type")String type);

    /**
     * The note argument travels under the key reason; jobId is an int here but a String in Accept.
     */
    @POST(Urls.Refuse)
    Call<BaseResponse> Refuse(@Query("user_id") String user_id, @Query("jobId") int jobId, @Query("reason") String note);

    /**
     * Only the phone is in the query; the code and the new password are form fields in the body.
     */
    @FormUrlEncoded
    @POST(Urls.Reset)
    Call<BaseResponse> reset(@Query(value = "phone") String phone, @Field(value = "code") String code,
                             @Field
                     (value = "password") String password);

    @POST(Urls.Forgot)
    Call<ForgotResponse> forgot(@Query(value = "phone") String phone);

    @POST(Urls.LogOut)
    Call<BaseResponse> logout(@Query(value = "user_id")String user_id);

    @POST(Urls.AddToFav)
    Call<BaseResponse> AddtoFav(@Query(value = "Fk_User") String Fk_User, @Query("Fk_Job") int Fk_Job);

    /**
     * Uses the same key names and types as AddtoFav, but posts to Urls.Apply, which resolves to
     * Client/AddOrder.
     */
    @POST(Urls.Apply)
    Call<BaseResponse> Apply(@Query(value = "Fk_User") String Fk_User, @Query("Fk_Job") int Fk_Job);

    @POST(Urls.MyOrders)
    Call<ClientOrdersResponse> myOrders(@Query(value = "user_id")String user_id);

    /**
     * Closing a job sends only its id, under the key Job_id.
     */
    @POST(Urls.CloseJob)
    Call<BaseResponse> close(@Query("Job_id") int job);

    @POST(Urls.AcceptJob)
    Call<BaseResponse> Accept(@Query("user_id") String user_id, @Query("jobId") String jobId);

    /**
     * Creates a job with a title, a description and an int department in the query, plus one file
     * part whose name comes from the Part object itself.
     */
    @Multipart
    @POST(Urls.AddJob)
    Call<BaseResponse> Add(@Query("user_id") String user_id, @Query("JobTitle") String JobTitle, @Query("Description") String Description, @Query("Department") int Department,
                           @Part MultipartBody.Part file);


}
