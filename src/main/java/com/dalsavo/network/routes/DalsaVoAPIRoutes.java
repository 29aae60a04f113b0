/*
 * Declares the app's REST endpoints as a Retrofit interface. Retrofit implements it at runtime and
 * turns each method's annotations into one HTTP request, with the path resolved against the
 * Retrofit base URL. Most methods return an RxJava Observable of Response wrapping APIResponse.
 * The request is made on subscription, and a non-2xx status arrives as an ordinary Response that
 * the caller must check with isSuccessful, not as an error. Several paths are shared by two
 * methods that differ only in body or result type, so the method chosen decides the JSON sent and
 * how the data field is parsed.
 */
package com.dalsavo.network.routes;

import com.dalsavo.core.data.model.FormV2Item;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.model.Credential;
import com.dalsavo.model.DeleteCmBody;
import com.dalsavo.model.EmailRequest;
import com.dalsavo.model.ModelCreditScoreQuestion;
import com.dalsavo.model.ModelForgotPasswordRequest;
import com.dalsavo.model.ModelForgotPasswordSubmit;
import com.dalsavo.model.ModelInstitutionCredentials;
import com.dalsavo.model.ModelLoginRequest;
import com.dalsavo.model.ModelPasswordUpdate;
import com.dalsavo.model.ModelRegisterRequest;
import com.dalsavo.model.Paycheck;
import com.dalsavo.model.Savings;
import com.dalsavo.model.UnlinkAccountBody;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.account.ModelAccountUpdateType;
import com.dalsavo.model.account.mfa.ModelMfaMethod;
import com.dalsavo.model.account.mfa.ModelMfaRequest;
import com.dalsavo.model.account.mfa.ModelMfaVerify;
import com.dalsavo.model.acorns.ModelAcornsBalance;
import com.dalsavo.model.acorns.ModelAcornsLinkRequest;
import com.dalsavo.model.acorns.ModelAcornsRegistrationRequest;
import com.dalsavo.model.acorns.ModelAcornsRegistrationResponse;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.applicationStatus.ModelApplicationStatusPayment;
import com.dalsavo.model.applicationStatus.ModelFeedbackSubmit;
import com.dalsavo.model.cards.ModelAddCardRequest;
import com.dalsavo.model.cards.ModelAddCardResponse;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;
import com.dalsavo.model.creditCardOffer.ModelCreditCardOffer;
import com.dalsavo.model.creditScore.ModelCreditFactorSet;
import com.dalsavo.model.creditScore.ModelCreditScore;
import com.dalsavo.model.creditScore.ModelCreditScoreQuestionsSubmit;
import com.dalsavo.model.creditScore.ModelExperianEnrollmentFormSubmit;
import com.dalsavo.model.creditScore.ModelExperianProducts;
import com.dalsavo.model.diamond.ModelNewPasswordRequest;
import com.dalsavo.model.feed.ModelAggregateBalance;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.model.feed.ModelReferralInfo;
import com.dalsavo.model.form.ModelForm;
import com.dalsavo.model.form.ModelFormResult;
import com.dalsavo.model.form.ModelFormSubmit;
import com.dalsavo.model.form.ModelFormSubmitAlternative;
import com.dalsavo.model.insights.ModelIncomeVerification;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.institution.Institution;
import com.dalsavo.model.institution.ModelInstitutionTokenCredentials;
import com.dalsavo.model.institution.ModelMFASelectType;
import com.dalsavo.model.institution.ModelMFASubmitData;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.model.institution.ModelPlaidPatchToken;
import com.dalsavo.model.institution.ModelPlaidPublicKey;
import com.dalsavo.model.institution.ModelSearchResult;
import com.dalsavo.model.institution.oauth.ModelOAuthLinkRequest;
import com.dalsavo.model.profile.ModelAvatarConfirm;
import com.dalsavo.model.profile.ModelAvatarToken;
import com.dalsavo.model.profile.ModelNotificationSettingsRequest;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.model.profile.ModelVerifyEmailSubmit;
import com.dalsavo.model.transactions.ModelCategoryChange;
import com.dalsavo.model.transactions.ModelDailyAverage;
import com.dalsavo.model.transactions.ModelDeletedTransactionResponse;
import com.dalsavo.model.transactions.ModelSpending;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.model.transactions.ModelTransactionResponse;
import com.dalsavo.model.user.ModelAuth;
import com.dalsavo.model.user.ModelFeedback;
import com.dalsavo.model.user.ModelIncome;
import com.dalsavo.model.user.ModelMicroServiceToken;
import com.dalsavo.model.user.ModelNotificationToken;
import com.dalsavo.model.user.ModelRating;
import com.dalsavo.model.user.ModelVisits;
import com.dalsavo.network.APIResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
 * replacing that path.
 */
public interface DalsaVoAPIRoutes {
    // USER
    @POST("auth/login") Observable<Response<APIResponse<ModelAuth>>> login(@Body ModelLoginRequest loginRequest);
    /**
     * skipIPCheck is a boxed Boolean. When it is null, Retrofit leaves the disable_ip_spam_check
     * parameter out entirely; otherwise it sends the text true or false.
     */
    @POST("auth/register") Observable<Response<APIResponse<ModelAuth>>> register(@Body ModelRegisterRequest registerRequest, @Query("disable_ip_spam_check") Boolean skipIPCheck);
    @POST("autofill") Observable<Response<APIResponse<ModelAuth>>> autofill();
    /**
     * Unlike the other calls, the result is not wrapped in Response, so a non-2xx status reaches
     * subscribers through onError as an HttpException rather than as a value.
     */
    @POST("auth/logout") Observable<Void> logout();

    // User password
    @POST("auth/password/forgot") Observable<Response<APIResponse<Object>>> forgotPassword(@Body ModelForgotPasswordRequest forgotPasswordRequest);
    /**
     * Void data means callers learn the outcome only from the HTTP status and the APIResponse
     * envelope.
     */
    @POST("auth/password/forgot/reset") Observable<Response<APIResponse<Void>>> forgotPasswordSubmit(@Body ModelForgotPasswordSubmit forgotPasswordSubmit);
    /**
     * newPassword posts to this same path with a ModelNewPasswordRequest body and Void data, so
     * pick the method whose body shape the caller holds.
     */
    @POST("me/password/update") Observable<Response<APIResponse<Object>>> updatePassword(@Body ModelPasswordUpdate passwordUpdate);

    @POST("me/delete") Observable<Response<APIResponse<Void>>> deleteUserAccount(@Body DeleteCmBody bodyText);

    /**
     * Update email address
     * @param emailRequest The new email
     */
    @PUT("me/email")
    Completable updateEmail(@Body EmailRequest emailRequest);

    /**
     * This reads the same me path that both updateProfile overloads write with PUT.
     */
    @GET("me") Observable<Response<APIResponse<ModelProfile>>> profile();

    /**
     * Send code to the user to verify their email
     * @param force passed to the server as the "force" query parameter
     */
    @POST("me/verify/email/request") Observable<Response<APIResponse<Void>>> verifyEmailRequest(@Query("force") boolean force);

    /**
     * Submit verification code
     * @param verifyEmailSubmit Object containing the code for validation
     * @return APIResponse with no data
     */
    @POST("auth/verify/email/submit") Observable<Response<APIResponse<Void>>> verifyEmailSubmit(@Body ModelVerifyEmailSubmit verifyEmailSubmit);

    /**
     * Update the user's profile
     * @return APIResponse with the updated ModelProfile
     */
    @PUT("me")
    Observable<Response<APIResponse<ModelProfile>>> updateProfile(@Body ModelProfile profile);
    /**
     * This is a Java overload of updateProfile, selected at compile time by argument type. It PUTs
     * form answers to me instead of a whole ModelProfile, and the reply is still the updated
     * profile.
     */
    @PUT("me")
    Observable<Response<APIResponse<ModelProfile>>> updateProfile(@Body ModelFormSubmitAlternative submit);
    /** The SSN goes on its own to its own route, beside the profile update (loan and Acorns forms). */
    @PUT("me/ssn") Observable<Response<APIResponse<ModelProfile>>> updateSsn(@Body ModelFormSubmitAlternative ssn);

    /**
     * Despite the getter name, this sends a POST to me/incrementvisits, and each subscription
     * issues a new request.
     */
    @POST("me/incrementvisits") Observable<Response<APIResponse<ModelVisits>>> getVisits();

    // User Notifications
    @POST("me/notification/subscribe") Observable<Response<APIResponse<Object>>> subscribeToNotifications(@Body ModelNotificationToken token);
    /**
     * No body is sent here, so the notification token given to subscribeToNotifications is not
     * repeated.
     */
    @POST("me/notification/unsubscribe") Observable<Response<APIResponse<Object>>> unsubscribeFromNotifications();
    @PUT("me/notification/settings") Observable<Response<APIResponse<Object>>> updateNotificationSettings(@Body ModelNotificationSettingsRequest updateNotificationSettingsRequest);

    // Rating
    @GET("me/rating") Observable<Response<APIResponse<ModelRating>>> getRating();

    // Feed
    @GET("me/feed") Observable<Response<APIResponse<List<ModelFeed>>>> feed();
    @POST("me/feedback") Observable<Response<APIResponse<Object>>> sendFeedback(@Body ModelFeedback feedback);
    /**
     * The tile type string fills the tile_type segment and is URL-encoded by Retrofit before it is
     * placed in the path.
     */
    @POST("me/feed/{tile_type}/toggle") Observable<Response<APIResponse<Object>>> toggleFeedTile(@Path("tile_type") String type);
    @GET("me/balance") Observable<Response<APIResponse<ModelAggregateBalance>>> aggregateBalance();

    // Paychecks
    @GET("me/income") Observable<Response<APIResponse<ModelIncome>>> getIncome();
    /**
     * Paychecks come from the income_analysis path as a list, separate from the single ModelIncome
     * given by getIncome.
     */
    @GET("me/income_analysis") Observable<Response<APIResponse<List<Paycheck>>>> paychecks();

    // Transactions
    @GET("me/transaction") Observable<Response<APIResponse<ModelTransactionResponse>>> getTransactions(@Query("page") int page, @Query("size") int size, @Query("sort") String sort, @Query("since") long rev);
    /**
     * Unlike getTransactions, this sends no since value, so each call pages through the account's
     * transactions with page, size and sort only. Both ints are primitives and so are always sent.
     */
    @GET("me/transaction/account/{identifier}") Observable<Response<APIResponse<ModelTransactionResponse>>> getTransactionsForAccount(@Path("identifier") String identifier, @Query("page") int page, @Query("size") int size, @Query("sort") String sort);
    /**
     * For page 0, size 50 and rev 1234, the request is
     * me/transaction/deleted?page=0&size=50&since=1234. rev, a long, is written as a decimal
     * string.
     */
    @GET("me/transaction/deleted") Observable<Response<APIResponse<ModelDeletedTransactionResponse>>> getDeletedTransactions(@Query("page") int page, @Query("size") int size, @Query("since") long rev);
    /**
     * The PUT goes to the collection path, so which transaction changes is carried inside
     * ModelCategoryChange, not in the URL.
     */
    @PUT("me/transaction") Observable<Response<APIResponse<ModelTransaction>>> updateCategory(@Body ModelCategoryChange changeCategory);
    /**
     * Both this call and setAsSingleTransaction use the same expense path for one identifier. The
     * HTTP method alone decides the direction: PUT marks the transaction as monthly.
     */
    @PUT("me/transaction/{identifier}/expense") Observable<Response<APIResponse<ModelTransaction>>> setAsMonthlyTransaction(@Path("identifier") String id);
    /**
     * DELETE on the same expense path reverses setAsMonthlyTransaction and returns the updated
     * transaction.
     */
    @DELETE("me/transaction/{identifier}/expense") Observable<Response<APIResponse<ModelTransaction>>> setAsSingleTransaction(@Path("identifier") String id);

    // Cancel Negotiate Tile
    @GET("me/expenses/cancel") Observable<Response<APIResponse<List<MonthlySubscription>>>> getCancelTileExpenses();
    /**
     * The query string is fixed inside the path, so Retrofit sends submit_action=false as written.
     * The same insight action then returns form items to display instead of acting.
     */
    @POST("me/insights/{identifier}/action?submit_action=false") Observable<Response<APIResponse<List<FormV2Item>>>> getNegotiateForm(@Path("identifier") String id);
    /**
     * Same action path with submit_action=true, carrying the answers. The result is
     * Response<Void>, so any body is discarded and only the status tells success.
     */
    @POST("me/insights/{identifier}/action?submit_action=true") Observable<Response<Void>> submitNegotiationForm(@Path("identifier") String id, @Body ModelFormSubmitAlternative submit);
    /**
     * The cancel flow is two steps on one expense identifier: this POST fetches the ModelForm, and
     * submitCancelForm posts its answers to the complete sub-path.
     */
    @POST("me/expenses/{identifier}/cancel") Observable<Response<APIResponse<ModelForm>>> getCancelForm(@Path("identifier") String id);
    /**
     * This takes a ModelFormSubmit, not the alternative submit type used by submitNegotiationForm,
     * and returns a ModelFormResult.
     */
    @POST("me/expenses/{identifier}/cancel/complete") Observable<Response<APIResponse<ModelFormResult>>> submitCancelForm(@Path("identifier") String id, @Body ModelFormSubmit submit);

    // Negotiate v2
    @GET("me/expenses/{identifier}/negotiate/review") Observable<Response<APIResponse<List<FormV2Item>>>> getNegotiateFormV2(@Path("identifier") String identifier);
    /**
     * Version two of negotiation pairs a GET of review items for the same identifier with this
     * POST. It mirrors the cancel flow's complete step and result type.
     */
    @POST("me/expenses/{identifier}/negotiate/complete") Observable<Response<APIResponse<ModelFormResult>>> submitNegotiationFormV2(@Path("identifier") String identifier, @Body ModelFormSubmit submitBody);

    // Insights
    @GET("me/insights") Observable<Response<APIResponse<List<ModelInsightContainer>>>> getInsights();
    @POST("me/insights/{identifier}/dismiss") Observable<Response<APIResponse<Object>>> dismissInsightsTile(@Path("identifier") String identifier);
    /**
     * The PUT sends the income verification in the body and addresses the insight by its
     * identifier in the path.
     */
    @PUT("me/insights/{identifier}/verify") Observable<Response<APIResponse<Object>>> verifyIncome(@Path("identifier") String identifier, @Body ModelIncomeVerification incomeVerification);

    // Plaid
    @GET("plaid/institutions") Observable<Response<APIResponse<ArrayList<Institution>>>> institutionsCore();
    /**
     * Only the public key is fetched here. Bank credentials themselves go through
     * institutionsLogin or institutionPublicTokenLogin.
     */
    @GET("plaid/public") Observable<Response<APIResponse<ModelPlaidPublicKey>>> getPlaidPublicKey();

    // Institutions
    @GET("institution/search") Observable<Response<APIResponse<ModelSearchResult>>> institutionsSearch(@Query("query") String query, @Query("page") int page, @Query("size") int size, @Query("include_clarity") boolean includeClarity);

    // Logins
    @POST("me/credential") Observable<Response<APIResponse<ModelPlaidCredential>>> institutionsLogin(@Body ModelInstitutionCredentials credentials);
    /**
     * This reuses the ModelInstitutionCredentials body of institutionsLogin, but PUTs to an
     * existing credential id instead of creating a new one.
     */
    @PUT("me/credential/{credentialId}") Observable<Response<APIResponse<ModelPlaidCredential>>> updateCredential(@Path("credentialId") String credentialId, @Body ModelInstitutionCredentials credentials);
    @HTTP(method = "DELETE", path = "me/credential/{credentialId}", hasBody = true) Observable<Response<APIResponse<Object>>> deleteCredential(@Path("credentialId") String credentialId, @Body UnlinkAccountBody body);


    /**
     * The forced sync is triggered with a GET on the credential's force sub-path and returns
     * untyped data.
     */
    @GET("me/credential/{credentialId}/force") Observable<Response<APIResponse<Object>>> forceSyncCredential(@Path("credentialId") String credentialId);

    // MFA
    @GET("me/credential/{credentialId}/status") Observable<Response<APIResponse<ModelPlaidCredential>>> checkCredentialStatus(@Path("credentialId") String credentialId);
    /**
     * Each MFA step returns the credential in its updated state, which can be re-read later with
     * checkCredentialStatus.
     */
    @POST("me/credential/{credentialId}/mfaauth") Observable<Response<APIResponse<ModelPlaidCredential>>> submitMFA(@Path("credentialId") String credentialId, @Body ModelMFASubmitData mfaData);
    /**
     * This selects the MFA method for the credential. submitMFA then sends the answer for that
     * method.
     */
    @POST("me/credential/{credentialId}/mfaselect") Observable<Response<APIResponse<ModelPlaidCredential>>> selectMFAType(@Path("credentialId") String credentialId, @Body ModelMFASelectType typeData);

    @GET("me/credential") Observable<Response<APIResponse<List<ModelPlaidCredential>>>> getCredentials();
    /**
     * The credential id is a path segment, and the reply carries the patch token for that one
     * credential.
     */
    @GET("me/credential/{credentialId}/token") Observable<Response<APIResponse<ModelPlaidPatchToken>>> getCredentialPatchToken(@Path("credentialId") String id);

    // MFA V2
    @GET("me/mfa/methods") Observable<Response<APIResponse<List<ModelMfaMethod>>>> getMfaMethods();
    /**
     * This asks the server to start an MFA challenge for the chosen method; verifyMfa then submits
     * the code.
     */
    @POST("me/mfa/request") Observable<Response<APIResponse<Void>>> requestMfa(@Body ModelMfaRequest mfaRequest);
    /**
     * Both steps return Void data, so success is read only from the status and envelope.
     */
    @POST("me/mfa/verify") Observable<Response<APIResponse<Void>>> verifyMfa(@Body ModelMfaVerify mfaVerify);

    /**
     * isSandbox is a primitive, so is_sandbox is sent on every call. The public token credentials
     * travel in the body.
     */
    @POST("me/credential/token") Observable<Response<APIResponse<ModelPlaidCredential>>> institutionPublicTokenLogin(@Query("is_sandbox") boolean isSandbox, @Body ModelInstitutionTokenCredentials credentials);

    // Savings
    @GET("me/saving") Observable<Response<APIResponse<Savings>>> getSavingsAccount();

    // Accounts
    @GET("me/account/balance") Observable<Response<APIResponse<List<ModelAccount>>>> getAccounts();
    /**
     * Same element type as getAccounts but a different path, limited by the server to verified
     * accounts.
     */
    @GET("me/account/verified") Observable<Response<APIResponse<List<ModelAccount>>>> getVerifiedAccounts();
    @PUT("me/account/{identifier}/updateType") Observable<Response<APIResponse<Object>>> updateAccountType(@Path("identifier") String identifier, @Body ModelAccountUpdateType accountUpdate);
    /**
     * The hide toggle carries no body, so the server flips the current state; calling it twice
     * restores the original state.
     */
    @PUT("me/account/{identifier}/hide") Observable<Response<APIResponse<Object>>> toggleAccountHidden(@Path("identifier") String identifier);

    // Dashboard
    @GET("me/spending/category") Observable<Response<APIResponse<ModelCategorySpendingResponse>>> getCategorySpending(@Query("startDate") String startDate, @Query("endDate") String endDate);

    // Spending
    @GET("me/spending/{year}/{month}") Single<Response<APIResponse<List<ModelSpending>>>> getMonthlySpending(@Path("year") int year, @Path("month") int month);
    /**
     * Spending calls return Single, which emits exactly one Response or one error. In
     * getMonthlySpending, year and month are written as decimal path segments.
     */
    @GET("me/spending/dailyaverage") Single<Response<APIResponse<List<ModelDailyAverage>>>> getDailyAverageSpending();

    // Applications
    @GET("me/application") Observable<Response<APIResponse<List<ModelApplicationStatus>>>> getApplicationStatuses();
    @POST("me/application/{identifier}/dismiss") Observable<Response<APIResponse<ModelApplicationStatus>>> dismissApplicationStatus(@Path("identifier") String identifier);
    /**
     * Payment details go in the body, and the application is addressed by identifier; the data
     * returned is untyped.
     */
    @POST("me/application/{identifier}/pay") Observable<Response<APIResponse<Object>>> payForBillNegotiation(@Path("identifier") String identifier, @Body ModelApplicationStatusPayment payment);
    /**
     * Feedback on an application is a PUT and returns a ModelFormResult like the other form
     * submissions.
     */
    @PUT("me/application/{identifier}/feedback") Observable<Response<APIResponse<ModelFormResult>>> updateApplicationInfo(@Path("identifier") String identifier, @Body ModelFeedbackSubmit feedbackSubmit);

    // Credit Card Offers
    @GET("me/offers/cc") Observable<Response<APIResponse<List<ModelCreditCardOffer>>>> getCreditCardOffers();
    /**
     * Dismissal is a POST with no body, keyed by the offer identifier.
     */
    @POST("me/offers/cc/{identifier}/dismiss") Observable<Response<APIResponse<Void>>> dismissCreditCardOffer(@Path("identifier") String identifier);

    // Acorns
    @GET("me/acorns/authentication_url") Observable<Response<APIResponse<ModelAcornsRegistrationResponse>>> getAcornsAuthenticationUrl();
    /**
     * Registration posts a form and returns the same response type as getAcornsAuthenticationUrl.
     */
    @POST("me/acorns/register") Observable<Response<APIResponse<ModelAcornsRegistrationResponse>>> postAcornsRegistrationForm(@Body ModelAcornsRegistrationRequest acornsRegistrationRequest);
    @GET("me/acorns/balance") Observable<Response<APIResponse<ModelAcornsBalance>>> getAcornsBalance();
    /**
     * The link code travels in the body; the reply data is untyped.
     */
    @POST("me/acorns/link") Observable<Response<APIResponse<Object>>> submitAcornsLinkCode(@Body ModelAcornsLinkRequest linkRequest);

    // Experian
    @GET("me/experian/questions") Observable<Response<APIResponse<List<ModelCreditScoreQuestion>>>> getExperianAuthenticationQuestions();
    /**
     * Submitting answers returns another list of questions, so the caller may need to loop until
     * the list it gets back ends the exchange.
     */
    @POST("me/experian/authenticate") Observable<Response<APIResponse<List<ModelCreditScoreQuestion>>>> submitExperianAuthenticationQuestions(@Body ModelCreditScoreQuestionsSubmit submit);
    @GET("me/experian/creditScore") Observable<Response<APIResponse<ModelCreditScore>>> getCreditScore();
    @GET("me/experian/creditFactors") Observable<Response<APIResponse<List<ModelCreditFactorSet>>>> getCreditFactors();
    @GET("me/experian/products") Observable<Response<APIResponse<ModelExperianProducts>>> getExperianProducts();
    /**
     * Enrollment first fetches the required fields as a ModelForm, and
     * submitExperianEnrollmentForm then posts the filled values.
     */
    @GET("me/experian/requiredFields") Observable<Response<APIResponse<ModelForm>>> getExperianEnrollmentForm();
    /**
     * Enrollment replies with authentication questions, which are then answered through
     * submitExperianAuthenticationQuestions.
     */
    @POST("me/experian/create") Observable<Response<APIResponse<List<ModelCreditScoreQuestion>>>> submitExperianEnrollmentForm(@Body ModelExperianEnrollmentFormSubmit submit);

    // Referrals
    @GET("me/refer/referralInfo") Observable<Response<APIResponse<ModelReferralInfo>>> getReferralInfo();

    // Avatar
    @POST("me/avatar/token") Observable<Response<APIResponse<ModelAvatarToken>>> getAvatarToken();
    /**
     * The guid is a path segment, and confirmAvatar PUTs to the confirm sub-path of that same
     * guid.
     */
    @GET("me/avatar/{guid}") Observable<Response<APIResponse<ModelAvatarConfirm>>> checkAvatarStatus(@Path("guid") String guid);
    @PUT("me/avatar/{guid}/confirm") Observable<Response<APIResponse<ModelAvatarConfirm>>> confirmAvatar(@Path("guid") String guid);

    // OAuth
    @POST("oauth/institutions/{institutionId}/android/url") Observable<Response<APIResponse<String>>> getOAuthUrl(@Path("institutionId") String institutionId);
    /**
     * This hits the same path as getOAuthUrl but adds a Credential body, so the server receives
     * the existing credential along with the institution.
     */
    @POST("oauth/institutions/{institutionId}/android/url") Observable<Response<APIResponse<String>>> getOAuthPatch(@Path("institutionId") String institutionId, @Body Credential credential);

    // Micro Services Token
    @POST("auth/token") Observable<Response<APIResponse<ModelMicroServiceToken>>> microServicesToken();

    // Diamond
    @POST("me/password/update") Observable<Response<APIResponse<Void>>> newPassword(@Body ModelNewPasswordRequest newPasswordRequest);
    /**
     * Accepting the terms sends no body and returns Void data, so only the status reports the
     * result.
     */
    @POST("me/terms/accept") Observable<Response<APIResponse<Void>>> acceptNewTerms();

    // Add Card
    @POST("me/customer/cards") Observable<Response<APIResponse<ModelAddCardResponse>>> addCard(@Body ModelAddCardRequest addCardRequest);

    // Oauth
    @POST("oauth/link") Observable<Response<APIResponse>> submitOAuthLink(@Body ModelOAuthLinkRequest linkRequest);
}
