/*
 * Declares the Retrofit contract for the app's backend: each method maps one HTTP endpoint to a
 * Call whose type parameter is the model the response body is converted into. Most POST methods
 * send form-encoded field maps. Two send a whole map as a @Body, and one endpoint has two
 * multipart overloads. GET methods send no body, only headers. Nothing here keeps state, so
 * callers build a fresh header map, and for POSTs a parameter map, for every call. A Call sends
 * nothing until execute() or enqueue() runs, and each instance runs only once, so a retry needs
 * clone().
 */
package www.rechargekit.com.api

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import www.rechargekit.com.models.AadhaarVerificationSendOtpResponseModel
import www.rechargekit.com.models.AepsBankListResponseModel
import www.rechargekit.com.models.AepsReportReponseModel
import www.rechargekit.com.models.AepsTxnResponseModel
import www.rechargekit.com.models.AirportListResponseModel
import www.rechargekit.com.models.AppVersionResponseModel
import www.rechargekit.com.models.BbpsLicBillPayResponseModel
import www.rechargekit.com.models.BeneficiaryListResponseModel
import www.rechargekit.com.models.BppsParamResponseModel
import www.rechargekit.com.models.CmsTokenResponseModel
import www.rechargekit.com.models.CustomerSupportResponseModel
import www.rechargekit.com.models.DmtBankListResponseModel
import www.rechargekit.com.models.DmtOrderResponseModel
import www.rechargekit.com.models.DmtSenderLoginResponseModel
import www.rechargekit.com.models.DmtTrasactionListResponseModel
import www.rechargekit.com.models.EkycSendOtpResponseModel
import www.rechargekit.com.models.EkycStatusResponseModel
import www.rechargekit.com.models.EkycVerifyOtpVerification
import www.rechargekit.com.models.FlightSearchListResponseModel
import www.rechargekit.com.models.InsuranceFetchBillReponseModel
import www.rechargekit.com.models.InsuranceOperatorResponseModel
import www.rechargekit.com.models.LoginResponseModel
import www.rechargekit.com.models.MarqueeResponseModel
import www.rechargekit.com.models.OtpVerificationResponseModel
import www.rechargekit.com.models.OttPlanResposneModel
import www.rechargekit.com.models.PayoutReportResponseModel
import www.rechargekit.com.models.PayoutWalletLedgerResponseModel
import www.rechargekit.com.models.ProfileResponseModel
import www.rechargekit.com.models.RechargeCircleResponseModel
import www.rechargekit.com.models.RechargeOperatorListResponseModel
import www.rechargekit.com.models.RechargeTrasactionResponseModel
import www.rechargekit.com.models.RegisterEnquiryResponeModel
import www.rechargekit.com.models.ServicesListResponseModel
import www.rechargekit.com.models.TopUpReportResponseModel
import www.rechargekit.com.models.TpinVerificationResponseModel
import www.rechargekit.com.models.TransferTypeWalletTopUPResponseModel
import www.rechargekit.com.models.TwoFactorResponseModel
import www.rechargekit.com.models.TwoFactorStatusResponseModel
import www.rechargekit.com.models.WalletBalanceReponseModel
import www.rechargekit.com.models.WalletToBankChagresResponseModel
import www.rechargekit.com.models.priceCheckResponseModel.PriceCheckResponseModel

/**
 * Retrofit builds the implementation at runtime from these annotations. A path starting with "/"
 * resolves from the host root and drops any path in the base URL, while the other paths are
 * appended to the base URL. For example, with a base URL of host/api/, "appapi/prepaid/dorecharge"
 * goes to host/api/appapi/prepaid/dorecharge, but "/appapi/aeps/aepsTransaction" goes to
 * host/appapi/aeps/aepsTransaction. When the base URL has no path, both forms reach the same
 * place.
 */
interface ApiServices {

    /**
     * This method takes no header map, like loginOtpVerificationRequest, registerEnquiry and
     * getAppVersion, so the request carries only what the caller puts in the field map, each entry
     * sent as one form field.
     */
    @POST("appapi/partner/organization/otplogin")
    @FormUrlEncoded
    fun loginRequest(
        @FieldMap requestBody: HashMap<String, String>
    ): Call<LoginResponseModel>

    /**
     * The OTP result is converted into OtpVerificationResponseModel, a different type from the
     * LoginResponseModel returned by the first step.
     */
    @POST("appapi/partner/organization/verifyOTP")
    @FormUrlEncoded
    fun loginOtpVerificationRequest(
        @FieldMap requestBody: HashMap<String, String>
    ): Call<OtpVerificationResponseModel>

    /**
     * The leading slash makes this path absolute from the host root, unlike marqueeRequest below.
     * The Map<String, String?> type lets callers store nulls, but Retrofit throws
     * IllegalArgumentException for a null header value when the request is built.
     */
    @GET("/appapi/partner/organization/organizationDetail")
    fun getProfileDetailsRequest(@HeaderMap headers: Map<String, String?>): Call<ProfileResponseModel>

    @GET("appapi/partner/organization/dashboardMarque")
    fun marqueeRequest(@HeaderMap headers: Map<String, String?>): Call<MarqueeResponseModel>

    /**
     * This header map is typed HashMap<String, String>, so null values are ruled out at compile
     * time, and a caller holding a plain Map has to put its entries into a HashMap first.
     */
    @GET("appapi/partner/organization/memberServiceDetail")
    fun serviceListRequest(@HeaderMap headers: HashMap<String, String>): Call<ServicesListResponseModel>

    @GET("appapi/partner/organization/memberEKYCStatusCheck")
    fun ekycStatusRequest(@HeaderMap headers: HashMap<String, String>): Call<EkycStatusResponseModel>

    @GET("appapi/partner/organization/memberEKYCSendOTP")
    fun ekycSendOtpRequest(@HeaderMap headers: HashMap<String, String>): Call<EkycSendOtpResponseModel>

    /**
     * Sends both a header map and form fields. The reply uses TwoFactorResponseModel, the same
     * type as ekycReSendOtpRequest and processToAePsbiokycTwoFactor, so all three replies are read
     * the same way.
     */
    @POST("appapi/partner/organization/memberVerifyBiometric")
    @FormUrlEncoded
    fun processToAePsbiokyc(@HeaderMap headers: HashMap<String, String>, @FieldMap requestBody: HashMap<String, String>): Call<TwoFactorResponseModel>

    /**
     * Returns EkycVerifyOtpVerification, the same type used by walletToWalletRequest and
     * sendWalletToDistributorRequest further down.
     */
    @POST("appapi/partner/organization/memberEKYCVerifyOTP")
    @FormUrlEncoded
    fun ekycVerifyOtpRequest(@HeaderMap headers: HashMap<String, String>, @FieldMap requestBody: HashMap<String, String>): Call<EkycVerifyOtpVerification>


    @POST("appapi/partner/organization/memberEKYCReSendOTP")
    @FormUrlEncoded
    fun ekycReSendOtpRequest(@HeaderMap headers: HashMap<String, String>, @FieldMap requestBody: HashMap<String, String>): Call<TwoFactorResponseModel>

    /**
     * PAN, Aadhaar OTP and PIN checks, payoutToBank and changePasswordRequest all return
     * TpinVerificationResponseModel.
     */
    @POST("appapi/partner/organization/memberVerifyPAN")
    @FormUrlEncoded
    fun panVerification(@HeaderMap headers: HashMap<String, String>, @FieldMap requestBody: HashMap<String, String>): Call<TpinVerificationResponseModel>

    @GET("appapi/partner/organization/memberAdhaarSendOTP")
    fun sendAadharVerificationOtp(@HeaderMap headers: HashMap<String, String>): Call<AadhaarVerificationSendOtpResponseModel>


    @POST("appapi/partner/organization/verifyAdhaarOTP")
    @FormUrlEncoded
    fun adhaarOtpVerification(@HeaderMap headers: HashMap<String, String>, @FieldMap requestBody: HashMap<String, String>): Call<TpinVerificationResponseModel>


    @POST("/appapi/partner/organization/validatePin")
    @FormUrlEncoded
    fun tpinVerificationRequest(@HeaderMap headers: HashMap<String, String>, @FieldMap requestBody: HashMap<String, String>): Call<TpinVerificationResponseModel>

    @POST("appapi/aeps/aeps2FA")
    @FormUrlEncoded
    fun processToAePsbiokycTwoFactor(@HeaderMap headers: Map<String, String?>, @FieldMap requestBody: Map<String, String?>): Call<TwoFactorResponseModel>

    /**
     * This lead-creation request is sent with form fields alone, without a header map.
     */
    @POST("appapi/partner/organization/createLead")
    @FormUrlEncoded
    fun registerEnquiry(@FieldMap requestBody: HashMap<String, String>): Call<RegisterEnquiryResponeModel>

    @GET("appapi/insurance/getoperatorlist")
    fun getInsuranceOperator(@HeaderMap headers: HashMap<String, String>): Call<InsuranceOperatorResponseModel>

    /**
     * Shares InsuranceFetchBillReponseModel with bbpsFetchBill. The matching pay calls,
     * insurancePayBill and bbpsPayBill, both return BbpsLicBillPayResponseModel.
     */
    @POST("appapi/insurance/getInsuranceBillDetails")
    @FormUrlEncoded
    fun insuranceBillFetch(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<InsuranceFetchBillReponseModel>

    @POST("appapi/insurance/dorecharge")
    @FormUrlEncoded
    fun insurancePayBill(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<BbpsLicBillPayResponseModel>
    /**
     * Prepaid, postpaid, DTH and OTT each have a GET operator-list endpoint and a POST dorecharge
     * endpoint, and all four dorecharge calls return RechargeTrasactionResponseModel.
     */
    @POST("appapi/prepaid/dorecharge")
    @FormUrlEncoded
    fun prepaidRechargeRequest(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<RechargeTrasactionResponseModel>

    /**
     * Prepaid and postpaid circle lists share RechargeCircleResponseModel and differ only in path
     * and header map type.
     */
    @GET("appapi/prepaid/getcirclelist")
    fun rechargePeCircleList(@HeaderMap headers: Map<String, String?>): Call<RechargeCircleResponseModel>


    @GET("appapi/prepaid/getoperatorlist")
    fun rechargePeOperatorList(@HeaderMap headers: Map<String, String?>): Call<RechargeOperatorListResponseModel>


    @GET("appapi/postpaid/getcirclelist")
    fun rechargePostPaidCircleList(@HeaderMap headers: HashMap<String, String>): Call<RechargeCircleResponseModel>

    @GET("appapi/postpaid/getoperatorlist")
    fun rechargePostPaidOperatorList(@HeaderMap headers: HashMap<String, String>): Call<RechargeOperatorListResponseModel>

    @POST("appapi/postpaid/dorecharge")
    @FormUrlEncoded
    fun postpaidTransactionRequest(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<RechargeTrasactionResponseModel>


    @GET("appapi/dth/getoperatorlist")
    fun rechargeDthOperatorList(@HeaderMap headers: HashMap<String, String>): Call<RechargeOperatorListResponseModel>

    /**
     * Unlike the other dorecharge calls, both maps here admit nulls by type, so the non-null rule
     * for Retrofit maps falls on the caller.
     */
    @POST("appapi/dth/dorecharge")
    @FormUrlEncoded
    fun dthTransactionRequest(@HeaderMap headers: Map<String, String?>,@FieldMap requestBody: Map<String, String?>):Call<RechargeTrasactionResponseModel>


    @GET("appapi/ott/getoperatorlist")
    fun rechargeOttOperatorList(@HeaderMap headers: HashMap<String, String>): Call<RechargeOperatorListResponseModel>

    @POST("appapi/ott/dorecharge")
    @FormUrlEncoded
    fun ottTransactionRequest(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<RechargeTrasactionResponseModel>


    /**
     * Plan details are a form POST rather than a GET, so any filter values travel as fields.
     */
    @POST("appapi/ott/getplandetails")
    @FormUrlEncoded
    fun ottPlanRequest(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<OttPlanResposneModel>

    /**
     * Field values are Int, and Retrofit turns each one into text with toString(), so a value of 3
     * is sent as the form text "3". The leading slash also makes this path host-absolute.
     */
    @POST("/appapi/billpayment/getoperatorlist")
    @FormUrlEncoded
    fun bbpsOperatorList(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, Int>):Call<RechargeOperatorListResponseModel>

    /**
     * This method and bbpsOperatorList start with "/", while bbpsFetchBill and bbpsPayBill do not,
     * so under a base URL with its own path these calls resolve to different prefixes.
     */
    @POST("/appapi/billpayment/getBillParamDetails")
    @FormUrlEncoded
    fun bbpsParamList(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<BppsParamResponseModel>

    @POST("appapi/billpayment/getBillDetails")
    @FormUrlEncoded
    fun bbpsFetchBill(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<InsuranceFetchBillReponseModel>

    @POST("appapi/billpayment/dorecharge")
    @FormUrlEncoded
    fun bbpsPayBill(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<BbpsLicBillPayResponseModel>


    /**
     * A GET that sends only headers and returns TwoFactorStatusResponseModel.
     */
    @GET("appapi/aeps/checkMaster2FA")
    fun checkTwoFaStatusRequest(@HeaderMap headers: Map<String, String?>):Call<TwoFactorStatusResponseModel>

    @GET("appapi/aeps/aepsBankList")
    fun aepsBankListRequest(@HeaderMap headers: HashMap<String, String>):Call<AepsBankListResponseModel>

    /**
     * Host-absolute path with nullable-typed maps, so every header and field value must be
     * non-null before the call runs.
     */
    @POST("/appapi/aeps/aepsTransaction")
    @FormUrlEncoded
    fun aepsTransationRequest(@HeaderMap headers: Map<String, String?>,@FieldMap requestBody: Map<String, String?>):Call<AepsTxnResponseModel>

    /**
     * dologin, doregister, verify_otp, addBeneficiary and updateOrder all return
     * DmtSenderLoginResponseModel.
     */
    @POST("appapi/moneytransfer/rechargekitbankitdmr/dologin")
    @FormUrlEncoded
    fun dmtCheckSender(@HeaderMap headers: Map<String, String?>,@FieldMap requestBody: Map<String, String?>):Call<DmtSenderLoginResponseModel>


    @POST("appapi/moneytransfer/rechargekitbankitdmr/doregister")
    @FormUrlEncoded
    fun dmtSenderRegistration(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<DmtSenderLoginResponseModel>

    @POST("appapi/moneytransfer/rechargekitbankitdmr/verify_otp")
    @FormUrlEncoded
    fun dmtSenderRegistrationVerifyOtp(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<DmtSenderLoginResponseModel>


    @GET("appapi/wallet/wallet/walletBalance")
    fun walletBalanceRequest(@HeaderMap headers: Map<String, String?>):Call<WalletBalanceReponseModel>

    /**
     * beneficiaryList and deleteBeneficiary both return BeneficiaryListResponseModel.
     */
    @POST("appapi/moneytransfer/rechargekitbankitdmr/beneficiaryList")
    @FormUrlEncoded
    fun dmtBeneficieryList(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<BeneficiaryListResponseModel>

    @POST("appapi/moneytransfer/rechargekitbankitdmr/addBeneficiary")
    @FormUrlEncoded
    fun dmtAddBeneficieary(@HeaderMap headers: Map<String, String?>,@FieldMap requestBody: Map<String, String?>):Call<DmtSenderLoginResponseModel>

    @GET("appapi/moneytransfer/rechargekitbankitdmr/bankList")
    fun dmtBankList(@HeaderMap headers: HashMap<String, String>):Call<DmtBankListResponseModel>


    @POST("appapi/moneytransfer/rechargekitbankitdmr/deleteBeneficiary")
    @FormUrlEncoded
    fun dmtDeleteBeneficiery(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<BeneficiaryListResponseModel>

    /**
     * The money-transfer call returns DmtOrderResponseModel, a different type from the
     * DmtSenderLoginResponseModel returned by dmtUpdateOrder below.
     */
    @POST("appapi/moneytransfer/rechargekitbankitdmr/moneyTransfer")
    @FormUrlEncoded
    fun dmtGenerateOrder(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<DmtOrderResponseModel>

    /**
     * The path sits under wallet/wallet instead of the money-transfer prefix used by its
     * neighbours.
     */
    @POST("appapi/wallet/wallet/updateOrder")
    @FormUrlEncoded
    fun dmtUpdateOrder(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<DmtSenderLoginResponseModel>

    @POST("appapi/moneytransfer/rechargekitbankitdmr/transectionList")
    @FormUrlEncoded
    fun dmtTransactionList(@HeaderMap headers: HashMap<String, String>, @FieldMap requestBody: HashMap<String, String>):Call<DmtTrasactionListResponseModel>

    @GET("appapi/flight/getAirportCode")
    fun getAirportCode(@HeaderMap headers: HashMap<String, String>):Call<AirportListResponseModel>

    /**
     * Relative path, with String field values converted into FlightSearchListResponseModel.
     * flightList at the end targets the same path in a different way.
     */
    @POST("appapi/flight/flightSearch")
    @FormUrlEncoded
    fun flightSearchList(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<FlightSearchListResponseModel>


    /**
     * PriceCheckResponseModel comes from a sub-package, unlike the other models imported here.
     */
    @POST("appapi/flight/checkFlightPriceDetails")
    @FormUrlEncoded
    fun checkFlightPriceDetails(@HeaderMap headers: Map<String, String?>,@FieldMap requestBody: Map<String, String?>):Call<PriceCheckResponseModel>

    /**
     * ResponseBody is returned without conversion. The caller must read it and close it to release
     * the connection.
     */
    @POST("appapi/flight/checkFlightAvailabeSSR")
    @FormUrlEncoded
    fun checkFlightAvailabeSSR(@HeaderMap headers: Map<String, String?>, @FieldMap requestBody: Map<String, String?>):Call<ResponseBody>

    /**
     * aepsReport and serviceWiseReport share AepsReportReponseModel and differ only in path and
     * map types.
     */
    @POST("appapi/report/report/aeps_report")
    @FormUrlEncoded
    fun aepsReport(@HeaderMap headers: HashMap<String, String>, @FieldMap requestBody: HashMap<String, String>):Call<AepsReportReponseModel>

    @POST("appapi/report/report/servicewise")
    @FormUrlEncoded
    fun serviceWiseReport(@HeaderMap headers: Map<String, String?>, @FieldMap requestBody: Map<String, String?>):Call<AepsReportReponseModel>

    /**
     * Takes no headers and no parameters, so it can run before any login.
     */
    @GET("appapi/partner/organization/getAppSettings")
    fun getAppVersion():Call<AppVersionResponseModel>

    /**
     * The leading slash makes this path host-absolute.
     */
    @GET("/appapi/partner/organization/customerSupportDetail")
    fun getCustomerSupport(@HeaderMap header: HashMap<String, String>):Call<CustomerSupportResponseModel>

    @GET("appapi/wallet/wallet/transferType")
    fun getTransferType(@HeaderMap header: Map<String, String?>):Call<TransferTypeWalletTopUPResponseModel>


    @Multipart
    @POST("appapi/wallet/wallet/topupRequest")
    fun topupRequest(@HeaderMap header: Map<String, String?>,
                     @Part("topup_amount")topup_amount:RequestBody,
                     @Part("request_to")request_to:RequestBody,
                     @Part("transfer_type")transfer_type:RequestBody,
                     @Part("bank_name")bank_name:RequestBody,
                     @Part("branch_name")branch_name:RequestBody,
                     @Part("cheque_no")cheque_no:RequestBody,
                     @Part("issue_date")issue_date:RequestBody
                     ):Call<WalletToBankChagresResponseModel>

    @Multipart
    @POST("appapi/wallet/wallet/topupRequest")
    fun topupRequest(@HeaderMap header: Map<String, String?>,
                     @Part("topup_amount")topup_amount:RequestBody,
                     @Part("request_to")request_to:RequestBody,
                     @Part("transfer_type")transfer_type:RequestBody,
                     @Part("bank_name")bank_name:RequestBody,
                     @Part("branch_name")branch_name:RequestBody,
                     @Part("cheque_no")cheque_no:RequestBody,
                     @Part("issue_date")issue_date:RequestBody,
                     @Part bank_deposit_slip :MultipartBody.Part?
                     ):Call<WalletToBankChagresResponseModel>

    /**
     * Both wallet transfer calls return EkycVerifyOtpVerification.
     */
    @POST("appapi/wallet/wallet/memberWalletToWalletTransfer")
    @FormUrlEncoded
    fun walletToWalletRequest(@HeaderMap headers: Map<String, String?>,@FieldMap requestBody: Map<String, String?>):Call<EkycVerifyOtpVerification>

    @POST("appapi/wallet/wallet/payoutToBank")
    @FormUrlEncoded
    fun payoutToBank(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<TpinVerificationResponseModel>

    @POST("appapi/wallet/wallet/memberWalletTransferToParent")
    @FormUrlEncoded
    fun sendWalletToDistributorRequest(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<EkycVerifyOtpVerification>

    /**
     * The blank line between the annotations changes nothing, because both still apply to this
     * method.
     */
    @POST("/appapi/partner/organization/changePin")

    @FormUrlEncoded
    fun changePasswordRequest(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<TpinVerificationResponseModel>

    /**
     * Returns WalletToBankChagresResponseModel, the same type as both topupRequest overloads.
     */
    @POST("/appapi/wallet/wallet/calculatePayoutCharge")
    @FormUrlEncoded
    fun walletToBankCharges(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>):Call<WalletToBankChagresResponseModel>

    /**
     * The top-up and payout reports take nullable-typed maps, so the caller must leave no null
     * value in them.
     */
    @POST("appapi/report/report/organizationTopup")
    @FormUrlEncoded
    fun topUpReport(@HeaderMap headers: Map<String, String?>,@FieldMap requestBody: Map<String, String?>):Call<TopUpReportResponseModel>

    @POST("appapi/report/report/payout_report")
    @FormUrlEncoded
    fun payoutReport(@HeaderMap headers: Map<String, String?>,@FieldMap requestBody: Map<String, String?>):Call<PayoutReportResponseModel>


    /**
     * rechargeLedger and payoutLedger share PayoutWalletLedgerResponseModel but use different
     * header map types.
     */
    @POST("appapi/report/report/ledger_report")
    @FormUrlEncoded
    fun rechargeLedger(@HeaderMap headers: Map<String, String?>,@FieldMap requestBody: Map<String, String?>) :Call<PayoutWalletLedgerResponseModel>

    @POST("appapi/report/report/payout_ledger_report")
    @FormUrlEncoded
    fun payoutLedger(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, String>) :Call<PayoutWalletLedgerResponseModel>

    /**
     * A GET that sends only headers and returns CmsTokenResponseModel.
     */
    @GET("appapi/cms/cms/getToken")
    fun getCMSToken(@HeaderMap headers: HashMap<String, String>) : Call<CmsTokenResponseModel>


    @POST("moneytransfer2/mrTransfer")
    fun dmtTxnRequest(@HeaderMap headers: HashMap<String, String>, @Body body:HashMap<String,String>):Call<ResponseBody>

    /**
     * Same pattern as dmtTxnRequest: a map serialized as the body and an unconverted reply that
     * the caller closes.
     */
    @POST("recharge/prepaidPlanFetch")
    fun prepaidPlan(@HeaderMap headers: HashMap<String, String>, @Body body:HashMap<String,String>):Call<ResponseBody>

    /**
     * Targets the same flightSearch path as flightSearchList, but from the host root because of
     * the leading slash. Int field values are sent as decimal text, and the body comes back
     * unconverted. With a base URL that has its own path, these two methods reach different URLs.
     */
    @POST("/appapi/flight/flightSearch")
    @FormUrlEncoded
    fun flightList(@HeaderMap headers: HashMap<String, String>,@FieldMap requestBody: HashMap<String, Int>):Call<ResponseBody>

}
